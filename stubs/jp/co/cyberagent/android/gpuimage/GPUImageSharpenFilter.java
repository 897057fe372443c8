// A plain stand-in for GPUImage's sharpen filter: it draws nothing and only keeps the value it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSharpenFilter extends GPUImageFilter {
	private float sharpness;

	public void setSharpness(float sharpness) {
		this.sharpness = sharpness;
	}
}
