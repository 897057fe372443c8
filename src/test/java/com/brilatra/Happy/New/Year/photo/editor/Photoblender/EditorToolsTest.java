/*
 * Robolectric tests of the editor Newyear_acts9 and its tool screens. openEditor sets the static
 * Newyear_acts8.pickedBitmap before building the editor. tool clicks an editor button, checks
 * which screen it started and builds that screen from the intent. save clicks the tool's save
 * button, pauses and resumes the editor, and returns the bitmap its centre ImageView shows, which
 * must be Newyear_acts9.editedBitmap. photo() paints a red left half and a blue right half, so
 * pixel colours reveal turns and flips.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photoblender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.brilatra.Happy.New.Year.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;

/** Each tool is reached from the editor's own button, and its save is seen back in the editor. */
@RunWith(RobolectricTestRunner.class)
public class EditorToolsTest {
	/**
	 * The editor's controller is kept so save can pause and resume the same editor.
	 */
	private ActivityController<Newyear_acts9> main;

	// w x h, left half red, right half blue
	private static Bitmap photo(int w, int h) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.BLUE);
		// With x < w / 2 and a width of 40, columns 0 to 19 are red and 20 to 39 stay blue.
		for (int x = 0; x < w / 2; x++)
			for (int y = 0; y < h; y++)
				b.setPixel(x, y, Color.RED);
		return b;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void openEditor(Bitmap photo) {
		Newyear_acts8.pickedBitmap = photo;
		main = Robolectric.buildActivity(Newyear_acts9.class, new Intent(Intent.ACTION_MAIN)).setup();
		idle();
	}

	private <T extends Activity> T tool(Class<T> cls, int button) {
		main.get().findViewById(button).performClick();
		Intent next = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(cls.getName(), next.getComponent().getClassName());
		T act = Robolectric.buildActivity(cls, next).setup().get();
		idle();
		return act;
	}

	// Saves the tool screen and returns what the editor shows once back.
	private Bitmap save(Activity act) {
		act.findViewById(R.id.svdbuttonsnams).performClick();
		assertTrue(act.isFinishing());
		// The editor is paused and resumed before its image is read. The assertion below then
		// requires that image to be the static editedBitmap.
		main.pause().resume();
		Bitmap shown = shown(main.get());
		assertSame(Newyear_acts9.editedBitmap, shown);
		return shown;
	}

	private static Bitmap shown(Activity act) {
		return ((BitmapDrawable) ((ImageView) act.findViewById(R.id.cnterimgviews)).getDrawable()).getBitmap();
	}

	private static void drag(SeekBar bar, int progress) {
		// setProgress is wrapped in the listener's start and stop tracking calls, as a finger drag
		// produces.
		SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
		l.onStartTrackingTouch(bar);
		bar.setProgress(progress);
		l.onStopTrackingTouch(bar);
	}

	@Test
	public void cropToFixedRatioSavesThatRatio() {
		openEditor(photo(200, 100));
		Newyear_acts13 crop = tool(Newyear_acts13.class, R.id.cropbtnimgvw);
		crop.findViewById(R.id.raotifivbuttons).performClick(); // 3:4
		Bitmap got = save(crop);
		// The 0.02 tolerance allows for whole-pixel rounding of the 3:4 crop.
		assertEquals(0.75f, (float) got.getWidth() / got.getHeight(), 0.02f);
	}

	@Test
	public void rotateSwapsSidesAndFlipMirrors() {
		openEditor(photo(40, 20));
		Newyear_acts7 turn = tool(Newyear_acts7.class, R.id.orintaionbtnimgvw);
		// Turning 40x20 right gives 20x40, and the left, red half ends on top: (10, 5) is red and
		// (10, 35) blue.
		turn.findViewById(R.id.rotrightbuttons).performClick();
		Bitmap got = save(turn);
		assertEquals(20, got.getWidth());
		assertEquals(40, got.getHeight());
		assertEquals(Color.RED, got.getPixel(10, 5)); // the left half went to the top
		assertEquals(Color.BLUE, got.getPixel(10, 35));

		turn = tool(Newyear_acts7.class, R.id.orintaionbtnimgvw);
		// The vertical flip of the 20x40 result swaps top and bottom, so blue is now at (10, 5)
		// and red at (10, 35).
		turn.findViewById(R.id.flipvbuttons).performClick();
		got = save(turn);
		assertEquals(20, got.getWidth());
		assertEquals(Color.BLUE, got.getPixel(10, 5));
		assertEquals(Color.RED, got.getPixel(10, 35));
	}

	@Test
	public void frameAndOverlayChangePixelsKeepSize() {
		Bitmap src = photo(60, 40);
		openEditor(src);
		Newyear_acts4 frame = tool(Newyear_acts4.class, R.id.frmbtnimgvw);
		frame.findViewById(R.id.frameimgview5).performClick();
		// Frame 5 is shown first so the test can prove frame 3's result differs from another
		// frame, not only from the source.
		Bitmap otherFrame = shown(frame);
		frame.findViewById(R.id.frameimgview3).performClick();
		Bitmap framed = save(frame);
		assertEquals(60, framed.getWidth());
		assertEquals(40, framed.getHeight());
		assertFalse(framed.sameAs(src));
		assertFalse(framed.sameAs(otherFrame)); // each button has its own frame

		Newyear_acts15 overlay = tool(Newyear_acts15.class, R.id.ovrlybtnimgvw);
		overlay.findViewById(R.id.overlyimgview2).performClick();
		Bitmap otherOverlay = shown(overlay);
		overlay.findViewById(R.id.overlyimgview1).performClick();
		Bitmap blended = save(overlay);
		assertEquals(60, blended.getWidth());
		assertEquals(40, blended.getHeight());
		assertFalse(blended.sameAs(framed));
		assertFalse(blended.sameAs(otherOverlay));
	}

	@Test
	public void borderGrowsByTwiceItsWidthInThatColour() {
		Bitmap src = photo(40, 20);
		openEditor(src);
		Newyear_acts11 border = tool(Newyear_acts11.class, R.id.boderbtnimgvw);
		((SeekBar) border.findViewById(R.id.skbarborder)).setProgress(5);
		border.findViewById(R.id.borderimgview4).performClick();
		Bitmap got = save(border);
		assertEquals(50, got.getWidth());
		assertEquals(30, got.getHeight());
		assertEquals(Color.YELLOW, got.getPixel(0, 0));
		assertEquals(Color.YELLOW, got.getPixel(49, 29));
		assertEquals(Color.YELLOW, got.getPixel(4, 15));
		assertEquals(Color.RED, got.getPixel(5, 5));
		assertEquals(Color.BLUE, got.getPixel(44, 24));

		// Untouched, the screen shows and saves the slider's start width, 20, in white.
		border = tool(Newyear_acts11.class, R.id.boderbtnimgvw);
		Bitmap shown = shown(border);
		got = save(border);
		// The preview bitmap the screen shows must be the very object it saves.
		assertSame(shown, got);
		assertEquals(90, got.getWidth());
		assertEquals(Color.WHITE, got.getPixel(0, 0));
		assertEquals(Color.YELLOW, got.getPixel(20, 20));
	}

	@Test
	public void effectsAndEnhancePutTheFilterWithTheSliderValue() {
		Bitmap src = photo(40, 20);
		openEditor(src);
		Newyear_acts3 effects = tool(Newyear_acts3.class, R.id.efctbtnimgvw);
		effects.findViewById(R.id.effectimgview1).performClick();
		((SeekBar) effects.findViewById(R.id.skbarfilter)).setProgress(100);
		Object filter = ReflectionHelpers.getField(effects.findViewById(R.id.gpuimgviews), "filter");
		assertTrue(filter instanceof GPUImageSepiaFilter);
		assertEquals(2.0f, (float) ReflectionHelpers.getField(filter, "intensity"), 0.001f);
		Bitmap got = save(effects);
		assertNotSame(src, got);

		Newyear_acts12 enhance = tool(Newyear_acts12.class, R.id.enhnacerhbtnimgvw);
		// A brightness slider dragged to 75 must give brightness 0.5 on the filter of the middle
		// layout's first child.
		drag((SeekBar) enhance.findViewById(R.id.skbarbritebs), 75);
		ViewGroup middle = (ViewGroup) enhance.findViewById(R.id.reltivmiddels);
		filter = ReflectionHelpers.getField(middle.getChildAt(0), "filter");
		assertTrue(filter instanceof GPUImageBrightnessFilter);
		assertEquals(0.5f, (float) ReflectionHelpers.getField(filter, "brightness"), 0.001f);
	}

	@Test
	public void sharedFileOpensInEditor() throws Exception {
		File f = new File(Environment.getExternalStorageDirectory(), "shared.png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			photo(200, 100).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// A file Uri goes in EXTRA_STREAM of an ACTION_SEND intent, the form a share from another
		// app takes.
		Intent share = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
		Newyear_acts9 editor = Robolectric.buildActivity(Newyear_acts9.class, share).setup().get();
		Bitmap shown = shown(editor);
		int screenWidth = editor.getResources().getDisplayMetrics().widthPixels;
		// The 200x100 picture scaled to the screen width keeps its 2:1 ratio, so its height is
		// width / 2. Its red left half and blue right half stay at the sides.
		assertEquals(screenWidth, shown.getWidth()); // fitted to the screen width
		assertEquals(screenWidth / 2, shown.getHeight());
		assertEquals(Color.RED, shown.getPixel(10, 10));
		assertEquals(Color.BLUE, shown.getPixel(screenWidth - 10, 10));
	}
}
