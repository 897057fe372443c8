/*
 * Robolectric tests of the start screen Myslash and the screens it opens. The helper clicks a
 * start button and checks that a Newyear_acts_news7 screen was started for a result. It then feeds
 * back a result with a path extra and returns the next activity Myslash starts. The tests check
 * that each button leads to its own screen with the picked path under A26.EXTRA_INPUT_PATH. They
 * check that back shows the exit screen, whose no and yes buttons come back or just finish. They
 * also run one flow from picking a real PNG to finding it saved among the creations.
 */
package com.brilatra.Happy.New.Year.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.brilatra.Happy.New.Year.photo.editor.Mywork.Newyear_activity1;
import com.brilatra.Happy.New.Year.photo.editor.Mywork.Newyear_activity3;
import com.brilatra.Happy.New.Year.photo.editor.Photoblender.Newyear_acts8;
import com.brilatra.Happy.New.Year.photo.editor.Photoblender.Newyear_acts9;
import com.brilatra.Happy.New.Year.photo.editor.Photocutter.Newyear_acts_news1;
import com.brilatra.Happy.New.Year.photo.editor.Photocutterlib.Newyear_acts_news7;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MyslashTest {

	/**
	 * The result is delivered only after the pick is recorded, so getNextStartedActivity then
	 * returns what Myslash started in response.
	 */
	private static Intent pickAndReturn(Myslash slash, int button, String path) {
		slash.findViewById(button).performClick();
		ShadowActivity shadow = shadowOf(slash);
		ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
		assertEquals(Newyear_acts_news7.class.getName(), pick.intent.getComponent().getClassName());
		// Delivers RESULT_OK to Myslash with the path under the extra named "path".
		shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", path));
		return shadow.getNextStartedActivity();
	}

	@Test
	public void buttonsOpenTheirFlowsWithThePickedPath() {
		Myslash slash = Robolectric.buildActivity(Myslash.class).setup().get();

		Intent edit = pickAndReturn(slash, R.id.editphotobtn, "/sdcard/DCIM/a.png");
		assertEquals(Newyear_acts8.class.getName(), edit.getComponent().getClassName());
		assertEquals("/sdcard/DCIM/a.png", edit.getStringExtra(A26.EXTRA_INPUT_PATH));

		Intent cut = pickAndReturn(slash, R.id.cutphotobtn, "/sdcard/DCIM/b.png");
		assertEquals(Newyear_acts_news1.class.getName(), cut.getComponent().getClassName());
		assertEquals("/sdcard/DCIM/b.png", cut.getStringExtra(A26.EXTRA_INPUT_PATH));

		// My work opens its screen directly, not for a result.
		slash.findViewById(R.id.myworkbtn).performClick();
		assertEquals(Newyear_activity1.class.getName(),
				shadowOf(slash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backAsksToExitAndNoComesBack() {
		Myslash slash = Robolectric.buildActivity(Myslash.class).setup().get();
		slash.onBackPressed();
		// Back finishes the start screen and starts the exit screen. That screen is built twice
		// from the same intent below to try each button.
		assertTrue(slash.isFinishing());
		Intent exit = shadowOf(slash).getNextStartedActivity();
		assertEquals(Exitactivity.class.getName(), exit.getComponent().getClassName());

		Exitactivity no = Robolectric.buildActivity(Exitactivity.class, exit).setup().get();
		no.findViewById(R.id.btnno).performClick();
		assertEquals(Myslash.class.getName(), shadowOf(no).getNextStartedActivity().getComponent().getClassName());
		assertTrue(no.isFinishing());

		Exitactivity yes = Robolectric.buildActivity(Exitactivity.class, exit).setup().get();
		yes.findViewById(R.id.btnyes).performClick();
		assertTrue(yes.isFinishing());
		// A null next activity shows that yes queued nothing further.
		assertEquals(null, shadowOf(yes).getNextStartedActivity());
	}

	@Test
	public void editFlowFromStartSavesACreation() throws Exception {
		// Runs AsyncTask work inline on the calling thread, so background work finishes before the
		// assertions.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// A 40x20 solid red PNG is written under DCIM/Camera so the gallery's grid has it as its
		// first cell.
		File shot = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/shot.png");
		shot.getParentFile().mkdirs();
		Bitmap src = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		src.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(shot)) {
			src.compress(Bitmap.CompressFormat.PNG, 100, out);
		}

		Myslash slash = Robolectric.buildActivity(Myslash.class).setup().get();
		slash.findViewById(R.id.editphotobtn).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(slash).getNextStartedActivityForResult();
		Newyear_acts_news7 gallery = Robolectric.buildActivity(Newyear_acts_news7.class, pick.intent).setup().get();
		((GridView) ((LinearLayout) gallery.findViewById(R.id.galleryviewmains)).getChildAt(0)).performItemClick(null, 0, 0);
		shadowOf(slash).receiveResult(pick.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());

		// Each screen is built from the intent the previous one started: first the entry screen,
		// then the editor.
		Activity entry = Robolectric.buildActivity(Newyear_acts8.class, shadowOf(slash).getNextStartedActivity()).setup().get();
		Newyear_acts9 editor = Robolectric.buildActivity(Newyear_acts9.class, shadowOf(entry).getNextStartedActivity()).setup().get();
		// Idling the main looper runs the posted work so the editor has finished its setup before
		// save is clicked. The second idle lets the save's follow-up work run.
		shadowOf(Looper.getMainLooper()).idle();
		editor.findViewById(R.id.svdbuttonsnams).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		Activity creations = Robolectric.buildActivity(Newyear_activity1.class, shadowOf(editor).getNextStartedActivity()).setup().get();
		GridView made = creations.findViewById(R.id.gridcrations);
		// Exactly one creation must exist, and its file must decode to the original 40 px width
		// and be red at the centre pixel (20, 10).
		assertEquals(1, made.getAdapter().getCount());
		File saved = new File(((Newyear_activity3) made.getAdapter().getItem(0)).getImagePath());
		Bitmap got = BitmapFactory.decodeFile(saved.getPath());
		assertEquals(40, got.getWidth());
		assertEquals(Color.RED, got.getPixel(20, 10));
	}
}
