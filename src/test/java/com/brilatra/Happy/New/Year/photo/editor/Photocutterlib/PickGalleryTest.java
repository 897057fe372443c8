/*
 * Robolectric check of the gallery picker Newyear_acts_news7: it lists image files under DCIM and
 * Pictures, newest first, in a GridView, and a tap returns the file's absolute path under the
 * "path" extra with RESULT_OK and finishes.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photocutterlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.brilatra.Happy.New.Year.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PickGalleryTest {

	/**
	 * Writes a 20x20 picture in the given format, creating its folders, and sets its modification
	 * time so the test fixes the listing order.
	 */
	private static File picture(String path, Bitmap.CompressFormat format, long modified) throws Exception {
		File f = new File(Environment.getExternalStorageDirectory(), path);
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(format, 90, out);
		}
		f.setLastModified(modified);
		return f;
	}

	@Test
	public void listsDcimAndPicturesAndReturnsTappedPath() throws Exception {
		File older = picture("DCIM/Camera/a.jpg", Bitmap.CompressFormat.JPEG, 1000000L);
		// The upper-case .PNG is still listed.
		File newer = picture("Pictures/Shots/b.PNG", Bitmap.CompressFormat.PNG, 2000000L);
		// Newest of all, but under Download, so it must not appear; nor must notes.txt beside
		// a.jpg.
		picture("Download/c.png", Bitmap.CompressFormat.PNG, 3000000L);
		new File(older.getParentFile(), "notes.txt").createNewFile();

		Activity act = Robolectric.buildActivity(Newyear_acts_news7.class).setup().get();
		GridView grid = (GridView) ((LinearLayout) act.findViewById(R.id.galleryviewmains)).getChildAt(0);
		ArrayList<File> listed = new ArrayList<File>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			listed.add((File) grid.getAdapter().getItem(i));
		}
		// only pictures under DCIM and Pictures, newest first
		assertEquals(Arrays.asList(newer, older), listed);

		// Position 1 is older, since newer comes first.
		grid.performItemClick(null, 1, 1);
		assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
		assertEquals(older.getAbsolutePath(), shadowOf(act).getResultIntent().getStringExtra("path"));
		assertTrue(act.isFinishing());
	}
}
