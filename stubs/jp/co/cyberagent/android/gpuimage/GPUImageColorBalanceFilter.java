// A plain stand-in for GPUImage's color balance filter: it draws nothing and only keeps the value it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageColorBalanceFilter extends GPUImageFilter {
	private float[] midtones;

	public void setMidtones(float[] midtones) {
		this.midtones = midtones;
	}
}
