package com.brilatra.Happy.New.Year.photo.editor.Photocutter;

import static com.brilatra.Happy.New.Year.photo.editor.Photocutter.CutEraserTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.brilatra.Happy.New.Year.photo.editor.Myslash;
import com.brilatra.Happy.New.Year.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

/**
 * The finishing screen on a 100x350 cut-out, as tall as news3 makes them on Robolectric's 320x470
 * screen: a blue square (30..70) near its top on transparent.
 */
@RunWith(RobolectricTestRunner.class)
public class CutFinishTest {

	@Test
	public void featherColourAndSave() throws Exception {
		Bitmap orig = Bitmap.createBitmap(100, 350, Bitmap.Config.ARGB_8888);
		orig.eraseColor(Color.BLUE);
		Bitmap cut = Bitmap.createBitmap(100, 350, Bitmap.Config.ARGB_8888);
		for (int x = 30; x < 70; x++)
			for (int y = 30; y < 70; y++)
				cut.setPixel(x, y, Color.BLUE);
		Newyear_acts_news3.originalBitmap = orig;
		Newyear_acts_news3.cutoutBitmap = cut;
		final Newyear_acts_news4 act = Robolectric.buildActivity(Newyear_acts_news4.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

		// move/rotate: a pinch that turns a quarter also rotates the picture
		View canvas = act.findViewById(R.id.relaimgviews);
		View mv = act.findViewById(R.id.mainviews);
		System.out.println("DBG main " + mv.getWidth() + "x" + mv.getHeight() + " canvas " + canvas.getWidth() + "x" + canvas.getHeight() + " disp " + act.getResources().getDisplayMetrics().heightPixels);
		CutEraserTest.pinch(canvas);
		assertEquals(1.8f, canvas.getScaleX(), 0.01f);
		assertEquals(90f, canvas.getRotation(), 0.5f);

		// feather: the hard edge turns into a ramp of partial alpha, the middle stays solid
		act.findViewById(R.id.smotlayots).performClick();
		SeekBar bar = act.findViewById(R.id.skabviewsd);
		bar.setProgress(5);
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		until(() -> Newyear_acts_news4.displayedBitmap != cut);
		Bitmap soft = Newyear_acts_news4.displayedBitmap;
		int partial = 0;
		for (int x = 20; x < 45; x++) {
			int a = Color.alpha(soft.getPixel(x, 50));
			if (a > 0 && a < 255)
				partial++;
		}
		assertTrue("soft edge pixels: " + partial, partial >= 3);
		assertEquals(Color.BLUE, soft.getPixel(50, 50));
		assertEquals(0, Color.alpha(soft.getPixel(5, 5)));

		// a palette button sets the background colour from its tag
		act.findViewById(R.id.colorlayotus).performClick();
		act.findViewById(R.id.buttonsthreee).performClick();
		assertEquals(0xFFF44336, ((ColorDrawable) act.findViewById(R.id.relaimgviews).getBackground()).getColor());

		// save, with the panel closed: a PNG of the cut-out on that background in
		// DCIM/<app_name1>/, then back to Myslash
		act.findViewById(R.id.scvvdpthos).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		act.findViewById(R.id.svdbuttons).performClick();
		final File dir = new File(Environment.getExternalStorageDirectory(),
				"DCIM/" + act.getString(R.string.app_name1));
		until(() -> act.isFinishing());
		File[] files = dir.listFiles();
		assertEquals(1, files.length);
		assertTrue(files[0].getName().endsWith(".png"));
		Bitmap saved;
		try (FileInputStream in = new FileInputStream(files[0])) {
			saved = BitmapFactory.decodeStream(in);
		}
		System.out.println("DBG saved " + saved.getWidth() + "x" + saved.getHeight() + " canvas " + canvas.getWidth() + "x" + canvas.getHeight()+ " main " + mv.getWidth() + "x" + mv.getHeight());
		assertEquals(100, saved.getWidth()); // the cut-out's own size, unclipped
		assertEquals(350, saved.getHeight());
		assertEquals(0xFFF44336, saved.getPixel(5, 5));
		assertEquals(Color.BLUE, saved.getPixel(50, 50));
		Intent next = shadowOf(act).getNextStartedActivity();
		assertEquals(Myslash.class.getName(), next.getComponent().getClassName());
	}
}
