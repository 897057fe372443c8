package com.brilatra.Happy.New.Year.photo.editor.Photocutter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.brilatra.Happy.New.Year.photo.editor.Photoblender.Newyear_acts8;

/**
 * Entry of the cut flow: decodes the picked photo into pickedPhoto and opens Newyear_acts_news3.
 */
public class Newyear_acts_news1 extends Activity {
	public static Bitmap pickedPhoto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickedPhoto = Newyear_acts8.loadPickedPhoto(this);
		startActivity(new Intent(this, Newyear_acts_news3.class));
		finish();
	}
}
