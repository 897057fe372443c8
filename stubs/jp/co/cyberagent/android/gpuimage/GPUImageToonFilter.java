// A plain stand-in for GPUImage's toon filter: it draws nothing and only keeps the value it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageToonFilter extends GPUImageFilter {
	private float threshold;

	public void setThreshold(float threshold) {
		this.threshold = threshold;
	}
}
