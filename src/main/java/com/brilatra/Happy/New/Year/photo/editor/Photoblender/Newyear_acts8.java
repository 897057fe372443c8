package com.brilatra.Happy.New.Year.photo.editor.Photoblender;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.brilatra.Happy.New.Year.photo.editor.A26;
import com.brilatra.Happy.New.Year.photo.editor.Photocutterlib.Newyear_acts_news1;

/**
 * Entry of the edit flow: decodes the picked photo into pickedBitmap and opens Newyear_acts9.
 */
public class Newyear_acts8 extends Activity {
	public static Bitmap pickedBitmap;

	/**
	 * Decodes the file named in the A26.EXTRA_INPUT_PATH extra, sized to the screen. Shared with
	 * the cut flow's entry.
	 */
	public static Bitmap loadPickedPhoto(Activity act) {
		DisplayMetrics dipalmateis = new DisplayMetrics();
		act.getWindowManager().getDefaultDisplay().getMetrics(dipalmateis);
		return Newyear_acts_news1.bitmapFromPath(act.getIntent().getStringExtra(A26.EXTRA_INPUT_PATH),
				new Point(dipalmateis.widthPixels, dipalmateis.heightPixels));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickedBitmap = loadPickedPhoto(this);
		Intent intent = new Intent(this, Newyear_acts9.class);
		intent.setAction(Intent.ACTION_MAIN);
		startActivity(intent);
		finish();
	}
}
