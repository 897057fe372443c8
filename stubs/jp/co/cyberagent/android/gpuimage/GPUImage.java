// A plain stand-in for GPUImage's offscreen renderer (the real one needs OpenGL). It draws no
// filter: the image passes through unchanged, and the last filter set is kept.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {
	private GPUImageFilter filter;

	public GPUImage(Context context) {
	}

	public void setFilter(GPUImageFilter filter) {
		this.filter = filter;
	}

	public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
		return bitmap.copy(bitmap.getConfig(), true);
	}
}
