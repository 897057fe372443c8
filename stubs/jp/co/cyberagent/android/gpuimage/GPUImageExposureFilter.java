// A plain stand-in for GPUImage's exposure filter: it draws nothing and only keeps the value it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageExposureFilter extends GPUImageFilter {
	private float exposure;

	public void setExposure(float exposure) {
		this.exposure = exposure;
	}
}
