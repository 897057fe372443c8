package com.brilatra.Happy.New.Year.photo.editor.Photoblender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;

import com.brilatra.Happy.New.Year.photo.editor.R;

/**
 * Orientation screen: rotates and flips Newyear_acts9.editedBitmap; save writes the result back.
 */
public class Newyear_acts7 extends Activity {

	private Bitmap originalBitmap;
	private Bitmap resultBitmap;
	private ImageView imageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.newyear_orientation);
		imageView = (ImageView) findViewById(R.id.cnterimgviews);
		originalBitmap = Newyear_acts9.editedBitmap;
		resultBitmap = Newyear_acts9.editedBitmap;
		imageView.setImageBitmap(originalBitmap);

		// Each step turns the current result, so steps add up.
		findViewById(R.id.rotleftbuttons).setOnClickListener(new Turn(-90, 1, 1));
		findViewById(R.id.rotrightbuttons).setOnClickListener(new Turn(90, 1, 1));
		findViewById(R.id.fliphbuttons).setOnClickListener(new Turn(0, -1, 1));
		findViewById(R.id.flipvbuttons).setOnClickListener(new Turn(0, 1, -1));

		findViewById(R.id.svdbuttonsnams).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Newyear_acts9.editedBitmap = resultBitmap;
				finish();
			}
		});

		// Holding the button shows the original, and releasing it shows the result.
		findViewById(R.id.comparebuttons).setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					imageView.setImageBitmap(originalBitmap);
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					imageView.setImageBitmap(resultBitmap);
					break;
				}
				return true;
			}
		});
	}

	class Turn implements View.OnClickListener {
		private final float degrees, scaleX, scaleY;

		Turn(float degrees, float scaleX, float scaleY) {
			this.degrees = degrees;
			this.scaleX = scaleX;
			this.scaleY = scaleY;
		}

		@Override
		public void onClick(View v) {
			Matrix matrix = new Matrix();
			matrix.postRotate(degrees);
			matrix.postScale(scaleX, scaleY);
			resultBitmap = Bitmap.createBitmap(resultBitmap, 0, 0, resultBitmap.getWidth(),
					resultBitmap.getHeight(), matrix, true);
			imageView.setImageBitmap(resultBitmap);
		}
	}
}
