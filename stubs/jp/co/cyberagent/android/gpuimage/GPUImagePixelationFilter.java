// A plain stand-in for GPUImage's pixelation filter: it draws nothing and only keeps the value it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImagePixelationFilter extends GPUImageFilter {
	private float pixel;

	public void setPixel(float pixel) {
		this.pixel = pixel;
	}
}
