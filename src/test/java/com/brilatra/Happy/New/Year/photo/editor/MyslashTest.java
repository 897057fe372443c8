package com.brilatra.Happy.New.Year.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brilatra.Happy.New.Year.photo.editor.Mywork.Newyear_activity1;
import com.brilatra.Happy.New.Year.photo.editor.Photoblender.Newyear_acts8;
import com.brilatra.Happy.New.Year.photo.editor.Photocutter.Newyear_acts_news1;
import com.brilatra.Happy.New.Year.photo.editor.Photocutterlib.Newyear_acts_news7;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MyslashTest {

	private static Intent pickAndReturn(Myslash slash, int button, String path) {
		slash.findViewById(button).performClick();
		ShadowActivity shadow = shadowOf(slash);
		ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
		assertEquals(Newyear_acts_news7.class.getName(), pick.intent.getComponent().getClassName());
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

		slash.findViewById(R.id.myworkbtn).performClick();
		assertEquals(Newyear_activity1.class.getName(),
				shadowOf(slash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backAsksToExitAndNoComesBack() {
		Myslash slash = Robolectric.buildActivity(Myslash.class).setup().get();
		slash.onBackPressed();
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
		assertEquals(null, shadowOf(yes).getNextStartedActivity());
	}
}
