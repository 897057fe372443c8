// A plain stand-in for GPUImage's saturation filter: it draws nothing and only keeps the value it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSaturationFilter extends GPUImageFilter {
	private float saturation;

	public void setSaturation(float saturation) {
		this.saturation = saturation;
	}
}
