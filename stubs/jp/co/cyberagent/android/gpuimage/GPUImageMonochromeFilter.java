// A plain stand-in for GPUImage's monochrome filter: it draws nothing and only keeps the value it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageMonochromeFilter extends GPUImageFilter {
	private float intensity;

	public void setIntensity(float intensity) {
		this.intensity = intensity;
	}
}
