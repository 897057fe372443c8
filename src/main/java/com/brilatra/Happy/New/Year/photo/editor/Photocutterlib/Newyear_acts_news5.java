package com.brilatra.Happy.New.Year.photo.editor.Photocutterlib;

import android.view.MotionEvent;
import android.view.View;

import com.brilatra.Happy.New.Year.photo.editor.Photoblender.Newyear_acts16;

/**
 * The drag and pinch listener of the cut screens; rotation is off until enableRotation(true). A
 * TouchCallbackListener, where set, hears of each touch and of the last finger lifting.
 */
public class Newyear_acts_news5 extends Newyear_acts16 {
	private TouchCallbackListener touchCallbackListener;

	public interface TouchCallbackListener {
		void onTouchCallback(View v);

		void onTouchUpCallback(View v);
	}

	public Newyear_acts_news5() {
		rotateEnabled = false;
	}

	public Newyear_acts_news5 enableRotation(boolean enable) {
		rotateEnabled = enable;
		return this;
	}

	public void setTouchCallbackListener(TouchCallbackListener listener) {
		touchCallbackListener = listener;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		boolean handled = super.onTouch(view, event);
		if (touchCallbackListener != null) {
			touchCallbackListener.onTouchCallback(view);
			if (event.getActionMasked() == MotionEvent.ACTION_UP) {
				touchCallbackListener.onTouchUpCallback(view);
			}
		}
		return handled;
	}
}
