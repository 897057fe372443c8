/*
 * Robolectric checks of the cut-out editor Newyear_acts_news3 and its editing view
 * Newyear_acts_news2. Each test seeds the static Newyear_acts_news1.pickedPhoto, builds the screen
 * and waits until the editing view is added and laid out. It then clicks tool buttons and sends
 * synthetic touches whose bitmap points are mapped to view points through the view's image matrix,
 * and reads the results as alpha values of getFinalBitmap. The static until and pinch helpers are
 * also used by the other cutter tests.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photocutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brilatra.Happy.New.Year.photo.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The eraser screen on a white 200x200 picture with a red square (60..140) in the middle and a
 * light grey band (x 0..30) on its left.
 */
@RunWith(RobolectricTestRunner.class)
public class CutEraserTest {

	// On Robolectric's 320x470 screen the picture area is 320x350: the picture is fitted, padded
	// by 42 px and fitted again, so the red square lies at about 109..211 of the 320x320 editing
	// bitmap, the band at about 33..57 and the white between.
	private static final int OFFSET = 75; // the brush sits this far above the finger
	private Newyear_acts_news3 act;
	private Newyear_acts_news2 view;
	/**
	 * Divides OFFSET in stroke: with the parent box scaled by zoom, the brush's 75 screen px span
	 * 75 / zoom of the view's own pixels, e.g. 37.5 at zoom 2.
	 */
	private float zoom = 1;

	/**
	 * Polls cond every 20 ms, sleeping in real time for worker threads and advancing the main
	 * looper by the same 20 ms so posted callbacks run; it fails with "timed out" after 20 s of
	 * wall-clock time, and returns at once, without idling, if cond already holds.
	 */
	static void until(Callable<Boolean> cond) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (!cond.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	@Before
	public void openScreen() throws Exception {
		Bitmap pic = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		pic.eraseColor(Color.WHITE);
		for (int x = 0; x < 30; x++)
			for (int y = 0; y < 200; y++)
				pic.setPixel(x, y, 0xFFD0D0D0);
		for (int x = 60; x < 140; x++)
			for (int y = 60; y < 140; y++)
				pic.setPixel(x, y, Color.RED);
		// The screen takes its picture from this static field, so it must be set before the
		// activity is built.
		Newyear_acts_news1.pickedPhoto = pic;
		act = Robolectric.buildActivity(Newyear_acts_news3.class).setup().get();
		final RelativeLayout box = act.findViewById(R.id.relatiphtoos);
		// Child 1 of the box is the editing view and child 0 the overlay the restore test checks;
		// the box reaches two children only after the screen's setup work has run.
		until(() -> box.getChildCount() == 2);
		view = (Newyear_acts_news2) box.getChildAt(1);
		// stroke maps through the image matrix, so the view must be laid out first.
		until(() -> view.getWidth() > 0);
	}

	private void click(int id) {
		act.findViewById(id).performClick();
	}

	/** A touch whose brush goes through the given bitmap points (the view may show it scaled). */
	private void stroke(int... xy) {
		long t = SystemClock.uptimeMillis();
		// The loop runs one pass past the last pair to send ACTION_UP at the clamped last point:
		// stroke(60, 60, 90, 60) sends DOWN (60,60), MOVE (90,60), UP (90,60), and a single pair
		// sends DOWN and UP at one spot.
		for (int i = 0; i <= xy.length; i += 2) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i < xy.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
			float[] p = { xy[Math.min(i, xy.length - 2)], xy[Math.min(i, xy.length - 2) + 1] };
			view.getImageMatrix().mapPoints(p);
			// The y is pushed down by the brush offset so the brush, not the finger, lands on the
			// mapped point.
			view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, p[0], p[1] + OFFSET / zoom, 0));
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Two fingers 100 px apart on v turn a quarter clockwise and spread to 200 px. */
	static void pinch(View v) {
		long t = SystemClock.uptimeMillis();
		// Pointer index 1 in the action bits makes the second finger the one going down or up.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		v.dispatchTouchEvent(two(t, MotionEvent.ACTION_POINTER_DOWN | second, 200, 100));
		// The second finger's offset from the fixed first goes from (100, 0) to (0, 200): twice
		// the distance and a 90 degree turn, clockwise since y grows downward.
		v.dispatchTouchEvent(two(t, MotionEvent.ACTION_MOVE, 100, 300));
		v.dispatchTouchEvent(two(t, MotionEvent.ACTION_POINTER_UP | second, 100, 300));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0));
	}

	/**
	 * Builds a two-pointer touchscreen event with pointer 0 fixed at (100, 100) and pointer 1 at
	 * (x1, y1), each id equal to its index.
	 */
	private static MotionEvent two(long t, int action, float x1, float y1) {
		MotionEvent.PointerProperties[] props = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		for (int i = 0; i < 2; i++) {
			props[i].id = i;
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		coords[0].x = 100;
		coords[0].y = 100;
		coords[1].x = x1;
		coords[1].y = y1;
		return MotionEvent.obtain(t, t, action, 2, props, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
	}

	private int alpha(int x, int y) {
		return Color.alpha(view.getFinalBitmap().getPixel(x, y));
	}

	@Test
	public void manualEraseUndoRedo() throws Exception {
		click(R.id.eraseitms);
		stroke(60, 60, 90, 60);
		// The brush clears along y = 60 from x 60 to 90, while a point 30 px below the line and
		// the far corner stay opaque.
		assertEquals(0, alpha(60, 60));
		assertEquals(0, alpha(75, 60));
		assertEquals(255, alpha(60, 90));
		assertEquals(255, alpha(160, 160));

		click(R.id.imgviewundos);
		until(() -> alpha(60, 60) == 255);
		// (75, 60) lies in the white gap between band and square, so undo brings back its white.
		assertEquals(Color.WHITE, view.getFinalBitmap().getPixel(75, 60));

		click(R.id.btnredos);
		until(() -> alpha(60, 60) == 0);
		assertEquals(0, alpha(75, 60));
	}

	@Test
	public void autoClearsBackgroundAndSaveHandsOnCutOut() throws Exception {
		click(R.id.imgbtnauto);
		stroke(80, 50);
		until(() -> !view.progressdilgos.isShowing());
		assertEquals(0, alpha(80, 50));
		assertEquals(0, alpha(270, 270));
		assertEquals(Color.RED, view.getFinalBitmap().getPixel(160, 160));
		// At the default threshold the grey band at x 45 survives.
		assertEquals(255, alpha(45, 160));

		// a higher threshold redoes the step and takes the grey band too
		SeekBar bar = act.findViewById(R.id.skbarvies);
		bar.setProgress(50);
		// setProgress alone does not call onStopTrackingTouch, so the test calls it as a lifted
		// finger would.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		until(() -> !view.progressdilgos.isShowing());
		assertEquals(0, alpha(45, 160));
		assertEquals(Color.RED, view.getFinalBitmap().getPixel(160, 160));
		// The undo count stays at 1: the re-run replaced the earlier auto step rather than adding
		// a second one.
		assertEquals("1", ((TextView) act.findViewById(R.id.textundoreivies)).getText().toString());

		click(R.id.scdimgbtns);
		Bitmap cut = Newyear_acts_news3.cutoutBitmap;
		assertEquals(Newyear_acts_news3.bitwidhts, cut.getWidth());
		assertEquals(0, Color.alpha(cut.getPixel(10, 10)));
		assertEquals(0, Color.alpha(cut.getPixel(cut.getWidth() - 10, cut.getHeight() - 10)));
		assertEquals(Color.RED, cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));
		assertEquals(Newyear_acts_news4.class.getName(),
				shadowOf(act).getNextStartedActivity().getComponent().getClassName());
		assertTrue(act.isFinishing());
	}

	@Test
	public void extractKeepsOutlinedPartAndCutsInside() throws Exception {
		click(R.id.btnlasotrelatic);
		View choice = act.findViewById(R.id.relloscinsiderels);
		assertEquals(View.VISIBLE, choice.getVisibility());
		stroke(100, 100, 220, 100, 220, 220, 100, 220);
		assertEquals(View.GONE, choice.getVisibility());
		assertEquals(255, alpha(160, 160));
		assertEquals(255, alpha(105, 105));
		assertEquals(0, alpha(60, 60));
		assertEquals(0, alpha(250, 160));

		click(R.id.layotucuts);
		// The inner outline 140..180 now removes what it encloses, leaving the ring out to the
		// first outline opaque.
		stroke(140, 140, 180, 140, 180, 180, 140, 180);
		assertEquals(0, alpha(160, 160));
		assertEquals(255, alpha(120, 120));
	}

	@Test
	public void restoreBringsErasedPixelsBack() throws Exception {
		click(R.id.eraseitms);
		stroke(160, 160);
		assertEquals(0, alpha(160, 160));
		click(R.id.restoreimgview);
		// the green overlay of the original shows while restoring
		assertEquals(View.VISIBLE, ((RelativeLayout) view.getParent()).getChildAt(0).getVisibility());
		stroke(160, 160);
		assertEquals(Color.RED, view.getFinalBitmap().getPixel(160, 160));
	}

	@Test
	public void zoomScalesWithoutRotatingAndBrushKeepsScreenSize() throws Exception {
		// "more" opens the upper tool bar; a tool button closes it, and so does a lifted finger
		// in zoom mode
		final View upper = act.findViewById(R.id.relativupbuttons);
		click(R.id.btnups);
		assertEquals(View.VISIBLE, upper.getVisibility());
		click(R.id.imrezoomer);
		until(() -> upper.getVisibility() == View.GONE);
		click(R.id.btnups);
		View box = act.findViewById(R.id.relatiphtoos);
		pinch(box);
		assertEquals(View.GONE, upper.getVisibility());
		assertEquals(2f, box.getScaleX(), 0.01f);
		assertEquals(0f, box.getRotation(), 0.01f);

		// at twice the size the brush covers half as many picture pixels
		click(R.id.eraseitms);
		zoom = 2;
		stroke(80, 60);
		assertEquals(0, alpha(80, 60));
		assertEquals(0, alpha(80, 68));
		// At zoom 2 the brush reaches 8 picture px below the point but not 15.
		assertEquals(255, alpha(80, 75));
	}

	@Test
	public void patternButtonChangesPattern() {
		ImageView back = act.findViewById(R.id.imgteps);
		assertEquals(Color.WHITE, ((BitmapDrawable) back.getDrawable()).getBitmap().getPixel(0, 0));
		click(R.id.bagroundbtns3);
		// The pattern button swaps the background bitmap, so its corner pixel is no longer white.
		assertEquals(0xFFFCE4EC, ((BitmapDrawable) back.getDrawable()).getBitmap().getPixel(0, 0));
	}
}
