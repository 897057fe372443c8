// A plain stand-in for GPUImage's vignette filter: it draws nothing and only keeps the value it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageVignetteFilter extends GPUImageFilter {
	private float vignetteStart;

	public void setVignetteStart(float vignetteStart) {
		this.vignetteStart = vignetteStart;
	}
}
