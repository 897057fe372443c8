/*
 * Shows the cutout made on Newyear_acts_news3 in a box that can be feathered and given a
 * background colour, and saves the composed picture as a PNG. onCreate reads the original and
 * cutout bitmaps from static fields of Newyear_acts_news3 and sizes canvasLayout to the cutout
 * once layout has run. Releasing the seek bar runs applyBlurMask on a worker thread, which builds
 * blurred alpha masks through makeBlurredMasks, shrinkCentered, expandCentered and extractBorder;
 * the progress dialog's dismiss listener then puts the result on screen. Saving snapshots
 * canvasLayout with captureImage, and SavePhotoTask trims transparent margins off the main thread
 * before saveImage writes the file. openInEditor instead crops Newyear_acts_news1.pickedPhoto in
 * OpenEditorTask and opens Newyear_acts8.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photocutter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.brilatra.Happy.New.Year.photo.editor.Myslash;
import com.brilatra.Happy.New.Year.photo.editor.Photoblender.Newyear_acts8;
import com.brilatra.Happy.New.Year.photo.editor.Photocutterlib.Diwali_libs4;
import com.brilatra.Happy.New.Year.photo.editor.Photocutterlib.Newyear_acts_news5;
import com.brilatra.Happy.New.Year.photo.editor.Photomainscren;
import com.brilatra.Happy.New.Year.photo.editor.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Newyear_acts_news4 extends Activity implements View.OnClickListener {
	/**
	 * Shared between openInEditor, savePickedPhoto and both tasks; SavePhotoTask dismisses
	 * whatever dialog it holds before replacing it with its own.
	 */
	private com.brilatra.Happy.New.Year.photo.editor.Photocutterlib.Newyear_acts_news2 progressHelper;
	private Animation slideUpAnim, slideDownAnim;
	Typeface typeface;
	/**
	 * Starts as the full original photo; applyBlurMask replaces it with a copy scaled to the
	 * cutout's size, so after the first feather it keeps that size.
	 */
	private Bitmap baseBitmap;
	private RelativeLayout imageContainer, smoothLayout, colorLayout,
			canvasLayout;
	public static String tag = "t";
	private int screenWidth, maxHeight;
	private SeekBar blurSeekBar;
	private LinearLayout buttonLayout;
	private boolean resultOk = false;
	public static Bitmap bitmpasdns = null;
	/**
	 * Static, so it outlives this activity; set in onCreate, by the seek bar at progress 0, and by
	 * the feather dialog's dismiss listener.
	 */
	public static Bitmap displayedBitmap = null;
	/**
	 * Starts white and is passed to the colour picker as its initial colour; both the preset
	 * buttons and the picker update it, so the picker reopens on the last colour chosen.
	 */
	private int selectedColor = Color.WHITE;
	private ImageView photoView;
	private AdView mAdView;

	private Bitmap captureImage() {
		// Captures the photo's box as it is drawn, so the output matches the view's size and any
		// background colour, not the source bitmap. The view must be laid out, because a zero
		// width or height makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(canvasLayout.getWidth(),
				canvasLayout.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// View.draw does not apply the view's own scale, so the 0.9 scale set in onCreate does not
		// shrink the snapshot.
		canvasLayout.draw(canvas);
		return bitmap;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.newyear2);
		// With a network, a banner request is built and loaded; without one, the banner's height
		// is set to 0 so it takes no space. The AdView is looked up in both branches so the
		// lifecycle methods can forward pause, resume and destroy to it.
		if (Photomainscren.isNetworkConnected(getApplicationContext())) {
			mAdView = (AdView) findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true).build();
			mAdView.loadAd(adRequest);
		} else {
			mAdView = (AdView) findViewById(R.id.mainLayout1);
			mAdView.getLayoutParams().height = 0;
		}
		photoView = (ImageView) findViewById(R.id.mainimgvies);
		imageContainer = (RelativeLayout) findViewById(R.id.mainviews);
		buttonLayout = (LinearLayout) findViewById(R.id.linyerviewlayouts);
		smoothLayout = (RelativeLayout) findViewById(R.id.relativfrethere);
		colorLayout = (RelativeLayout) findViewById(R.id.relatvioclors);
		canvasLayout = (RelativeLayout) findViewById(R.id.relaimgviews);

		try {
			// Both are static fields, so Newyear_acts_news3 must have filled them first;
			// cutoutBitmap stays the unchanged source for every feather, while displayedBitmap
			// tracks what is on screen.
			baseBitmap = Newyear_acts_news3.originalBitmap;
			displayedBitmap = Newyear_acts_news3.cutoutBitmap;
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int height = metrics.heightPixels;
		screenWidth = metrics.widthPixels;
		maxHeight = height - Diwali_libs4.dpToPx(this, 105);
		// Posted so it runs after the first layout pass; canvasLayout takes the cutout's exact
		// pixel size, so a later captureImage returns a bitmap of that size while the 0.9 scale
		// shows it at 90% on screen.
		imageContainer.post(new Runnable() {
			@SuppressLint("NewApi")
			@Override
			public void run() {
				photoView.setImageBitmap(displayedBitmap);
				canvasLayout.getLayoutParams().width = displayedBitmap.getWidth();
				canvasLayout.getLayoutParams().height = displayedBitmap
						.getHeight();
				canvasLayout.setScaleX(0.9f);
				canvasLayout.setScaleY(0.9f);
			}
		});
		((RelativeLayout) photoView.getParent()).setOnTouchListener(
				new Newyear_acts_news5().enableRotation(true));

		blurSeekBar = (SeekBar) findViewById(R.id.skabviewsd);
		// Progress 0 matches the unblurred cutout that is shown first.
		blurSeekBar.setProgress(0);
		blurSeekBar.setOnSeekBarChangeListener(new BlurSeekListener());
		TextView buttonsd = (TextView) findViewById(R.id.dittitles);
		buttonsd.setTypeface(typeface);
		TextView buttonseds = (TextView) findViewById(R.id.fethersmos);
		buttonseds.setTypeface(typeface);
		// Both animations are loaded once and shared by the two panels; showPanel and hidePanel
		// attach a fresh listener on each use.
		slideUpAnim = AnimationUtils.loadAnimation(this
				.getApplicationContext(), R.anim.animation_upper);
		slideDownAnim = AnimationUtils.loadAnimation(this
				.getApplicationContext(), R.anim.animationdown);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The first two ids open a panel; the matching ids further down slide it closed.
		case R.id.smotlayots:
			showPanel(smoothLayout);
			break;

		case R.id.colorlayotus:
			showPanel(colorLayout);
			break;

		// The snapshot holds the cutout plus the chosen background colour. The catch exists only
		// for savePhoto's declared exception, because the file is actually written later by
		// SavePhotoTask.
		case R.id.svdbuttons:
			try {
				Bitmap bm = captureImage();

				savePhoto(bm);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			break;

		case R.id.smokaymothsd:
			hidePanel(smoothLayout);
			break;

		case R.id.buttonsimgvos:
			// The picker opens on selectedColor, and ColorListener.onOk applies the colour chosen.
			new AmbilWarnaDialog(this, selectedColor, new ColorListener())
					.show();
			break;

		case R.id.buttonsoness:
		case R.id.buttonstwo:
		case R.id.buttonsthreee:
		case R.id.buttonsfor:
		case R.id.buttonsfiv:
		case R.id.buttonssx:
		case R.id.buttonssevn:
		case R.id.buttonseigt:
		case R.id.buttonsnin:
		case R.id.buttonstn:
		case R.id.buttonselvn:
		case R.id.buttonstels:
		case R.id.buttonstheen:
		case R.id.buttonsfotn:
		case R.id.buttonsfiten:
			// Each preset button carries its colour as a tag string such as "#FF0000"; a tag that
			// Color.parseColor cannot read throws IllegalArgumentException.
			selectedColor = Color.parseColor(v.getTag().toString());
			canvasLayout.setBackgroundColor(selectedColor);
			break;

		case R.id.scvvdpthos:
			hidePanel(colorLayout);
			break;
		}
	}

	/**
	 * The panel is made visible before it slides up so it is drawn during the animation;
	 * PanelShowListener hides the button row once the slide ends.
	 */
	private void showPanel(RelativeLayout layout) {
		layout.setVisibility(View.VISIBLE);
		layout.startAnimation(slideUpAnim);
		slideUpAnim.setAnimationListener(new PanelShowListener());
	}

	/**
	 * Whichever panel is passed, PanelHideListener shows the button row when the slide starts and
	 * hides both panels when it ends.
	 */
	private void hidePanel(RelativeLayout layout) {
		layout.startAnimation(slideDownAnim);
		slideDownAnim.setAnimationListener(new PanelHideListener());
	}

	@Override
	public void onBackPressed() {
		// Goes back by starting Newyear_acts_news3 again and finishing this screen, not by popping
		// the back stack.
		Intent iFine = new Intent(Newyear_acts_news4.this,
				Newyear_acts_news3.class);
		startActivity(iFine);
		finish();
	}

	class PanelShowListener implements Animation.AnimationListener {
		@Override
		public void onAnimationStart(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			buttonLayout.setVisibility(View.GONE);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}
	}

	class PanelHideListener implements Animation.AnimationListener {
		@Override
		public void onAnimationStart(Animation animation) {
			buttonLayout.setVisibility(View.VISIBLE);
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			smoothLayout.setVisibility(View.GONE);
			colorLayout.setVisibility(View.GONE);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}
	}

	class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			// Runs only when the thumb is released, and always starts from
			// Newyear_acts_news3.cutoutBitmap. Blurs therefore never stack, and progress 0
			// restores the unblurred bitmap.
			if (seekBar.getProgress() == 0) {
				photoView.setImageBitmap(displayedBitmap = Newyear_acts_news3.cutoutBitmap);
			} else {
				featherInBackground(Newyear_acts_news3.cutoutBitmap,
						seekBar.getProgress());
			}

		}
	}

	class ColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
		@Override
		public void onOk(AmbilWarnaDialog dialog, int color) {
			selectedColor = color;
			canvasLayout.setBackgroundColor(selectedColor);
		}

		@Override
		public void onCancel(AmbilWarnaDialog dialog) {
		}
	}

	class DismissListener implements DialogInterface.OnDismissListener {
		@Override
		public void onDismiss(DialogInterface dialog) {
			// Dismissing finishes with RESULT_OK only when resultOk is true; otherwise the screen
			// stays open.
			if (resultOk) {
				setResult(RESULT_OK);
				finish();
			}
		}
	}

	/**
	 * The dialog cannot be cancelled, so the slider cannot be moved again while the worker runs.
	 * The blur runs on a plain Thread, and its result reaches the view through the dismiss
	 * listener, which the dialog calls on the main thread.
	 */
	@SuppressLint("InlinedApi")
	void featherInBackground(final Bitmap bitmapCopy, final int radiusCopy) {
		final ProgressDialog progressDialog = new ProgressDialog(
				Newyear_acts_news4.this, AlertDialog.THEME_HOLO_DARK);
		progressDialog.setTitle("Please Wait");
		progressDialog.setMessage("Processing image...");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.show();
		progressDialog.setCancelable(false);
		progressDialog.setCancelable(false);

		// A one-element array lets the Runnable hand back its result, because captured locals must
		// be final.
		final Bitmap[] results = new Bitmap[1];

		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				results[0] = applyBlurMask(bitmapCopy, radiusCopy);
				progressDialog.dismiss();
			}
		});
		thread.start();

		progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				// results[0] is null when applyBlurMask fails, which clears both the view and
				// displayedBitmap.
				photoView.setImageBitmap(displayedBitmap = results[0]);
			}

		});

	}

	/**
	 * Feathers the cutout's edges. firstSource keeps the original photo only where the expanded
	 * blurred mask has alpha; result then keeps that only where the shrunk mask has alpha, so the
	 * edge fades across the blur band. The cutout's outer frame from extractBorder is drawn on
	 * top. For a 500x400 cutout at radius 10, the masks are scaled to 520x420 and 480x380, and the
	 * frame is 20 px wide.
	 */
	private Bitmap applyBlurMask(Bitmap secondSource, int radius) {
		try {
			Bitmap firstSource = Bitmap.createBitmap(secondSource.getWidth(),
					secondSource.getHeight(), secondSource.getConfig());

			// Scaling without filtering gives the photo the cutout's size, so both are drawn at
			// the origin and their pixels line up with the masks.
			baseBitmap = Bitmap.createScaledBitmap(baseBitmap,
					secondSource.getWidth(), secondSource.getHeight(), false);

			Bitmap[] blurLayers = makeBlurredMasks(secondSource, radius);
			Canvas canvas1 = new Canvas();
			canvas1.setBitmap(firstSource);
			Paint paint1 = new Paint();
			paint1.setAntiAlias(true);
			canvas1.drawBitmap(blurLayers[1], 0.0f, 0.0f, paint1);
			// SRC_IN keeps the source only where the destination is opaque and weights it by the
			// destination's alpha.
			paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			canvas1.drawBitmap(baseBitmap, 0.0f, 0.0f, paint1);

			Bitmap result = Bitmap.createBitmap(secondSource.getWidth(),
					secondSource.getHeight(), secondSource.getConfig());
			Canvas canvas2 = new Canvas();
			canvas2.setBitmap(result);
			Paint paint2 = new Paint();
			paint2.setAntiAlias(true);
			canvas2.drawBitmap(blurLayers[0], 0.0f, 0.0f, paint2);
			paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			// The second SRC_IN multiplies in the shrunk mask, so the final alpha is the product
			// of both masks.
			canvas2.drawBitmap(firstSource, 0.0f, 0.0f, paint2);

			// This reads the static cutoutBitmap directly rather than secondSource;
			// BlurSeekListener passes that same bitmap.
			Bitmap reduced = extractBorder(
					Newyear_acts_news3.cutoutBitmap, radius);
			if (reduced != null) {
				canvas2.drawBitmap(reduced, 0.0f, 0.0f, null);
			}

			blurLayers[0].recycle();
			blurLayers[1].recycle();
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			return null;
		}
	}

	public Bitmap extractBorder(Bitmap image, int radius) {
		// Copy of the image with everything but a border of twice the radius cut out
		Bitmap reduced = Bitmap.createBitmap(image.getWidth(),
				image.getHeight(), image.getConfig());
		Canvas canvas = new Canvas();
		canvas.setBitmap(reduced);
		canvas.drawBitmap(image, 0, 0, null);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// DST_OUT with an opaque paint erases the area under the rectangle. For a 300x200 image at
		// radius 5, it clears (10,10)-(290,190) and keeps a 10 px frame.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		canvas.drawRect(radius * 2, radius * 2, image.getWidth() - radius * 2,
				image.getHeight() - radius * 2, paint);
		paint.setXfermode(null);
		return reduced;
	}

	// Blurs the alpha mask of the image and returns a shrunken and an
	// expanded copy of the blurred mask.
	public Bitmap[] makeBlurredMasks(Bitmap image, int radius) {

		// Blurred alpha mask of the source
		Bitmap blurredBitmap = Bitmap.createBitmap(image.getWidth(),
				image.getHeight(), image.getConfig());
		// extractAlpha yields only the alpha channel. Drawn with a paint, it takes the paint's
		// colour, so only the blurred alpha of blurredBitmap matters for the later SRC_IN steps.
		Bitmap extractedAlpha = image.extractAlpha();
		Canvas canvas = new Canvas();
		canvas.setBitmap(blurredBitmap);
		Paint paint1 = new Paint();
		paint1.setAntiAlias(true);
		// BlurMaskFilter needs a radius above 0, and BlurSeekListener only calls this for a
		// non-zero progress.
		paint1.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
		canvas.drawBitmap(extractedAlpha, 0, 0, paint1);

		// Index 0 is the shrunk mask and index 1 the expanded one; applyBlurMask depends on this
		// order.
		return new Bitmap[] { shrinkCentered(blurredBitmap, radius),
				expandCentered(blurredBitmap, radius) };
	}

	/**
	 * Scales the mask down by 2*radius on each axis and draws it at (radius, radius), leaving a
	 * transparent frame radius pixels wide. For example, 200x100 at radius 10 becomes 180x80 at
	 * (10,10). If 2*radius reaches the width or height, createScaledBitmap gets a non-positive
	 * size and throws, and applyBlurMask catches that and returns null.
	 */
	public Bitmap shrinkCentered(Bitmap image, int radius) {
		Bitmap shrunk = Bitmap.createBitmap(image.getWidth(), image.getHeight(),
				image.getConfig());
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(image, image.getWidth()
				- radius * 2, image.getHeight() - radius * 2, true);
		Canvas canvas = new Canvas();
		canvas.setBitmap(shrunk);
		canvas.drawBitmap(scaledBitmap, radius, radius, null);
		return shrunk;
	}

	/**
	 * Scales the mask up by 2*radius and draws it at (-radius, -radius), so it grows outward and
	 * is cropped equally on every side. For example, 200x100 at radius 10 becomes 220x120 drawn at
	 * (-10,-10).
	 */
	public Bitmap expandCentered(Bitmap image, int radius) {
		Bitmap expanded = Bitmap.createBitmap(image.getWidth(),
				image.getHeight(), image.getConfig());
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(image, image.getWidth()
				+ radius * 2, image.getHeight() + radius * 2, true);
		Canvas canvas = new Canvas();
		canvas.setBitmap(expanded);
		canvas.drawBitmap(scaledBitmap, -radius, -radius, null);
		return expanded;
	}

	@Override
	public void onPause() {
		// The banner is paused before super.onPause, resumed after super.onResume, and destroyed
		// before super.onDestroy.
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	@Override
	public void onDestroy() {
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Shows a progress dialog, then OpenEditorTask crops the static Newyear_acts_news1.pickedPhoto
	 * and opens Newyear_acts8. A null pickedPhoto makes the task constructor throw, and that
	 * exception is caught and logged here.
	 */
	public void openInEditor() {
		try {
			progressHelper = new com.brilatra.Happy.New.Year.photo.editor.Photocutterlib.Newyear_acts_news2(this);
			progressHelper.setMessage("Please Wait...");
			progressHelper.show();
			runOpenEditorTask(Newyear_acts_news1.pickedPhoto);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void runOpenEditorTask(Bitmap sert) throws FileNotFoundException {
		new OpenEditorTask(Newyear_acts_news4.this, sert).execute();
	}

	public class OpenEditorTask extends AsyncTask<Void, Void, Void> {
		private int width;
		private int height;
		private Context context;
		private Bitmap bitmap;
		private String pathString;

		public OpenEditorTask(Context context, Bitmap bitmap) {
			this.context = context;
			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
			this.bitmap = bitmap;

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			if (width != 0 && height != 0) {
				bitmap = cropToContentOnly(bitmap);
				// The name is the app name plus a millisecond timestamp, stored on Photomainscren
				// before Newyear_acts8 is started.
				Photomainscren.filanmsd = context.getString(R.string.app_name) + "_"
						+ Calendar.getInstance().getTimeInMillis();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (progressHelper != null) {
				progressHelper.dismiss();
			}
			Photomainscren.sharphtos = 2;
			Intent intent = new Intent(context, Newyear_acts8.class);
			Photomainscren.photoacorp = 1;
			context.startActivity(intent);
			super.onPostExecute(result);
		}

		// Trims the transparent border around the non-transparent pixels
		private Bitmap cropToContentOnly(Bitmap croppedbmp) {
			int mWidth = croppedbmp.getWidth();
			int mHeight = croppedbmp.getHeight();
			// The bounds start inverted (top at height, left at width) so the first pixel found
			// sets them. With no such pixel the computed size is negative and the bitmap is
			// returned unchanged.
			int mTop = mHeight;
			int mBottom = 0;
			int mLeft = mWidth;
			int mRight = 0;

			for (int i = 0; i < mWidth; i++) {
				for (int j = 0; j < mHeight; j++) {
					// Only a pixel whose ARGB value is exactly 0 counts as empty; a transparent
					// pixel with colour bits still counts as content.
					if (croppedbmp.getPixel(i, j) != 0) {
						if (mTop > j)
							mTop = j;
						if (mBottom < j)
							mBottom = j;
						if (mLeft > i)
							mLeft = i;
						if (mRight < i)
							mRight = i;
					}
				}
			}
			mWidth = mRight - mLeft;
			mHeight = mBottom - mTop;
			if (mWidth > 0 && mHeight > 0) {
				croppedbmp = Bitmap
						.createBitmap(croppedbmp, mLeft, mTop, mWidth, mHeight);
			}
			return croppedbmp;
		}
	}

	/**
	 * Shows a dialog and saves pickedPhoto; SavePhotoTask.onPreExecute replaces this dialog with
	 * its own.
	 */
	public void savePickedPhoto() {
		try {
			progressHelper = new com.brilatra.Happy.New.Year.photo.editor.Photocutterlib.Newyear_acts_news2(this);
			progressHelper.setMessage("Save Photo...");
			progressHelper.show();
			savePhoto(Newyear_acts_news1.pickedPhoto);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void savePhoto(Bitmap sert) throws FileNotFoundException {
		new SavePhotoTask(Newyear_acts_news4.this, sert).execute();
	}

	public class SavePhotoTask extends AsyncTask<Void, Void, Void> {
		private int width;
		private int height;
		private Context context;
		private Bitmap bitmap;
		private String strPath;
		private boolean saveSuccess;

		public SavePhotoTask(Context context, Bitmap bitmap) {
			this.context = context;
			// The size is read here, so a zero-size bitmap skips both the crop and the save,
			// leaving saveSuccess false and showing "Save Failed".
			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
			this.bitmap = bitmap;
		}

		@Override
		protected void onPreExecute() {
			// Any earlier dialog is dismissed first so only one stays on screen.
			if (progressHelper != null) {
				progressHelper.dismiss();
			}
			progressHelper = new com.brilatra.Happy.New.Year.photo.editor.Photocutterlib.Newyear_acts_news2(Newyear_acts_news4.this);
			progressHelper.setMessage("Save Photo...");
			progressHelper.show();
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			if (width != 0 && height != 0) {
				bitmap = cropToContent(bitmap);
				// Must be set before saveImage, which builds the file name from
				// Photomainscren.filnams. The millisecond timestamp keeps names distinct between
				// saves.
				Photomainscren.filnams = context.getString(R.string.app_name1) + "_"
						+ Calendar.getInstance().getTimeInMillis();
				saveSuccess = saveImage("", 100, bitmap);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (progressHelper != null) {
				progressHelper.dismiss();
			}
			// On success the app moves to Myslash and finishes this screen; on failure it stays so
			// the user can try again.
			if (saveSuccess) {
				Toast.makeText(context, "Save photo in Cut Creation",
						Toast.LENGTH_SHORT).show();
				Intent editmain = new Intent(context, Myslash.class);
				context.startActivity(editmain);
				finish();
			} else {
				Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT)
						.show();
			}
			super.onPostExecute(result);
		}

		// Trims the transparent border around the non-transparent pixels
		private Bitmap cropToContent(Bitmap croppedbmp) {
			int mWidth = croppedbmp.getWidth();
			int mHeight = croppedbmp.getHeight();
			int mTop = mHeight;
			int mBottom = 0;
			int mLeft = mWidth;
			int mRight = 0;

			for (int i = 0; i < mWidth; i++) {
				for (int j = 0; j < mHeight; j++) {
					if (croppedbmp.getPixel(i, j) != 0) {
						if (mTop > j)
							mTop = j;
						if (mBottom < j)
							mBottom = j;
						if (mLeft > i)
							mLeft = i;
						if (mRight < i)
							mRight = i;
					}
				}
			}
			// The +1 makes the bounds inclusive: content in columns 10 to 19 gives a width of 10.
			// With no content in a 100-wide bitmap, the width is 0 - 100 + 1 = -99 and the bitmap
			// is returned unchanged.
			mWidth = mRight - mLeft + 1;
			mHeight = mBottom - mTop + 1;
			if (mWidth > 0 && mHeight > 0) {
				croppedbmp = Bitmap
						.createBitmap(croppedbmp, mLeft, mTop, mWidth, mHeight);
			}
			return croppedbmp;

		}

	}

	/**
	 * Writes img as a PNG named Photomainscren.filnams + ".png" in DCIM/<app_name1>/ on external
	 * storage, then asks the media scanner to index it. Any IOException returns false.
	 */
	public boolean saveImage(String filepath, int jpegQuality, Bitmap img) {
		String fname = Environment.getExternalStorageDirectory().toString()
				+ "/DCIM/"
				+ getApplicationContext().getResources().getString(
						R.string.app_name1) + "/";
		try {
			File pdfDirectory = new File(fname);
			if (!pdfDirectory.exists()) {
				pdfDirectory.mkdirs();
			}
			// The whole PNG is compressed into memory first and then written in one call.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			Intent mediaScanIntent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

			File newfile = new File(fname, Photomainscren.filnams
					+ ".png");
			Uri contentUri = Uri.fromFile(newfile);
			mediaScanIntent.setData(contentUri);
			newfile.createNewFile();
			FileOutputStream fo = new FileOutputStream(newfile, true);
			// The finally block closes the stream even if compress or write throws.
			try {
				img.compress(Bitmap.CompressFormat.PNG, 100, out);
				fo.write(out.toByteArray());
			} finally {
				fo.close();
			}
			// The broadcast is sent only after the stream is closed, so the scanner sees the
			// complete file.
			sendBroadcast(mediaScanIntent);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
