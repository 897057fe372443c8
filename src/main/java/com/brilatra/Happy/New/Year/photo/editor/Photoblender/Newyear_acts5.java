package com.brilatra.Happy.New.Year.photo.editor.Photoblender;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pinch detector for the first two pointers of a touch on a View. Positions are those of the
 * events as the View receives them. The start span is kept until onScale returns true.
 */
public class Newyear_acts5 {

	public interface OnScaleGestureListener {
		boolean onScale(View view, Newyear_acts5 detector);

		boolean onScaleBegin(View view, Newyear_acts5 detector);

		void onScaleEnd(View view, Newyear_acts5 detector);
	}

	public static class SimpleOnScaleGestureListener implements OnScaleGestureListener {
		@Override
		public boolean onScale(View view, Newyear_acts5 detector) {
			return false;
		}

		@Override
		public boolean onScaleBegin(View view, Newyear_acts5 detector) {
			return true;
		}

		@Override
		public void onScaleEnd(View view, Newyear_acts5 detector) {
		}
	}

	private final OnScaleGestureListener listener;
	private boolean inProgress;
	private float focusX, focusY;
	private final Newyear_acts17 prevSpan = new Newyear_acts17();
	private final Newyear_acts17 currSpan = new Newyear_acts17();

	public Newyear_acts5(OnScaleGestureListener listener) {
		this.listener = listener;
	}

	public boolean onTouchEvent(View view, MotionEvent event) {
		int action = event.getActionMasked();
		boolean pairLifted = action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() < 2;
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || pairLifted
				|| event.getPointerCount() < 2) {
			if (inProgress) {
				listener.onScaleEnd(view, this);
				inProgress = false;
			}
			return true;
		}
		float x0 = event.getX(0), y0 = event.getY(0), x1 = event.getX(1), y1 = event.getY(1);
		currSpan.set(x1 - x0, y1 - y0);
		focusX = (x0 + x1) / 2;
		focusY = (y0 + y1) / 2;
		if (!inProgress) {
			prevSpan.set(currSpan);
			inProgress = listener.onScaleBegin(view, this);
		} else if (action == MotionEvent.ACTION_MOVE && listener.onScale(view, this)) {
			prevSpan.set(currSpan);
		}
		return true;
	}

	public boolean isInProgress() {
		return inProgress;
	}

	public float getFocusX() {
		return focusX;
	}

	public float getFocusY() {
		return focusY;
	}

	public Newyear_acts17 getCurrentSpanVector() {
		return currSpan;
	}

	/** Current span length over the start span length. */
	public float getScaleFactor() {
		float prev = prevSpan.length();
		return prev > 0 ? currSpan.length() / prev : 1.0f;
	}
}
