// A plain stand-in for GPUImage's gaussian blur filter: it draws nothing and only keeps the value it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGaussianBlurFilter extends GPUImageFilter {
	private float blurSize;

	public void setBlurSize(float blurSize) {
		this.blurSize = blurSize;
	}
}
