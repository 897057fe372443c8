/*
 * Robolectric check of the cutter's entry path. Newyear_acts_news1 decodes the file named under
 * A26.EXTRA_INPUT_PATH into its static pickedPhoto, starts Newyear_acts_news3 and finishes. The
 * test then builds that screen from the same intent, waits for its loading dialog to close, and
 * checks the static originalBitmap and the size of the editing view it adds.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photocutter;

import static com.brilatra.Happy.New.Year.photo.editor.Photocutter.CutEraserTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.widget.RelativeLayout;

import com.brilatra.Happy.New.Year.photo.editor.A26;
import com.brilatra.Happy.New.Year.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PickCutEntryTest {

	@Test
	public void decodesPickedPhotoAndOpensCutScreen() throws Exception {
		// Small enough that no down-sampling happens, so the width stays 60.
		Bitmap src = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
		src.eraseColor(Color.BLUE);
		File f = new File(Environment.getExternalStorageDirectory(), "Pictures/cut.png");
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			src.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Intent in = new Intent(RuntimeEnvironment.getApplication(), Newyear_acts_news1.class)
				.putExtra(A26.EXTRA_INPUT_PATH, f.getAbsolutePath());
		Newyear_acts_news1 act = Robolectric.buildActivity(Newyear_acts_news1.class, in).setup().get();

		assertEquals(60, Newyear_acts_news1.pickedPhoto.getWidth());
		assertEquals(Color.BLUE, Newyear_acts_news1.pickedPhoto.getPixel(30, 45));
		Intent next = shadowOf(act).getNextStartedActivity();
		assertEquals(Newyear_acts_news3.class.getName(), next.getComponent().getClassName());
		assertTrue(act.isFinishing());

		// the cut screen loads the picture on a worker thread behind a progress dialog
		Newyear_acts_news3.originalBitmap = null;
		Newyear_acts_news3 cut = Robolectric.buildActivity(Newyear_acts_news3.class, next).setup().get();
		// Advances the main looper by a second so the loading work gets under way.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		Dialog loading = ShadowDialog.getLatestDialog();
		// Polls at most 200 times at 50 ms, about 10 s of real time, running main-looper work each
		// round so the dialog's dismissal can take effect.
		for (int i = 0; i < 200 && loading.isShowing(); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		assertFalse(loading.isShowing());
		// A successful load leaves the screen open.
		assertFalse(cut.isFinishing());
		Bitmap loaded = Newyear_acts_news3.originalBitmap;
		assertEquals(Color.BLUE, loaded.getPixel(loaded.getWidth() / 2, loaded.getHeight() / 2));
		// the tall picture is fitted to the screen's height less 120dp, and shown whole
		final RelativeLayout box = cut.findViewById(R.id.relatiphtoos);
		// The editing view is child 1 of the box and must have a height before it is compared.
		until(() -> box.getChildCount() == 2 && box.getChildAt(1).getHeight() > 0);
		Newyear_acts_news2 view = (Newyear_acts_news2) box.getChildAt(1);
		assertTrue(view.getHeight() >= view.getFinalBitmap().getHeight());
	}
}
