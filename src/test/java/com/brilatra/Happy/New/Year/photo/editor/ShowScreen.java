package com.brilatra.Happy.New.Year.photo.editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Not part of the test suite: the README's start command runs it alone. It starts the app at its
 * launcher screen and writes what the screen shows to the PNG named by -Dscreen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowScreen {
	@Test
	public void start() throws Exception {
		Activity activity = Robolectric.buildActivity(Myslash.class).setup().get();
		View screen = activity.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream(System.getProperty("screen.png", "myslash.png"))) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
