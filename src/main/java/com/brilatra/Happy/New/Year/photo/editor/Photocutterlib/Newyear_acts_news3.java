/*
 * Reads a file's EXIF orientation tag and converts it to 90, 180 or 270 degrees.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photocutterlib;

import android.media.ExifInterface;
import android.text.TextUtils;

public class Newyear_acts_news3 {

	private Newyear_acts_news3() {

	}

	public static int getExifRotation(String patstrings) {
		int rotation = 0;
		try {
			ExifInterface exif = new ExifInterface(patstrings);
			String raotionviews = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
			if (!TextUtils.isEmpty(raotionviews)) {
				switch (Integer.parseInt(raotionviews)) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotation = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					rotation = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotation = 270;
					break;
				}
			}
		} catch (Exception ex) {

		}
		// Returns 0 when the tag is missing, non-numeric or unreadable, or when it holds any other
		// orientation value.
		return rotation;
	}
}
