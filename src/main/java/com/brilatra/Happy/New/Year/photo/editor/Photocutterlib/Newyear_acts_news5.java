package com.brilatra.Happy.New.Year.photo.editor.Photocutterlib;

import android.view.View;

import com.brilatra.Happy.New.Year.photo.editor.Photoblender.Newyear_acts16;

/**
 * The drag and pinch listener of the cut screens; rotation is off until enableRotation(true).
 */
public class Newyear_acts_news5 extends Newyear_acts16 {

	public interface TouchCallbackListener {
		void onTouchCallback(View v);

		void onTouchUpCallback(View v);
	}

	public Newyear_acts_news5() {
		boolroations = false;
	}

	public Newyear_acts_news5 enableRotation(boolean enable) {
		boolroations = enable;
		return this;
	}
}
