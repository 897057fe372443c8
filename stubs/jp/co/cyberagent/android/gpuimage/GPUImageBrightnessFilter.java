// A plain stand-in for GPUImage's brightness filter: it draws nothing and only keeps the value it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageBrightnessFilter extends GPUImageFilter {
	private float brightness;

	public void setBrightness(float brightness) {
		this.brightness = brightness;
	}
}
