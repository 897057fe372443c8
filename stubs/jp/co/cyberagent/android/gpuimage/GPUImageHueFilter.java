// A plain stand-in for GPUImage's hue filter: it draws nothing and only keeps the value it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHueFilter extends GPUImageFilter {
	private float hue;

	public void setHue(float hue) {
		this.hue = hue;
	}
}
