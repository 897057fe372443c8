/*
 * Robolectric tests of the creations grid of Newyear_activity1, each building a fresh activity
 * through grid(). One test expects an empty grid when nothing has been saved. The other writes two
 * PNGs and a text file into DCIM/<app name>. It expects only the PNGs, newest first, with each
 * cell showing the file name.
 */
package com.brilatra.Happy.New.Year.photo.editor.Mywork;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.brilatra.Happy.New.Year.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PickCreationsTest {

	private static GridView grid() {
		return (GridView) Robolectric.buildActivity(Newyear_activity1.class).setup().get()
				.findViewById(R.id.gridcrations);
	}

	@Test
	public void emptyBeforeFirstSave() {
		assertEquals(0, grid().getAdapter().getCount());
	}

	@Test
	public void listsSavedPngsNewestFirst() throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(),
				"DCIM/" + RuntimeEnvironment.getApplication().getString(R.string.app_name));
		dir.mkdirs();
		// Both files are written almost at once, and the test expects the one whose name holds the
		// larger number to come first.
		for (String name : new String[] { "x_1700000000001.png", "x_1700000000002.png" }) {
			try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
				Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		// A non-PNG file goes in the same folder; the count of 2 shows it is left out.
		new File(dir, "notes.txt").createNewFile();

		GridView grid = grid();
		assertEquals(2, grid.getAdapter().getCount());
		Newyear_activity3 first = (Newyear_activity3) grid.getAdapter().getItem(0);
		assertEquals(new File(dir, "x_1700000000002.png").getAbsolutePath(), first.getImagePath());
		View cell = grid.getAdapter().getView(0, null, grid);
		assertEquals("x_1700000000002.png", ((TextView) cell.findViewById(R.id.textimgviews)).getText().toString());
	}
}
