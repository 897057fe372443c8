// A plain stand-in for GPUImage's RGB dilation filter: it draws nothing.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageRGBDilationFilter extends GPUImageFilter {
}
