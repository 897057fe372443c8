package com.brilatra.Happy.New.Year.photo.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.brilatra.Happy.New.Year.photo.editor.Mywork.Newyear_activity1;
import com.brilatra.Happy.New.Year.photo.editor.Photoblender.Newyear_acts8;
import com.brilatra.Happy.New.Year.photo.editor.Photocutter.Newyear_acts_news1;
import com.brilatra.Happy.New.Year.photo.editor.Photocutterlib.Newyear_acts_news7;

/**
 * The launcher screen: edit a photo, cut out a photo, or see my creations. The picked photo's path
 * goes on to the chosen flow's entry in A26.EXTRA_INPUT_PATH.
 */
public class Myslash extends Activity implements View.OnClickListener {
	private static final int EDIT_PHOTO = 1;
	private static final int CUT_PHOTO = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newyear1);
		// The screens size their panels and thumbnails from these.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		A26.width = metrics.widthPixels;
		A26.height = metrics.heightPixels;
		findViewById(R.id.editphotobtn).setOnClickListener(this);
		findViewById(R.id.cutphotobtn).setOnClickListener(this);
		findViewById(R.id.myworkbtn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.myworkbtn) {
			startActivity(new Intent(this, Newyear_activity1.class));
		} else {
			startActivityForResult(new Intent(this, Newyear_acts_news7.class),
					id == R.id.editphotobtn ? EDIT_PHOTO : CUT_PHOTO);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		Intent entry = new Intent(this, requestCode == EDIT_PHOTO ? Newyear_acts8.class : Newyear_acts_news1.class);
		entry.putExtra(A26.EXTRA_INPUT_PATH, data.getStringExtra("path"));
		startActivity(entry);
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, Exitactivity.class));
		finish();
	}
}
