/*
 * Lets the user lay one of eleven frame images over the photo in Newyear_acts9.editedBitmap,
 * preview it, compare it with the unframed photo and save the choice. onCreate copies the shared
 * bitmap into originalBitmap and resultBitmap, binds the views and gives each frame button a
 * listener. Each listener decodes a frame drawable, composes it with applyFrame and shows the
 * result. Save writes resultBitmap back to the same static field and finishes, so code that reads
 * that field afterwards gets the framed photo.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photoblender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brilatra.Happy.New.Year.photo.editor.R;

public class Newyear_acts4 extends Activity {

	public static String x="l";

	/**
	 * originalBitmap stays the unframed input. resultBitmap holds the latest composite, which save
	 * and the compare release both use.
	 */
	private Bitmap originalBitmap;
	private Bitmap resultBitmap;

	private ImageView imageView;
	private Button saveButton;
	private Button compareButton;
	private Button frameButton1;
	private Button frameButton2;
	private Button frameButton3;
	private Button frameButton4;
	private Button frameButton5;
	private Button frameButton6;
	private Button frameButton7;
	private Button frameButton8;
	private Button frameButton9;
	private Button frameButton10;
	private Button frameButton11;
	private RelativeLayout layout;
	private Animation animation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must come before setContentView, or the framework throws; the
		// fullscreen flags hide the status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.newyear8);
		layout = (RelativeLayout) findViewById(R.id.reltibtncrops);
		layout.setVisibility(View.INVISIBLE);
		imageView = (ImageView) findViewById(R.id.cnterimgviews);
		saveButton = (Button) findViewById(R.id.svdbuttonsnams);
		compareButton = (Button) findViewById(R.id.comparebuttons);
		frameButton1 = (Button) findViewById(R.id.frameimgview1);
		frameButton2 = (Button) findViewById(R.id.frameimgview2);
		frameButton3 = (Button) findViewById(R.id.frameimgview3);
		frameButton4 = (Button) findViewById(R.id.frameimgview4);
		frameButton5 = (Button) findViewById(R.id.frameimgview5);
		frameButton6 = (Button) findViewById(R.id.frameimgview6);
		frameButton7 = (Button) findViewById(R.id.frameimgview7);
		frameButton8 = (Button) findViewById(R.id.frameimgview8);
		frameButton9 = (Button) findViewById(R.id.frameimgview9);
		frameButton10 = (Button) findViewById(R.id.frameimgview10);
		frameButton11 = (Button) findViewById(R.id.frameimgview11);
		layout.setVisibility(View.VISIBLE);
		// Both fields start as the same bitmap, so saving before picking a frame writes back the
		// unchanged photo.
		originalBitmap = Newyear_acts9.editedBitmap;
		resultBitmap = Newyear_acts9.editedBitmap;
		imageView.setImageBitmap(originalBitmap);

		// Each click frames originalBitmap, not resultBitmap, so choosing another frame replaces
		// the earlier one instead of stacking on it.
		frameButton1.setOnClickListener(new PhotoFrame1());

		frameButton2.setOnClickListener(new PhotoFrame2());

		frameButton3.setOnClickListener(new PhotoFrame3());

		frameButton4.setOnClickListener(new PhotoFrame4());

		frameButton5.setOnClickListener(new PhotoFrame5());

		frameButton6.setOnClickListener(new PhotoFrame6());

		frameButton7.setOnClickListener(new PhotoFrame7());
		frameButton8.setOnClickListener(new PhotoFrame8());
		frameButton9.setOnClickListener(new PhotoFrame9());
		// Frames 10 and 11 use inline listeners with the same body as the PhotoFrame classes.
		// Each button decodes its own frame drawable.
		frameButton10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Bitmap frameBitmap = BitmapFactory.decodeResource(
						getResources(), R.drawable.frame10);
				resultBitmap = applyFrame(originalBitmap, frameBitmap);
				imageView.setImageBitmap(resultBitmap);

			}
		});
		frameButton11.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Bitmap frameBitmap = BitmapFactory.decodeResource(
						getResources(), R.drawable.frame11);
				resultBitmap = applyFrame(originalBitmap, frameBitmap);
				imageView.setImageBitmap(resultBitmap);

			}
		});

		saveButton.setOnClickListener(new View.OnClickListener(

		) {

			@Override
			public void onClick(View v) {
				// Only the static field carries the result out; nothing is written to storage
				// here.
				Newyear_acts9.editedBitmap = resultBitmap;
				finish();

			}
		});

		compareButton.setOnTouchListener(new View.OnTouchListener() {

			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Holding the button shows the unframed photo; lifting or cancelling restores the
				// composite. Returning true makes sure the later up or cancel events of the same
				// press reach this listener.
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

	@SuppressLint("ClickableViewAccessibility")
	private Bitmap applyFrame(Bitmap originalBitmap, Bitmap frameBitmap) {

		// The output has the photo's exact size; ARGB_8888 keeps an alpha channel for the layers.
		Bitmap bitmap = Bitmap.createBitmap(originalBitmap.getWidth(),
				originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Drawable[] layers = new Drawable[2];
		layers[0] = new BitmapDrawable(originalBitmap);
		layers[1] = new BitmapDrawable(frameBitmap);

		// LayerDrawable draws index 0 first, so the frame sits on top, and the photo shows through
		// wherever the frame's pixels are transparent.
		LayerDrawable layerDrawable = new LayerDrawable(layers);

		Canvas canvas = new Canvas(bitmap);
		// Both layers get the full canvas bounds, so the frame is stretched to the photo's size
		// whatever its own size. Example: a 1000x1000 frame over an 800x600 photo is drawn at
		// 800x600.
		layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		layerDrawable.draw(canvas);
		return bitmap;
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	/**
	 * PhotoFrame1 to PhotoFrame9 differ only in the drawable they decode. Adding a frame means
	 * adding a button plus a class or inline listener of this shape.
	 */
	class PhotoFrame1 implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.frame1);
			resultBitmap = applyFrame(originalBitmap, frameBitmap);
			imageView.setImageBitmap(resultBitmap);

		}

	}

	class PhotoFrame2 implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.frame2);
			resultBitmap = applyFrame(originalBitmap, frameBitmap);
			imageView.setImageBitmap(resultBitmap);

		}

	}

	class PhotoFrame3 implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.frame3);
			resultBitmap = applyFrame(originalBitmap, frameBitmap);
			imageView.setImageBitmap(resultBitmap);

		}

	}

	class PhotoFrame4 implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.frame4);
			resultBitmap = applyFrame(originalBitmap, frameBitmap);
			imageView.setImageBitmap(resultBitmap);

		}

	}

	class PhotoFrame5 implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.frame5);
			resultBitmap = applyFrame(originalBitmap, frameBitmap);
			imageView.setImageBitmap(resultBitmap);

		}

	}

	class PhotoFrame6 implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.frame6);
			resultBitmap = applyFrame(originalBitmap, frameBitmap);
			imageView.setImageBitmap(resultBitmap);

		}

	}

	class PhotoFrame7 implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.frame7);
			resultBitmap = applyFrame(originalBitmap, frameBitmap);
			imageView.setImageBitmap(resultBitmap);

		}

	}

	class PhotoFrame8 implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.frame8);
			resultBitmap = applyFrame(originalBitmap, frameBitmap);
			imageView.setImageBitmap(resultBitmap);

		}

	}

	class PhotoFrame9 implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// The frame is decoded again on every click, so each tap allocates a new frame bitmap
			// and a new composite.
			Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.frame9);
			resultBitmap = applyFrame(originalBitmap, frameBitmap);
			imageView.setImageBitmap(resultBitmap);
		}

	}
}
