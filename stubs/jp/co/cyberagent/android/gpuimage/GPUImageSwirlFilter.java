// A plain stand-in for GPUImage's swirl filter: it draws nothing and only keeps the value it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSwirlFilter extends GPUImageFilter {
	private float angle;

	public void setAngle(float angle) {
		this.angle = angle;
	}
}
