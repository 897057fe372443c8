// A plain stand-in for GPUImage's grayscale filter: it draws nothing.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGrayscaleFilter extends GPUImageFilter {
}
