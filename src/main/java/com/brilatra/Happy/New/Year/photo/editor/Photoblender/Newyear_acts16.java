/*
 * Turns touches on a view into dragging, pinch scaling and two-finger rotation by changing the
 * view's translation, scale, rotation and pivot. Each event goes to the Newyear_acts5 detector
 * first. Its GestureListener builds a TransformInfo from the focus point, scale factor and span
 * vector, and hands it to applyTransform. A one-finger move calls translateView directly, but only
 * while no scale gesture is in progress. The public flags and limits are read on every event, so a
 * change takes effect on the next touch.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photoblender;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class Newyear_acts16 implements View.OnTouchListener {

	public boolean rotateEnabled = true;
	/**
	 * When false, the view is neither dragged nor brought to front, and focus movement during a
	 * pinch is ignored; scale and rotation still apply.
	 */
	public boolean trabolsd = true;
	public boolean scaleEnabled = true;
	/**
	 * These bound the view's absolute scale, not the factor of a single event.
	 */
	public float minimumScale = 0.5f;
	public float maximumScale = 10.0f;
	private int activePointerId = INVALID_POINTER_ID;
	private static final int INVALID_POINTER_ID = -1;
	private float lastTouchX;
	private float lastTouchY;
	private Newyear_acts5 scaleDetector;

	public Newyear_acts16() {
		scaleDetector = new Newyear_acts5(new GestureListener());
	}

	private class GestureListener extends Newyear_acts5.SimpleOnScaleGestureListener {
		private float pivotX;
		private float pivotY;
		/**
		 * Span vector saved when the gesture begins; the rotation angle is measured from it to the
		 * current span.
		 */
		private Newyear_acts17 prevSpanVector = new Newyear_acts17();

		@Override
		public boolean onScaleBegin(View view, Newyear_acts5 detector) {
			// The pivot stays at the focus point where the gesture began, so deltaX/deltaY are the
			// current focus's offset from that start.
			pivotX = detector.getFocusX();
			pivotY = detector.getFocusY();
			prevSpanVector.set(detector.getCurrentSpanVector());
			return true;
		}

		@Override
		public boolean onScale(View view, Newyear_acts5 detector) {
			TransformInfo info = new TransformInfo();
			info.deltaScale = scaleEnabled ? detector.getScaleFactor() : 1.0f;
			// A disabled feature gets an identity value (factor 1, angle 0, offset 0), so
			// applyTransform leaves that property as it was.
			info.deltaAngle = rotateEnabled ? Newyear_acts17.getAngle(prevSpanVector, detector.getCurrentSpanVector()) : 0.0f;
			info.deltaX = trabolsd ? detector.getFocusX() - pivotX : 0.0f;
			info.deltaY = trabolsd ? detector.getFocusY() - pivotY : 0.0f;
			info.pivotX = pivotX;
			info.pivotY = pivotY;
			info.minScale = minimumScale;
			info.maxScale = maximumScale;

			Newyear_acts16.applyTransform(view, info);
			return false;
		}

	}

	@Override
	@SuppressLint({"NewApi", "ClickableViewAccessibility"})
	public boolean onTouch(View view, MotionEvent event) {
		// The detector sees every event before the drag code runs, so isInProgress is current when
		// ACTION_MOVE is handled.
		scaleDetector.onTouchEvent(view, event);
		if (trabolsd) {
			view.bringToFront();
			int pointerIndex;
			// The view must be a RelativeLayout whose first two children are ImageViews, or these
			// casts throw ClassCastException.
			RelativeLayout Layute = (RelativeLayout) view;
			ImageView fill = (ImageView) Layute.getChildAt(1);
			ImageView border = (ImageView) Layute.getChildAt(0);
			int version = Build.VERSION.SDK_INT;
			final int action = event.getAction();

			switch (action & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN: {
				final float x = event.getX();
				final float y = event.getY();

				lastTouchX = x;
				lastTouchY = y;
				activePointerId = event.getPointerId(0);
				break;
			}

			case MotionEvent.ACTION_MOVE: {
				pointerIndex = event.findPointerIndex(activePointerId);
				if (pointerIndex != -1) {
					final float x = event.getX(pointerIndex);
					final float y = event.getY(pointerIndex);
					// lastTouchX/Y are not updated here: event coordinates are relative to the
					// view, which this step moves, so the offset from the down point is what is
					// still left to move.
					if (!scaleDetector.isInProgress()) {
						final float dx = x - lastTouchX;
						final float dy = y - lastTouchY;
						translateView(view, dx, dy);
					}
				}
				break;
			}

			case MotionEvent.ACTION_UP: {
				activePointerId = INVALID_POINTER_ID;
				break;
			}

			case MotionEvent.ACTION_CANCEL: {
				activePointerId = INVALID_POINTER_ID;
				break;
			}

			case MotionEvent.ACTION_POINTER_UP: {
				// The index of the lifted pointer is packed into the action bits; masking and
				// shifting recovers it.
				final int pointerIndex1 = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
				final int pointerId = event.getPointerId(pointerIndex1);
				if (pointerId == activePointerId) {
					// If the lifted pointer was driving the drag, the other of the first two
					// pointers takes over from its own position, so the view does not jump.
					final int newPointerIndex = pointerIndex1 == 0 ? 1 : 0;
					lastTouchX = event.getX(newPointerIndex);
					lastTouchY = event.getY(newPointerIndex);
					activePointerId = event.getPointerId(newPointerIndex);
				}
				break;
			}
			}
		}
		// Returning true consumes every event, so the view keeps receiving the rest of the
		// gesture.
		return true;
	}

	@SuppressLint("NewApi")
	private static void applyTransform(View view, TransformInfo info) {
		// The pivot is moved before scaling and rotating, so both happen about the gesture's focus
		// point.
		adjustPivot(view, info.pivotX, info.pivotY);
		translateView(view, info.deltaX, info.deltaY);
		float scale = view.getScaleX() * info.deltaScale;
		// Example: scale 8 times factor 1.5 gives 12, which is clamped to maximumScale 10.
		scale = Math.max(info.minScale, Math.min(info.maxScale, scale));
		view.setScaleX(scale);
		view.setScaleY(scale);
		float rotation = normalizeAngle(view.getRotation() + info.deltaAngle);
		view.setRotation(rotation);
	}

	@SuppressLint("NewApi")
	private static void translateView(View view, float dx, float dy) {
		float[] deltaVector = { dx, dy };
		// mapVectors applies the view's scale and rotation but not its translation. At scale 2, a
		// finger delta of 10 local pixels moves the view 20 pixels in its parent.
		view.getMatrix().mapVectors(deltaVector);
		view.setTranslationX(view.getTranslationX() + deltaVector[0]);
		view.setTranslationY(view.getTranslationY() + deltaVector[1]);
	}

	@SuppressLint("NewApi")
	private static void adjustPivot(View view, float newPivotX, float newPivotY) {
		// Changing the pivot alone would shift a scaled or rotated view on screen. The code maps
		// the local origin before and after the change and subtracts the difference from the
		// translation, so the view stays where it is.
		if (view.getPivotX() != newPivotX || view.getPivotY() != newPivotY) {
			float[] prevPoint = { 0.0f, 0.0f };
			view.getMatrix().mapPoints(prevPoint);
			view.setPivotX(newPivotX);
			view.setPivotY(newPivotY);
			float[] currPoint = { 0.0f, 0.0f };
			view.getMatrix().mapPoints(currPoint);
			float dx = currPoint[0] - prevPoint[0];
			float dy = currPoint[1] - prevPoint[1];
			view.setTranslationX(view.getTranslationX() - dx);
			view.setTranslationY(view.getTranslationY() - dy);
		}
	}

	private static float normalizeAngle(float angle) {
		// Only one wrap is done: 170 + 30 = 200 becomes -160. The input is assumed to be within
		// one turn of that range.
		if (angle > 180.0f) {
			angle -= 360.0f;
		} else if (angle < -180.0f) {
			angle += 360.0f;
		}

		return angle;
	}

	private class TransformInfo {
		public float deltaX;
		public float deltaY;
		public float deltaScale;
		public float deltaAngle;
		public float pivotX;
		public float pivotY;
		public float minScale;
		public float maxScale;
	}

}
