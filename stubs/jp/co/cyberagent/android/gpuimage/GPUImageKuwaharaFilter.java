// A plain stand-in for GPUImage's kuwahara filter: it draws nothing and only keeps the value it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageKuwaharaFilter extends GPUImageFilter {
	private int radius;

	public void setRadius(int radius) {
		this.radius = radius;
	}
}
