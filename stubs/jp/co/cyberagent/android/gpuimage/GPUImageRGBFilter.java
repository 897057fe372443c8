// A plain stand-in for GPUImage's RGB filter: it draws nothing and only keeps the value it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageRGBFilter extends GPUImageFilter {
	private float red;

	public void setRed(float red) {
		this.red = red;
	}
}
