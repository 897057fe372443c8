// A plain stand-in for GPUImage's highlight shadow filter: it draws nothing and only keeps the value it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {
	private float shadows;

	public void setShadows(float shadows) {
		this.shadows = shadows;
	}
}
