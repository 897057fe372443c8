// A plain stand-in for GPUImage's sepia filter: it draws nothing and only keeps the value it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSepiaFilter extends GPUImageFilter {
	private float intensity;

	public void setIntensity(float intensity) {
		this.intensity = intensity;
	}
}
