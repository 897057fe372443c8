// A plain stand-in for GPUImage's levels filter: it draws nothing and only keeps the values it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageLevelsFilter extends GPUImageFilter {
	private float min, mid, max;

	public void setMin(float min, float mid, float max) {
		this.min = min;
		this.mid = mid;
		this.max = max;
	}
}
