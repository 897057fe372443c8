// A plain stand-in for GPUImage's tone curve filter: it draws nothing.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageToneCurveFilter extends GPUImageFilter {
}
