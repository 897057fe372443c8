// A plain stand-in for GPUImage's false color filter: it draws nothing.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFalseColorFilter extends GPUImageFilter {
}
