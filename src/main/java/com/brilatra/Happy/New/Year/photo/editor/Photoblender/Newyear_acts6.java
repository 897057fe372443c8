/*
 * Decodes an image file so its longer side is at most maxSize, rotates it by its EXIF orientation,
 * and can also write the result to a PNG file. decodeResizedBitmap reads the bounds, then decodes
 * with a whole-number subsample from calculateSampleSize. It then scales exactly with a matrix
 * sized by computeScaledOptions, adds the rotation, and builds the final bitmap.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photoblender;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;

import com.brilatra.Happy.New.Year.photo.editor.Photocutterlib.Newyear_acts_news3;

import java.io.FileOutputStream;

public class Newyear_acts6 {

	private Newyear_acts6() {
	}

	public static void resizeImageToFile(String src, String dest, int maxSize)
			throws Exception {
		Bitmap bitmap = decodeResizedBitmap(src, maxSize);
		FileOutputStream out = new FileOutputStream(dest);
		try {
			// The finally block closes the stream even if compress throws. src must be a decodable
			// image for the bitmap to exist.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
	}

	@SuppressLint("UseValueOf")
	public static Bitmap decodeResizedBitmap(String srcImagePath, int maxSize)
			throws Exception {
		// get image dimensions
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Bounds-only decoding fills outWidth/outHeight without allocating pixel memory.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(srcImagePath, options);

		// get the amount to subsample the original image
		BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
		sampleOptions.inSampleSize = calculateSampleSize(options.outWidth,
				options.outHeight, maxSize);
		Bitmap sampledSrcBitmap = BitmapFactory.decodeFile(srcImagePath,
				sampleOptions);

		// resize to desired dimensions
		Matrix matrix = new Matrix();
		// Subsampling keeps the longer side at or above maxSize, so this scale usually finishes
		// the reduction. If the image is already small enough, the matrix holds only the rotation.
		if (sampledSrcBitmap.getWidth() > maxSize
				|| sampledSrcBitmap.getHeight() > maxSize) {
			options = computeScaledOptions(sampledSrcBitmap.getWidth(),
					sampledSrcBitmap.getHeight(), maxSize);
			matrix.postScale((float) options.outWidth
					/ sampledSrcBitmap.getWidth(),
					(float) options.outHeight / sampledSrcBitmap.getHeight());
		}

		// The platform level is parsed from the SDK string; rotation is read and applied only
		// above level 4.
		if (new Integer(Build.VERSION.SDK).intValue() > 4) {
			int exifRotation = Newyear_acts_news3.getExifRotation(srcImagePath);
			if (exifRotation != 0) {
				matrix.postRotate(exifRotation);
			}
		}
		return Bitmap.createBitmap(sampledSrcBitmap, 0, 0,
				sampledSrcBitmap.getWidth(), sampledSrcBitmap.getHeight(),
				matrix, true);
	}

	private static BitmapFactory.Options computeScaledOptions(
			int currentWidth, int currentHeight, int maxSize) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		float scale;
		if (currentWidth > currentHeight) {
			// Example: 1333x1000 with maxSize 1024 gives scale 1024/1333, so the output is
			// 1024x768.
			scale = (float) maxSize / currentWidth;
		} else if (currentHeight > currentWidth) {
			scale = (float) maxSize / currentHeight;
		} else {
			scale = (float) maxSize / currentWidth;
		}
		// Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating.
		options.outWidth = (int) (scale * currentWidth + 0.5f);
		options.outHeight = (int) (scale * currentHeight + 0.5f);
		return options;
	}

	/**
	 * Returns the largest sample size that keeps the longer side of the
	 * subsampled image at or above the max size
	 */
	private static int calculateSampleSize(int origWidth, int origHeight,
			int maxSize) {
		int maxDimension = Math.max(origWidth, origHeight);
		int sampleSize = 1;
		for (; sampleSize < Integer.MAX_VALUE; sampleSize++) {
			// Example: 4000x3000 with maxSize 1024. The loop stops at 4, because 4*1024 = 4096 >
			// 4000, then steps back to 3, leaving about 1333 on the longer side.
			if ((sampleSize * maxSize) > maxDimension) {
				sampleSize--;
				break;
			}
		}

		// never go below a sample size of 1
		if (sampleSize <= 0) {
			// Example: a 500-pixel image with maxSize 1024 breaks on the first pass, and the
			// decrement leaves 0.
			sampleSize = 1;
		}

		return sampleSize;
	}

	public static BitmapFactory.Options getBitmapDims(String srcImagePath)
			throws Exception {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(srcImagePath, options);
		return options;
	}

}
