// A plain stand-in for GPUImage's gamma filter: it draws nothing and only keeps the value it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGammaFilter extends GPUImageFilter {
	private float gamma;

	public void setGamma(float gamma) {
		this.gamma = gamma;
	}
}
