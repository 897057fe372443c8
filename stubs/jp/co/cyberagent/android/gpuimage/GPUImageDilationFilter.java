// A plain stand-in for GPUImage's dilation filter: it draws nothing.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageDilationFilter extends GPUImageFilter {
}
