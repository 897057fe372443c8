// A plain stand-in for GPUImage's view (the real one renders with OpenGL). It draws no filter: it
// shows the image unchanged in an ImageView, keeps the filter it is given, measures to the ratio
// it is given, and capture hands back a copy of the image.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class GPUImageView extends FrameLayout {
	private final ImageView imageView;
	private Bitmap image;
	private float ratio;
	private GPUImageFilter filter;

	public GPUImageView(Context context) {
		this(context, null);
	}

	public GPUImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		imageView = new ImageView(context);
		addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setRatio(float ratio) {
		this.ratio = ratio;
		requestLayout();
	}

	// With a ratio, the view takes the largest box of that ratio that its parent allows.
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (ratio != 0.0f) {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			int height = MeasureSpec.getSize(heightMeasureSpec);
			if (width / ratio < height) {
				height = Math.round(width / ratio);
			} else {
				width = Math.round(height * ratio);
			}
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setImage(Bitmap bitmap) {
		image = bitmap;
		imageView.setImageBitmap(bitmap);
	}

	public void setFilter(GPUImageFilter filter) {
		this.filter = filter;
	}

	public void requestRender() {
		invalidate();
	}

	public Bitmap capture() throws InterruptedException {
		return image.copy(image.getConfig(), true);
	}
}
