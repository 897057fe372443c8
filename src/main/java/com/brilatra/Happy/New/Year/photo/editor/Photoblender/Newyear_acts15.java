/*
 * Lets the user lay one of ten bundled overlay images over the photo held in
 * Newyear_acts9.editedBitmap, set how opaque it is, and hand the result back. onCreate binds the
 * views and takes the photo, then setupOverlays paints each overlay button with a bordered preview
 * of that overlay on a thumbnail of the photo, and onCreate wires the listeners. Each overlay
 * button decodes its image into overlayBitmap and blends it onto sourceBitmap at blendAlpha. The
 * seek bar re-blends that same overlay at a new alpha. The compare button shows the untouched
 * photo while held, and save writes resultBitmap back to the static field and closes the screen.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photoblender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.brilatra.Happy.New.Year.photo.editor.R;

@SuppressLint("ClickableViewAccessibility")
public class Newyear_acts15 extends Activity {

	private RelativeLayout footerLayout;
	private Button overlayButton1, overlayButton2, overlayButton3,
			overlayButton4, overlayButton5, overlayButton6, overlayButton7,
			overlayButton8, overlayButton9, overlayButton10, saveButton,
			compareButton;
	private ImageView photoView;

	/**
	 * The photo as received. It is assigned only in onCreate, so every blend starts from the
	 * unmodified photo and overlays never stack on one another.
	 */
	private Bitmap sourceBitmap;
	/**
	 * Latest blended image. This is what the compare button restores on release and what save
	 * publishes.
	 */
	private Bitmap resultBitmap;
	/**
	 * Full-size overlay from the last overlay button pressed. The seek bar listener re-blends this
	 * bitmap, so it must hold the current choice.
	 */
	private Bitmap overlayBitmap;

	/**
	 * Scratch bitmaps used only while setupOverlays builds the ten button previews.
	 */
	private Bitmap baseThumb, overlayThumb, blendedBitmap;

	private SeekBar alphaSeekBar;
	private Animation buttonAnimation;
	/**
	 * Overlay opacity from 0 (invisible) to 255 (fully opaque). It is used for both the previews
	 * and the full-size blends, and its start value of 80 matches the seek bar's initial progress.
	 */
	private int blendAlpha = 80;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

		WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.newyear11);
		footerLayout = (RelativeLayout) findViewById(R.id.reltibtncrops);
		footerLayout.setVisibility(View.INVISIBLE);
		photoView = (ImageView) findViewById(R.id.cnterimgviews);
		saveButton = (Button) findViewById(R.id.svdbuttonsnams);
		alphaSeekBar = (SeekBar) findViewById(R.id.skbarfilter);
		compareButton = (Button) findViewById(R.id.comparebuttons);

		overlayButton1 = (Button) findViewById(R.id.overlyimgview1);
		overlayButton2 = (Button) findViewById(R.id.overlyimgview2);
		overlayButton3 = (Button) findViewById(R.id.overlyimgview3);
		overlayButton4 = (Button) findViewById(R.id.overlyimgview4);
		overlayButton5 = (Button) findViewById(R.id.overlyimgview5);
		overlayButton6 = (Button) findViewById(R.id.overlyimgview6);
		overlayButton7 = (Button) findViewById(R.id.overlyimgview7);
		overlayButton8 = (Button) findViewById(R.id.overlyimgview8);
		overlayButton9 = (Button) findViewById(R.id.overlyimgview9);
		overlayButton10 = (Button) findViewById(R.id.overlyimgview10);
		footerLayout.setVisibility(View.VISIBLE);

		// Source and result start as the same object, so pressing save before choosing any overlay
		// hands Newyear_acts9 back the bitmap it already had.
		sourceBitmap = Newyear_acts9.editedBitmap;
		resultBitmap = Newyear_acts9.editedBitmap;

		photoView.setImageBitmap(sourceBitmap);

		// 255 matches the range Drawable.setAlpha accepts, so progress can be passed straight
		// through as the alpha.
		alphaSeekBar.setMax(255);
		// The change listener is attached further down, so setting progress here triggers no
		// blend.
		alphaSeekBar.setProgress(80);

		// Must run after sourceBitmap is assigned, since every preview is cut from it.
		setupOverlays();

		overlayButton1.setOnClickListener(new OverlayListener1());
		overlayButton2.setOnClickListener(new OverlayListener2());
		overlayButton3.setOnClickListener(new OverlayListener3());
		overlayButton4.setOnClickListener(new OverlayListener4());
		overlayButton5.setOnClickListener(new OverlayListener5());
		overlayButton6.setOnClickListener(new OverlayListener6());
		overlayButton7.setOnClickListener(new OverlayListener7());
		overlayButton8.setOnClickListener(new OverlayListener8());
		overlayButton9.setOnClickListener(new OverlayListener9());

		// The tenth overlay is handled inline, the same way as OverlayListener1–9: decode
		// overlay10, blend at the current alpha, show it and reveal the seek bar.
		overlayButton10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.overlay10);

				resultBitmap = blendBitmaps(sourceBitmap, overlayBitmap,
						blendAlpha);
				photoView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}
		});

		alphaSeekBar
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {

						// fromUser is ignored, so any progress change re-blends from the full-size
						// source at the new alpha. Moving the slider from 80 to 200 makes the same
						// overlay go from about 31% to about 78% opaque.
						blendAlpha = progress;

						resultBitmap = blendBitmaps(sourceBitmap,
								overlayBitmap, blendAlpha);

						photoView.setImageBitmap(resultBitmap);

					}
				});

		saveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Publishes the blend through the static field the photo came from, then finish
				// closes this screen.
				Newyear_acts9.editedBitmap = resultBitmap;
				finish();

			}
		});

		// Holding the button shows the original photo, releasing shows the result
		compareButton.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Only the displayed image changes; resultBitmap is kept so release can
					// restore it.
					photoView.setImageBitmap(sourceBitmap);
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:

					photoView.setImageBitmap(resultBitmap);
					break;

				default:
					break;
				}
				// Returning true marks every event as consumed, so the Button's own touch handling
				// does not run alongside the swap.
				return true;
			}
		});
	}

	@SuppressLint("NewApi")
	public void setupOverlays() {

		// extractThumbnail scales and centre-crops the photo to exactly 100x100, so every overlay
		// thumbnail below is cropped to the same square.
		baseThumb = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);

		overlayThumb = BitmapFactory.decodeResource(getResources(),
				R.drawable.overlay1);
		overlayThumb = ThumbnailUtils.extractThumbnail(overlayThumb, 100, 100);

		// Blends at blendAlpha, which is still 80 when onCreate calls this. Previews therefore
		// always show the starting opacity, not later slider positions.
		blendedBitmap = blendBitmaps(baseThumb, overlayThumb, blendAlpha);
		// Adds a 3-pixel white frame, so each preview ends up 106x106.
		blendedBitmap = addBorder(blendedBitmap, 3, Color.WHITE);

		// View.setBackground exists only from API 16, so older devices use setBackgroundDrawable
		// with the same drawable.
		if (Build.VERSION.SDK_INT < 16) {
			overlayButton1.setBackgroundDrawable(new BitmapDrawable(
					getResources(), blendedBitmap));
		} else {
			overlayButton1.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}

		// The same decode, thumbnail, blend, border and background steps repeat for overlay2
		// through overlay10, each on its matching button.
		overlayThumb = BitmapFactory.decodeResource(getResources(),
				R.drawable.overlay2);
		overlayThumb = ThumbnailUtils.extractThumbnail(overlayThumb, 100, 100);

		blendedBitmap = blendBitmaps(baseThumb, overlayThumb, blendAlpha);
		blendedBitmap = addBorder(blendedBitmap, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < 16) {
			overlayButton2.setBackgroundDrawable(new BitmapDrawable(
					getResources(), blendedBitmap));
		} else {
			overlayButton2.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}

		overlayThumb = BitmapFactory.decodeResource(getResources(),
				R.drawable.overlay3);
		overlayThumb = ThumbnailUtils.extractThumbnail(overlayThumb, 100, 100);

		blendedBitmap = blendBitmaps(baseThumb, overlayThumb, blendAlpha);
		blendedBitmap = addBorder(blendedBitmap, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < 16) {
			overlayButton3.setBackgroundDrawable(new BitmapDrawable(
					getResources(), blendedBitmap));
		} else {
			overlayButton3.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}

		overlayThumb = BitmapFactory.decodeResource(getResources(),
				R.drawable.overlay4);
		overlayThumb = ThumbnailUtils.extractThumbnail(overlayThumb, 100, 100);

		blendedBitmap = blendBitmaps(baseThumb, overlayThumb, blendAlpha);
		blendedBitmap = addBorder(blendedBitmap, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < 16) {
			overlayButton4.setBackgroundDrawable(new BitmapDrawable(
					getResources(), blendedBitmap));
		} else {
			overlayButton4.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}

		overlayThumb = BitmapFactory.decodeResource(getResources(),
				R.drawable.overlay5);
		overlayThumb = ThumbnailUtils.extractThumbnail(overlayThumb, 100, 100);

		blendedBitmap = blendBitmaps(baseThumb, overlayThumb, blendAlpha);
		blendedBitmap = addBorder(blendedBitmap, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < 16) {
			overlayButton5.setBackgroundDrawable(new BitmapDrawable(
					getResources(), blendedBitmap));
		} else {
			overlayButton5.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}

		overlayThumb = BitmapFactory.decodeResource(getResources(),
				R.drawable.overlay6);
		overlayThumb = ThumbnailUtils.extractThumbnail(overlayThumb, 100, 100);

		blendedBitmap = blendBitmaps(baseThumb, overlayThumb, blendAlpha);
		blendedBitmap = addBorder(blendedBitmap, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < 16) {
			overlayButton6.setBackgroundDrawable(new BitmapDrawable(
					getResources(), blendedBitmap));
		} else {
			overlayButton6.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}

		overlayThumb = BitmapFactory.decodeResource(getResources(),
				R.drawable.overlay7);
		overlayThumb = ThumbnailUtils.extractThumbnail(overlayThumb, 100, 100);

		blendedBitmap = blendBitmaps(baseThumb, overlayThumb, blendAlpha);
		blendedBitmap = addBorder(blendedBitmap, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < 16) {
			overlayButton7.setBackgroundDrawable(new BitmapDrawable(
					getResources(), blendedBitmap));
		} else {
			overlayButton7.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}

		overlayThumb = BitmapFactory.decodeResource(getResources(),
				R.drawable.overlay8);
		overlayThumb = ThumbnailUtils.extractThumbnail(overlayThumb, 100, 100);

		blendedBitmap = blendBitmaps(baseThumb, overlayThumb, blendAlpha);
		blendedBitmap = addBorder(blendedBitmap, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < 16) {
			overlayButton8.setBackgroundDrawable(new BitmapDrawable(
					getResources(), blendedBitmap));
		} else {
			overlayButton8.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}

		overlayThumb = BitmapFactory.decodeResource(getResources(),
				R.drawable.overlay9);
		overlayThumb = ThumbnailUtils.extractThumbnail(overlayThumb, 100, 100);

		blendedBitmap = blendBitmaps(baseThumb, overlayThumb, blendAlpha);
		blendedBitmap = addBorder(blendedBitmap, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < 16) {
			overlayButton9.setBackgroundDrawable(new BitmapDrawable(
					getResources(), blendedBitmap));
		} else {
			overlayButton9.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}
		overlayThumb = BitmapFactory.decodeResource(getResources(),
				R.drawable.overlay10);
		overlayThumb = ThumbnailUtils.extractThumbnail(overlayThumb, 100, 100);

		blendedBitmap = blendBitmaps(baseThumb, overlayThumb, blendAlpha);
		blendedBitmap = addBorder(blendedBitmap, 3, Color.WHITE);

		if (Build.VERSION.SDK_INT < 16) {
			overlayButton10.setBackgroundDrawable(new BitmapDrawable(
					getResources(), blendedBitmap));
		} else {
			overlayButton10.setBackground(new BitmapDrawable(getResources(),
					blendedBitmap));
		}
	}

	// Draws the overlay with the given alpha on top of the base, stretched to the base's size
	private Bitmap blendBitmaps(Bitmap base, Bitmap overlay, int alpha) {
		// Returns a new ARGB_8888 bitmap on every call, sized to base. For example, a 1000x800
		// base with a 500x500 overlay gives a 1000x800 result, with the overlay stretched unevenly
		// to fit.
		Bitmap bmOverlay = Bitmap.createBitmap(base.getWidth(),
				base.getHeight(), Config.ARGB_8888);
		Drawable[] array = new Drawable[2];
		array[0] = new BitmapDrawable(base);
		array[1] = new BitmapDrawable(overlay);
		// Only the top layer gets the alpha, so the base stays fully opaque. At alpha 80 the
		// overlay contributes about 80/255, roughly 31%, of each pixel.
		array[1].setAlpha(alpha);
		LayerDrawable ld = new LayerDrawable(array);
		Canvas canvas = new Canvas(bmOverlay);
		// Giving the LayerDrawable the whole canvas as bounds makes both layers fill the output,
		// whatever their own pixel sizes.
		ld.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		ld.draw(canvas);
		return bmOverlay;

	}

	/**
	 * Returns a new bitmap larger by twice borderSize in each dimension, in the same config as
	 * bmp. A 100x100 input with borderSize 3 becomes 106x106.
	 */
	private Bitmap addBorder(Bitmap bmp, int borderSize, int color) {
		Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + borderSize
				* 2, bmp.getHeight() + borderSize * 2, bmp.getConfig());
		Canvas canvas = new Canvas(bmpWithBorder);
		// Fills the whole canvas with the border colour first. Drawing the original at an offset
		// of borderSize then leaves a borderSize-wide band of that colour on every side.
		canvas.drawColor(color);
		canvas.drawBitmap(bmp, borderSize, borderSize, null);
		return bmpWithBorder;
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	/**
	 * Click handler for the first overlay button. It keeps the decoded overlay in overlayBitmap
	 * for later slider changes, blends it onto the original photo at the current alpha, shows the
	 * result and reveals the seek bar.
	 */
	class OverlayListener1 implements View.OnClickListener {

		@Override
		public void onClick(View v) {

			overlayBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.overlay1);
			// Blending the full-size sourceBitmap, not resultBitmap, replaces any earlier overlay
			// instead of layering on top of it.
			resultBitmap = blendBitmaps(sourceBitmap, overlayBitmap, blendAlpha);
			photoView.setImageBitmap(resultBitmap);
			alphaSeekBar.setVisibility(View.VISIBLE);

		}

	}

	/**
	 * Same steps as OverlayListener1, for overlay2 on the second button.
	 */
	class OverlayListener2 implements View.OnClickListener {

		@Override
		public void onClick(View v) {

			overlayBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.overlay2);
			resultBitmap = blendBitmaps(sourceBitmap, overlayBitmap, blendAlpha);
			photoView.setImageBitmap(resultBitmap);
			alphaSeekBar.setVisibility(View.VISIBLE);

		}
	}

	/**
	 * Same steps as OverlayListener1, for overlay3 on the third button.
	 */
	class OverlayListener3 implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			overlayBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.overlay3);
			resultBitmap = blendBitmaps(sourceBitmap, overlayBitmap, blendAlpha);
			photoView.setImageBitmap(resultBitmap);
			alphaSeekBar.setVisibility(View.VISIBLE);

		}
	}

	/**
	 * Same steps as OverlayListener1, for overlay4 on the fourth button.
	 */
	class OverlayListener4 implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			overlayBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.overlay4);
			resultBitmap = blendBitmaps(sourceBitmap, overlayBitmap, blendAlpha);
			photoView.setImageBitmap(resultBitmap);
			alphaSeekBar.setVisibility(View.VISIBLE);

		}
	}

	/**
	 * Same steps as OverlayListener1, for overlay5 on the fifth button.
	 */
	class OverlayListener5 implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			overlayBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.overlay5);
			resultBitmap = blendBitmaps(sourceBitmap, overlayBitmap, blendAlpha);
			photoView.setImageBitmap(resultBitmap);
			alphaSeekBar.setVisibility(View.VISIBLE);

		}
	}

	/**
	 * Same steps as OverlayListener1, for overlay6 on the sixth button.
	 */
	class OverlayListener6 implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			overlayBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.overlay6);
			resultBitmap = blendBitmaps(sourceBitmap, overlayBitmap, blendAlpha);
			photoView.setImageBitmap(resultBitmap);
			alphaSeekBar.setVisibility(View.VISIBLE);

		}
	}

	/**
	 * Same steps as OverlayListener1, for overlay7 on the seventh button.
	 */
	class OverlayListener7 implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			overlayBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.overlay7);
			resultBitmap = blendBitmaps(sourceBitmap, overlayBitmap, blendAlpha);
			photoView.setImageBitmap(resultBitmap);
			alphaSeekBar.setVisibility(View.VISIBLE);

		}
	}

	/**
	 * Same steps as OverlayListener1, for overlay8 on the eighth button.
	 */
	class OverlayListener8 implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			overlayBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.overlay8);
			resultBitmap = blendBitmaps(sourceBitmap, overlayBitmap, blendAlpha);
			photoView.setImageBitmap(resultBitmap);
			alphaSeekBar.setVisibility(View.VISIBLE);

		}
	}

	/**
	 * Same steps as OverlayListener1, for overlay9 on the ninth button.
	 */
	class OverlayListener9 implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			overlayBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.overlay9);
			resultBitmap = blendBitmaps(sourceBitmap, overlayBitmap, blendAlpha);
			photoView.setImageBitmap(resultBitmap);
			// Showing the seek bar only after an overlay is chosen ties the slider to a selected
			// overlayBitmap.
			alphaSeekBar.setVisibility(View.VISIBLE);

		}
	}

}
