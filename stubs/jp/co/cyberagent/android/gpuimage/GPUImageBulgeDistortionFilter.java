// A plain stand-in for GPUImage's bulge distortion filter: it draws nothing and only keeps the value it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageBulgeDistortionFilter extends GPUImageFilter {
	private float scale;

	public void setScale(float scale) {
		this.scale = scale;
	}
}
