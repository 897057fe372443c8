package com.brilatra.Happy.New.Year.photo.editor.Photocutterlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

/**
 * Bitmap helpers of the cut screens.
 */
public class Diwali_libs4 {

	public static int dpToPx(Context context, int dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	/** Scales the bitmap to the largest size inside w by h that keeps its ratio. */
	public static Bitmap scaleToFit(Bitmap bitmap, int w, int h) {
		float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
		int nw = Math.max(1, Math.round(bitmap.getWidth() * scale));
		int nh = Math.max(1, Math.round(bitmap.getHeight() * scale));
		return Bitmap.createScaledBitmap(bitmap, nw, nh, true);
	}

	/** The original's pixels, kept as far as the edited bitmap (same size) keeps its alpha. */
	public static Bitmap applyAlphaMask(Bitmap original, Bitmap edited) {
		Bitmap result = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.drawBitmap(original, 0, 0, null);
		Paint paint = new Paint();
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		canvas.drawBitmap(edited, 0, 0, paint);
		return result;
	}

	/** The drawable resource repeated over a w by h bitmap. */
	public static Bitmap getTiledBitmap(Context context, int resId, int w, int h) {
		Bitmap tile = BitmapFactory.decodeResource(context.getResources(), resId);
		Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
		new Canvas(result).drawRect(0, 0, w, h, paint);
		return result;
	}
}
