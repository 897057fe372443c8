// A plain stand-in for GPUImage's posterize filter: it draws nothing and only keeps the value it is given.
package jp.co.cyberagent.android.gpuimage;

public class GPUImagePosterizeFilter extends GPUImageFilter {
	private int colorLevels;

	public void setColorLevels(int colorLevels) {
		this.colorLevels = colorLevels;
	}
}
