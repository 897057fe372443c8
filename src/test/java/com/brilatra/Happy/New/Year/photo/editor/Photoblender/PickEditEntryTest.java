/*
 * Robolectric checks of the blender's entry path. Newyear_acts8 is started with a file path under
 * A26.EXTRA_INPUT_PATH, decodes it into the static Newyear_acts8.pickedBitmap, launches
 * Newyear_acts9 with ACTION_MAIN and finishes, and the editor then shows that same bitmap object.
 * A second check calls Newyear_acts_news1.decodeScaledPhoto directly and expects null for a Uri
 * that has no path.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photoblender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.brilatra.Happy.New.Year.photo.editor.A26;
import com.brilatra.Happy.New.Year.photo.editor.Photocutterlib.Newyear_acts_news1;
import com.brilatra.Happy.New.Year.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PickEditEntryTest {

	@Test
	public void decodesPickedPhotoToScreenSizeAndOpensEditor() throws Exception {
		// far larger than the screen, so the decode samples it down
		Bitmap src = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
		// A solid colour lets the centre pixel be checked after down-sampling, whichever source
		// pixels the decoder keeps.
		src.eraseColor(Color.RED);
		File f = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/big.png");
		// The folders must exist before FileOutputStream can create the file.
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			// PNG is lossless, so the red comes back exactly after decoding.
			src.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Intent in = new Intent(RuntimeEnvironment.getApplication(), Newyear_acts8.class)
				.putExtra(A26.EXTRA_INPUT_PATH, f.getAbsolutePath());
		Newyear_acts8 act = Robolectric.buildActivity(Newyear_acts8.class, in).setup().get();

		Bitmap got = Newyear_acts8.pickedBitmap;
		assertTrue(got.getWidth() < 1600);
		// The 4:3 shape must survive the scaling: a 400x300 result gives 1200 on both sides.
		assertEquals(got.getWidth() * 3, got.getHeight() * 4);
		assertEquals(Color.RED, got.getPixel(got.getWidth() / 2, got.getHeight() / 2));

		Intent next = shadowOf(act).getNextStartedActivity();
		assertEquals(Newyear_acts9.class.getName(), next.getComponent().getClassName());
		assertEquals(Intent.ACTION_MAIN, next.getAction());
		assertTrue(act.isFinishing());

		Newyear_acts9 editor = Robolectric.buildActivity(Newyear_acts9.class, next).setup().get();
		ImageView shown = (ImageView) editor.findViewById(R.id.cnterimgviews);
		// assertSame needs the editor's drawable to wrap the very bitmap object the entry screen
		// decoded, not an equal one.
		assertSame(got, ((BitmapDrawable) shown.getDrawable()).getBitmap());
	}

	@Test
	public void uriWithNoPathDecodesToNothing() {
		// an opaque Uri has no path to read
		assertNull(Newyear_acts_news1.decodeScaledPhoto(RuntimeEnvironment.getApplication(), 100, 100, false,
				Uri.parse("mailto:someone"), null));
	}
}
