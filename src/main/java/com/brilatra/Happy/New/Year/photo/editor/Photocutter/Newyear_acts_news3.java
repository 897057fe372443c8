/*
 * Runs the background-removal editor for the photo picked in Newyear_acts_news1. onCreate sets up
 * a full-screen layout, an optional ad banner and the screen box, then posts LoadPictureTask. That
 * task calls loadPicture, which copies, scales and pads the photo on a worker thread and hands
 * over to setUpEditorViews when its progress dialog is dismissed. setUpEditorViews stacks a
 * Newyear_acts_news2 editing view over a green overlay image. onClick then switches tools through
 * selectTool and modesets, and the save path writes the masked result to the static cutoutBitmap
 * before starting Newyear_acts_news4. Until loading succeeds draimgviews stays null, and every
 * handler either checks for that or is blocked by onClick's guard.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photocutter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.brilatra.Happy.New.Year.photo.editor.Myslash;
import com.brilatra.Happy.New.Year.photo.editor.Photocutterlib.Diwali_libs4;
import com.brilatra.Happy.New.Year.photo.editor.Photocutterlib.Newyear_acts_news5;
import com.brilatra.Happy.New.Year.photo.editor.Photomainscren;
import com.brilatra.Happy.New.Year.photo.editor.R;

/**
 * Registers itself as the click listener for every button bound in findViews, so all tool,
 * pattern, undo/redo and save clicks are routed through the single onClick switch.
 */
public class Newyear_acts_news3 extends Activity implements View.OnClickListener {

	/**
	 * Editing view created in setUpEditorViews; it is null until the picture has loaded, which is
	 * why onClick and the seek bar listeners test it first.
	 */
	private Newyear_acts_news2 draimgviews;
	/**
	 * Overlay image added under the editing view; selectTool makes it visible only for the restore
	 * tool.
	 */
	private ImageView imgvions;
	/**
	 * Working bitmap built on the loader thread (copied, scaled, padded, rescaled); it is handed
	 * to the editing view and then recycled in setUpEditorViews.
	 */
	private Bitmap bitmnsd = null;
	/**
	 * Unpadded, scaled copy of the picture, shared statically: createOverlayBitmap draws it and
	 * the save path uses it as the source for applyAlphaMask.
	 */
	public static Bitmap originalBitmap;

	private RelativeLayout lasoreatlviews, zomrealtviews, relaeraviews, restratlves, relalaso, relaviewnsm;

	private SeekBar skbarviews,onskbarviews, onskbarsd, seconskbarviews;
	private ImageButton lasobutons, earsebutns, resbuttons, scabutos, zoombutonsvs, imgbuttonsbask, imgviewbuttons,
			imgviewbuttons1, imgviewbuttons2, imgviewbuttons3, imgviewbuttons4, imgviewbuttons5, imgviewbuttons6;
	private TextView hedertrhds;

	private ImageView imgviewbetas;

	/**
	 * Holds the saved cut-out after the save path unpads and masks it; it is set before
	 * Newyear_acts_news4 is started.
	 */
	public static Bitmap cutoutBitmap = null;
	private RelativeLayout relaviews, escritviews, relaviewsd, realsecondvies, relatilayotus, colorrelativewws;
	private LinearLayout reinterplats;

	private RelativeLayout skbarcontiners;
	private RelativeLayout doenburrotnviews, relabuttonsd, downrelatviews, relapicviews, saveTipButton,
			cutInsideButton, cutOutsideButton;

	/**
	 * Size of the scaled picture before the transparent padding, set in loadPicture; the save path
	 * scales back to it and createOverlayBitmap sizes its canvas from it.
	 */
	public static int bitwidhts, bithight;
	private AdView mAdView;

	/**
	 * Undo and redo buttons; updateUndoRedoButton swaps their background, enabled state and count
	 * label.
	 */
	private ImageButton undobutoncvies, rdobututons, imbuttonsd, imgbutonsd;

	/**
	 * Preferences opened in onCreate; SkipTutorialListener writes the "needForTut" flag into it.
	 */
	SharedPreferences pressderviews;

	private LinearLayout linreslkbar, sekbaroodsd, lasocutpeast;
	/**
	 * Screen width in pixels; together with inghight it forms the box every scaleToFit and tiled
	 * background is fitted to.
	 */
	private int imtierd;
	/**
	 * Screen height minus Diwali_libs4.dpToPx(this, 120), computed in onCreate.
	 */
	private int inghight;

	private TextView undotextviewsd, redotypeviews;
	public static String letter = "l";
	private static final String PREFS_NAME = "MyPrefs";

	/**
	 * slipps slides the upper bar in, anidons slides it out (both in showUpperBar), and
	 * animscalbvies is used by showNextTip.
	 */
	private Animation slipps, anidons, animscalbvies;
	/**
	 * Threshold bar; ThresholdSeekBarListener applies it only when the user lets go.
	 */
	SeekBar thaskoverriders;
	/**
	 * Request code used when starting Newyear_acts_news4; onActivityResult only reacts when it
	 * matches.
	 */
	private static final int REQUEST_FINISH_CUT = 224;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The title feature must be requested before setContentView below, or the window call
		// fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.newyear26);
		// Any failure while setting up the ad is swallowed, so the editor still opens without it.
		try {
			boolean ooutis = Photomainscren.isNetworkConnected(getApplicationContext());

			// With a network connection an ad is requested; without one the banner's height is set
			// to 0 in its layout params.
			if (ooutis == true) {

				mAdView = (AdView) findViewById(R.id.mainLayout1);

				// tagForChildDirectedTreatment(true) marks the request as child-directed.
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true)
						.build();

				mAdView.loadAd(adRequest);
			} else {
				mAdView = (AdView) findViewById(R.id.mainLayout1);
				android.view.ViewGroup.LayoutParams layoutParams = mAdView.getLayoutParams();

				layoutParams.height = 0;

			}
		} catch (Exception e) {
		}

		// The three animations are loaded once here and reused by showUpperBar and showNextTip.
		slipps = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_up);
		anidons = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_adons);
		animscalbvies = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_sec);

		// findViews must run before the typefaces are applied and before relaviews is used for
		// postDelayed below, since both read the bound views.
		findViews();
		((TextView) findViewById(R.id.ditaltittle)).setTypeface(tpafecsd);
		((TextView) findViewById(R.id.offsetextview)).setTypeface(tpafecsd);
		((TextView) findViewById(R.id.textviewofs)).setTypeface(tpafecsd);
		((TextView) findViewById(R.id.insidtextvi)).setTypeface(tpafecsd);
		((TextView) findViewById(R.id.resiotxtviews)).setTypeface(tpafecsd);
		((TextView) findViewById(R.id.textthresholds)).setTypeface(tpafecsd);
		((TextView) findViewById(R.id.cutouststextview)).setTypeface(tpafecsd);
		((TextView) findViewById(R.id.oustidvis)).setTypeface(tpafecsd);
		((TextView) findViewById(R.id.mautxtre)).setTypeface(tpafecsd);
		((TextView) findViewById(R.id.autotexvew)).setTypeface(tpafecsd);
		((TextView) findViewById(R.id.lasotextview)).setTypeface(tpafecsd);
		((TextView) findViewById(R.id.restxts)).setTypeface(tpafecsd);
		((TextView) findViewById(R.id.zomtextview)).setTypeface(tpafecsd);
		((TextView) findViewById(R.id.manultexts)).setTypeface(tpafecsd);
		((TextView) findViewById(R.id.secbtnsviews)).setTypeface(tpafecsd);
		((TextView) findViewById(R.id.extractxts)).setTypeface(tpafecsd);
		((TextView) findViewById(R.id.restoetxts)).setTypeface(tpafecsd);
		((TextView) findViewById(R.id.textvizooemrs)).setTypeface(tpafecsd);
		((TextView) findViewById(R.id.savetxxtss)).setTypeface(tpafecsd);
		// MODE_PRIVATE keeps the preferences file readable only by this app.
		pressderviews = getSharedPreferences(PREFS_NAME, MODE_PRIVATE); 

		DisplayMetrics diplayerinds = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(diplayerinds);
		// The editing box is the full width by the height left after 120 dp is set aside for the
		// tool bars; for example, 1080x1920 pixels minus the converted 120 dp.
		int insheros = diplayerinds.heightPixels;
		imtierd = diplayerinds.widthPixels;
		inghight = insheros - (Diwali_libs4.dpToPx(this, 120));
		// ratecauptins is static and so outlives the activity; resetting it to 1 keeps it in step
		// with the first pattern that LoadPictureTask shows.
		Newyear_acts_news3.ratecauptins = 1;
		// Loading waits about a second after onCreate, then runs on the UI thread through
		// LoadPictureTask.
		relaviews.postDelayed(new LoadPictureTask(), 1000);

	}

	/**
	 * Binds every view and listener this activity uses; it must run before any handler fires,
	 * because the handlers read these fields without null checks.
	 */
	private void findViews() {
		relapicviews = (RelativeLayout) findViewById(R.id.pngviewsnams);
		colorrelativewws = (RelativeLayout) findViewById(R.id.colomanuals);
		relabuttonsd = (RelativeLayout) findViewById(R.id.relaimgviess);
		lasoreatlviews = (RelativeLayout) findViewById(R.id.relativelsoos);
		zomrealtviews = (RelativeLayout) findViewById(R.id.relazomnrelativs);
		escritviews = (RelativeLayout) findViewById(R.id.reldesrtips);
		reinterplats = (LinearLayout) findViewById(R.id.relaintros);
		relaviewsd = (RelativeLayout) findViewById(R.id.serelintro);
		realsecondvies = (RelativeLayout) findViewById(R.id.secrelintro);
		relatilayotus = (RelativeLayout) findViewById(R.id.relloscinsiderels);
		skbarcontiners = (RelativeLayout) findViewById(R.id.setrelofsets);
		relaeraviews = (RelativeLayout) findViewById(R.id.realtivsis);
		restratlves = (RelativeLayout) findViewById(R.id.secorestis);
		relalaso = (RelativeLayout) findViewById(R.id.serealtivis);
		relaviewnsm = (RelativeLayout) findViewById(R.id.zoosecrelativs);
		hedertrhds = (TextView) findViewById(R.id.ditaltittle);
		relaviews = (RelativeLayout) findViewById(R.id.relatiphtoos);
		linreslkbar = (LinearLayout) findViewById(R.id.offsetvis);
		sekbaroodsd = (LinearLayout) findViewById(R.id.linoffsetbas);
		lasocutpeast = (LinearLayout) findViewById(R.id.loctuinsides);
		// These two are buttons for choosing whether the lasso keeps the inside or the outside of
		// the drawn shape.
		cutInsideButton = findViewById(R.id.layotucuts);
		cutOutsideButton = findViewById(R.id.cuoustideins);
		undobutoncvies = (ImageButton) findViewById(R.id.imgviewundos);
		rdobututons = (ImageButton) findViewById(R.id.btnredos);
		imbuttonsd = (ImageButton) findViewById(R.id.btnups);

		// Upper tool bar; showUpperBar slides it in and out, and ZoomTouchCallback hides it.
		upbuttonsd = (RelativeLayout) findViewById(R.id.relativupbuttons);
		doenburrotnviews = (RelativeLayout) findViewById(R.id.relabtirelaitvs);
		downrelatviews = (RelativeLayout) findViewById(R.id.addorelatvies); 

		imgbutonsd = (ImageButton) findViewById(R.id.imgbtnauto);
		earsebutns = (ImageButton) findViewById(R.id.eraseitms);
		resbuttons = (ImageButton) findViewById(R.id.restoreimgview);
		lasobutons = (ImageButton) findViewById(R.id.btnlasotrelatic);
		zoombutonsvs = (ImageButton) findViewById(R.id.imrezoomer);
		imgbuttonsbask = (ImageButton) findViewById(R.id.backbutonsd);
		scabutos = (ImageButton) findViewById(R.id.scdimgbtns);
		imgviewbuttons = (ImageButton) findViewById(R.id.btnbgorunds);
		saveTipButton = findViewById(R.id.svereslite);
		imgviewbuttons1 = (ImageButton) findViewById(R.id.bagroundbtns1);
		imgviewbuttons2 = (ImageButton) findViewById(R.id.bagroundbtns2);
		imgviewbuttons3 = (ImageButton) findViewById(R.id.bagroundbtns3);
		imgviewbuttons4 = (ImageButton) findViewById(R.id.bagroundbtns4);
		imgviewbuttons5 = (ImageButton) findViewById(R.id.bagroundbtns5);
		imgviewbuttons6 = (ImageButton) findViewById(R.id.bagroundbtns6);

		imgviewbetas = (ImageView) findViewById(R.id.imgteps);

		undotextviewsd = (TextView) findViewById(R.id.textundoreivies);
		redotypeviews = (TextView) findViewById(R.id.txtredos);
		imbuttonsd.setOnClickListener(this);
		downrelatviews.setOnClickListener(this);
		imgbuttonsbask.setOnClickListener(this);
		undobutoncvies.setOnClickListener(this);
		rdobututons.setOnClickListener(this);
		// Both start disabled; the undo/redo listener set in setUpEditorViews turns them on.
		undobutoncvies.setEnabled(false);
		rdobututons.setEnabled(false);
		scabutos.setOnClickListener(this);
		imgviewbuttons.setOnClickListener(this);
		imgviewbuttons1.setOnClickListener(this);
		imgviewbuttons2.setOnClickListener(this);
		imgviewbuttons3.setOnClickListener(this);
		imgviewbuttons4.setOnClickListener(this);
		imgviewbuttons5.setOnClickListener(this);
		imgviewbuttons6.setOnClickListener(this);

		earsebutns.setOnClickListener(this);
		imgbutonsd.setOnClickListener(this);
		lasobutons.setOnClickListener(this);
		resbuttons.setOnClickListener(this);
		zoombutonsvs.setOnClickListener(this);
		cutInsideButton.setOnClickListener(this);
		cutOutsideButton.setOnClickListener(this);

		// Index order must match sectioarrybuttons below; selectTool pairs them by index.
		arrybutons[0] = findViewById(R.id.autolplaylinms);
		arrybutons[1] = findViewById(R.id.relaeraseview);
		arrybutons[2] = findViewById(R.id.restorelative);
		arrybutons[3] = findViewById(R.id.relalaoslviews);
		arrybutons[4] = findViewById(R.id.zommrelatis);

		// Slot 5 is the save entry; selectTool(R.id.relsveoute) highlights it without changing any
		// panel.
		arrybutons[5] = findViewById(R.id.relsveoute);

		sectioarrybuttons[0] = findViewById(R.id.layoutnbsn);
		sectioarrybuttons[1] = findViewById(R.id.mamuraltvis);
		sectioarrybuttons[2] = findViewById(R.id.restorerelatis);
		sectioarrybuttons[3] = findViewById(R.id.laosbtnsrels);
		sectioarrybuttons[4] = findViewById(R.id.zommlayotus);
		sectioarrybuttons[5] = findViewById(R.id.svdlayotus);
		skbarviews = (SeekBar) findViewById(R.id.skabroffsets);
		onskbarsd = (SeekBar) findViewById(R.id.skabrofsets);
		seconskbarviews = (SeekBar) findViewById(R.id.skviewsindies);
		// One listener instance serves the erase/restore, auto and lasso offset bars, so moving
		// any of them sets the same shared offset on the editing view.
		OffsetSeekBarListener onskbarlisnter = new OffsetSeekBarListener();
		skbarviews.setOnSeekBarChangeListener(onskbarlisnter);
		onskbarsd.setOnSeekBarChangeListener(onskbarlisnter);
		seconskbarviews.setOnSeekBarChangeListener(onskbarlisnter);
		onskbarviews = (SeekBar) findViewById(R.id.skviews);

		// The radius bar updates the brush radius live on every progress change.
		onskbarviews.setOnSeekBarChangeListener(new RadiusSeekBarListener());

		thaskoverriders = (SeekBar) findViewById(R.id.skbarvies);
		thaskoverriders.setOnSeekBarChangeListener(new ThresholdSeekBarListener());
	}

	/**
	 * Applies the threshold only when the user lifts the finger, so updateThreshHold runs once per
	 * drag rather than on every step.
	 */
	class ThresholdSeekBarListener implements SeekBar.OnSeekBarChangeListener {

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {

			if (draimgviews != null) {

				// The threshold is progress plus 10; for example, bar progress 20 gives threshold
				// 30. A progress of 0 gives 10, never less.
				int progbooleans = seekBar.getProgress() + 10;

				draimgviews.setThreshold(progbooleans);
				draimgviews.updateThreshHold();
			}
		}

	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {
		
		// Until the picture has loaded, every button except back only shows a toast. Back is let
		// through because its case never touches draimgviews.
		if (draimgviews == null && v.getId() != R.id.backbutonsd) {
			Toast.makeText(this, "Please import image!!!", Toast.LENGTH_SHORT).show();
		} else {

			switch (v.getId()) {
			// All three save buttons share this path: touch editing off, save entry selected, mode
			// 0, then the result is built and handed on.
			case R.id.scdimgbtns:
			case R.id.svereslite:
			case R.id.svdlayotus:
				relapicviews.setVisibility(View.GONE);
				draimgviews.enableTouchClear(false);
				selectTool(R.id.relsveoute);
				draimgviews.modesets(0);
				draimgviews.invalidate();

				// The section-row save button leaves the upper bar as it is; the other two close
				// it.
				if (v.getId() != R.id.svdlayotus) {
					showUpperBar(false);
				}
				cutoutBitmap = draimgviews.getFinalBitmap();

				// When getFinalBitmap returns null, nothing is saved and the activity stays open.
				if (cutoutBitmap != null) {

					try {
						// This undoes the 42dp padding from loadPicture. The bitmap is first
						// scaled to the padded size (bitwidhts+2*space by bithight+2*space), then
						// the border is cut off, then it is scaled to the original size. Example:
						// a 600x800 picture with an 84 px space is scaled to 768x968, cropped at
						// (84,84) to 600x800, then scaled to 600x800.
						int space = Diwali_libs4.dpToPx(this, 42);

						cutoutBitmap = Diwali_libs4.scaleToFit(cutoutBitmap, bitwidhts + space + space,
								bithight + space + space);
						cutoutBitmap = Bitmap.createBitmap(cutoutBitmap, space, space,
								cutoutBitmap.getWidth() - (space + space),
								cutoutBitmap.getHeight() - (space + space));
						cutoutBitmap = Bitmap.createScaledBitmap(cutoutBitmap, bitwidhts, bithight, true);

						// Combines the unpadded original with the edited bitmap through
						// applyAlphaMask to give the final cut-out.
						cutoutBitmap = Diwali_libs4.applyAlphaMask(originalBitmap, cutoutBitmap);
						startActivityForResult(new Intent(Newyear_acts_news3.this, Newyear_acts_news4.class),
								REQUEST_FINISH_CUT);
						// This activity finishes right after starting Newyear_acts_news4, and the
						// result travels only through the static cutoutBitmap.
						finish();
					} catch (OutOfMemoryError e) {
						e.printStackTrace();
						Toast.makeText(this, "Save Failed", Toast.LENGTH_SHORT).show();
					}

				}
				break;
			case R.id.backbutonsd:
				onBackPressed();
				break;
			// Outside cut: shows the lasso panel, tells the view to keep the outside, and stops
			// the pulsing animations on both cut buttons.
			case R.id.cuoustideins:
				relapicviews.setVisibility(View.GONE);
				relatilayotus.setVisibility(View.VISIBLE);
				draimgviews.enableInsideCut(false);
				cutInsideButton.clearAnimation();
				cutOutsideButton.clearAnimation();
				break;
			case R.id.layotucuts:
				relapicviews.setVisibility(View.GONE);
				relatilayotus.setVisibility(View.VISIBLE);
				draimgviews.enableInsideCut(true);
				cutInsideButton.clearAnimation();
				cutOutsideButton.clearAnimation();
				break;
			// Undo posts UndoTask to the UI thread, because it changes the view, then sleeps 500
			// ms on the worker so the progress dialog stays visible at least that long before the
			// worker dismisses it.
			case R.id.imgviewundos:
				relapicviews.setVisibility(View.GONE);
				final ProgressDialog prodisd = new ProgressDialog(this, 2);
				prodisd.setTitle("Please Wait");
				prodisd.setMessage("Undoing...");
				prodisd.setIndeterminate(false);
				prodisd.setCancelable(false);
				prodisd.show();
				prodisd.setCancelable(false);
				Thread backgrounThred = new Thread(new Runnable() {

					@Override
					public void run() {

						try {

							runOnUiThread(new UndoTask());

							Thread.sleep(500);

						} catch (Exception e) {
							e.printStackTrace();
						}

						prodisd.dismiss();

					}

					class UndoTask implements Runnable {

						@Override
						public void run() {
							draimgviews.undoChange();
						}

					}

				});

				backgrounThred.start();
				break;
			// Toggles the pattern picker and always hides the offset and lasso panels first, so
			// only one panel is open at a time.
			case R.id.btnbgorunds:
				sekbaroodsd.setVisibility(View.GONE);
				relatilayotus.setVisibility(View.GONE);
				linreslkbar.setVisibility(View.GONE);

				if (relapicviews.getVisibility() == View.GONE) {
					relapicviews.setVisibility(View.VISIBLE);
				} else {

					if (relapicviews.getVisibility() == View.VISIBLE) {
						relapicviews.setVisibility(View.GONE);
					}
				}
				break;

			// Each pattern button tiles its own drawable over the screen box; the image is cleared
			// first so the old tiled bitmap is released before the new one is set.
			case R.id.bagroundbtns1:

				imgviewbetas.setImageBitmap(null);
				imgviewbetas.setImageBitmap(Diwali_libs4.getTiledBitmap(this,
						R.drawable.transparntremove_buttons2, imtierd, inghight));

				break;
			case R.id.bagroundbtns2:

				imgviewbetas.setImageBitmap(null);
				imgviewbetas.setImageBitmap(Diwali_libs4.getTiledBitmap(this,
						R.drawable.transpertnremove_buttons3, imtierd, inghight));
				break;
			case R.id.bagroundbtns3:

				imgviewbetas.setImageBitmap(null);
				imgviewbetas.setImageBitmap(Diwali_libs4.getTiledBitmap(this,
						R.drawable.tansprantremove_buttons4, imtierd, inghight));
				break;
			case R.id.bagroundbtns4:

				imgviewbetas.setImageBitmap(null);
				imgviewbetas.setImageBitmap(Diwali_libs4.getTiledBitmap(this,
						R.drawable.transpnetremove_buttons5, imtierd, inghight));

				break;
			case R.id.bagroundbtns5:

				imgviewbetas.setImageBitmap(null);
				imgviewbetas.setImageBitmap(Diwali_libs4.getTiledBitmap(this,
						R.drawable.transpertnremove_buttons6, imtierd, inghight));
				// This button also resets the pattern button's background.
				imgviewbuttons.setBackgroundResource(R.drawable.transperntremove_buttons1);
				break;
			case R.id.bagroundbtns6:

				imgviewbetas.setImageBitmap(null);
				imgviewbetas.setImageBitmap(Diwali_libs4.getTiledBitmap(this, R.drawable.transperntremove_buttons1,
						imtierd, inghight));
				break;
			// Redo follows the same pattern as undo: UI-thread redoChange, a 500 ms sleep, then
			// dismissal.
			case R.id.btnredos:
				relapicviews.setVisibility(View.GONE);

				final ProgressDialog rebutonsd = new ProgressDialog(this, 2);
				rebutonsd.setTitle("Please Wait");
				rebutonsd.setMessage("Redoing...");
				rebutonsd.setIndeterminate(false);
				rebutonsd.setCancelable(false);
				rebutonsd.show();
				rebutonsd.setCancelable(false);
				Thread panthres = new Thread(new Runnable() {

					@Override
					public void run() {

						try {

							runOnUiThread(new RedoTask());

							Thread.sleep(500);

						} catch (Exception e) {
							e.printStackTrace();
						}

						rebutonsd.dismiss();

					}

					class RedoTask implements Runnable {

						@Override
						public void run() {
							draimgviews.redoChange();
						}

					}

				});

				panthres.start();
				break;

			// Auto tool: touches go to the editing view (the zoom listener on the container is
			// removed) and mode 2 is set.
			case R.id.layoutnbsn:
			case R.id.byrlinsd:
			case R.id.imgbtnauto:
				relapicviews.setVisibility(View.GONE);
				selectTool(R.id.autolplaylinms);
				draimgviews.enableTouchClear(true);

				// Clearing the container's touch listener undoes the zoom tool's
				// Newyear_acts_news5 listener, so drawing works again.
				relaviews.setOnTouchListener(null);
				// Mode 2 goes with the "Auto" header that selectTool sets for autolplaylinms.
				draimgviews.modesets(2);
				draimgviews.invalidate();
				if (v.getId() != R.id.layoutnbsn) {
					showUpperBar(false);
				}
				break;
			// Lasso tool: shows the inside/outside cut panel and sets mode 3.
			case R.id.laosbtnsrels:
			case R.id.serealtivis:
			case R.id.btnlasotrelatic:

				relapicviews.setVisibility(View.GONE);
				relatilayotus.setVisibility(View.VISIBLE);
				selectTool(R.id.relalaoslviews);
				draimgviews.enableTouchClear(true);
				relaviews.setOnTouchListener(null);
				draimgviews.modesets(3);

				draimgviews.invalidate();
				if (v.getId() != R.id.laosbtnsrels) {
					showUpperBar(false);
				}
				break;
			// Manual erase tool, mode 1; selectTool shows the shared offset bar for it.
			case R.id.mamuraltvis:
			case R.id.realtivsis:
			case R.id.eraseitms:

				relapicviews.setVisibility(View.GONE);
				selectTool(R.id.relaeraseview);
				draimgviews.enableTouchClear(true);
				relaviews.setOnTouchListener(null);

				draimgviews.modesets(1);
				draimgviews.invalidate();
				if (v.getId() != R.id.mamuraltvis) {
					showUpperBar(false);
				}
				break;
			// Restore tool, mode 4; selectTool also makes the green overlay visible beneath the
			// editing view.
			case R.id.restorerelatis:
			case R.id.secorestis:
			case R.id.restoreimgview:
				relapicviews.setVisibility(View.GONE);
				selectTool(R.id.restorelative);
				draimgviews.enableTouchClear(true);
				relaviews.setOnTouchListener(null);

				draimgviews.modesets(4);
				draimgviews.invalidate();
				if (v.getId() != R.id.restorerelatis) {
					showUpperBar(false);
				}
				break;
			// Zoom tool: editing touches are turned off and a Newyear_acts_news5 touch listener on
			// the container takes over gestures; mode 0 keeps the view from drawing.
			case R.id.zommlayotus:
			case R.id.zoosecrelativs:
			case R.id.imrezoomer:

				relapicviews.setVisibility(View.GONE);
				draimgviews.enableTouchClear(false);
				Newyear_acts_news5 lismalsd = new Newyear_acts_news5();
				lismalsd.setTouchCallbackListener(new ZoomTouchCallback());

				// The listener is set on the container, not on the editing view, so zoom applies
				// to the whole stack, overlay included.
				relaviews.setOnTouchListener(lismalsd);

				selectTool(R.id.zommrelatis);
				draimgviews.modesets(0);
				draimgviews.invalidate();
				if (v.getId() != R.id.zommlayotus) {
					showUpperBar(false);
				}
				break;

			case R.id.addorelatvies:

				relapicviews.setVisibility(View.GONE);
				showUpperBar(false);
				break;
			case R.id.btnups:
				showUpperBar(true);
				break;
			default:
				break;

			}
		}

	}

	/**
	 * When the zoom gesture ends, the lower bar is shown and the upper bar and tip view are
	 * hidden, so the canvas is not covered after zooming.
	 */
	class ZoomTouchCallback implements Newyear_acts_news5.TouchCallbackListener {

		@Override
		public void onTouchCallback(View v) {

		}

		@Override
		public void onTouchUpCallback(View v) {
			doenburrotnviews.setVisibility(View.VISIBLE);
			upbuttonsd.setVisibility(View.GONE);
			escritviews.setVisibility(View.GONE);
			escritviews.clearAnimation();
			if (Build.VERSION.SDK_INT >= 14) {

			}
		}

	}

	/**
	 * Passes RESULT_OK on to this activity's caller and finishes when Newyear_acts_news4 reports
	 * success for REQUEST_FINISH_CUT.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK && requestCode == REQUEST_FINISH_CUT) {

			setResult(RESULT_OK);
			finish();

		}
	}

	/**
	 * "Yes" restarts at Myslash in a cleared task and finishes this activity; "No" only closes the
	 * dialog.
	 */
	public void showBackConfirmDialog() {
		new AlertDialog.Builder(this).setMessage("Are you sure you want to back?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						Intent cbskd = new Intent(Newyear_acts_news3.this, Myslash.class);
						// NEW_TASK together with CLEAR_TASK removes every activity in the task
						// before Myslash starts, so back cannot return to the editor.
						cbskd.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						cbskd.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(cbskd);

						finish();
					}
				}).setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {

					}
				}).show();
	}

	/**
	 * Back never leaves directly; it always goes through the confirmation dialog.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		showBackConfirmDialog();
	}

	class RadiusSeekBarListener implements SeekBar.OnSeekBarChangeListener {

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			if (draimgviews != null) {

				// Radius is progress plus 2, so the smallest bar value still gives radius 2;
				// progress 18 gives 20.
				draimgviews.setRadius(progress + 2);
				draimgviews.invalidate();

			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {

		}
	}

	class OffsetSeekBarListener implements SeekBar.OnSeekBarChangeListener {

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			if (draimgviews != null) {
				// The bar is centred at 150: progress 0 gives offset -150 and 150 gives 0.
				// selectTool writes offset + 150 back, so the bars round-trip. All three bars
				// share this listener and set the same offset.
				draimgviews.setOffset(progress - 150);
				draimgviews.invalidate();
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {

		}
	}

	class CancelDialogListener implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int id) {
			dialog.cancel();
		}
	}

	/**
	 * Stores that the tutorial is no longer needed, then closes this activity.
	 */
	class SkipTutorialListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			SharedPreferences.Editor ediids = pressderviews.edit();
			ediids.putBoolean("needForTut", false);
			// commit writes synchronously, so the flag is saved before finish runs.
			ediids.commit();
			finish();
		}
	}

	/**
	 * Only acts when the visibility actually changes, so repeated calls in one direction do not
	 * restart the slide animation.
	 */
	private void showUpperBar(boolean shinsd) {
		if (shinsd) {

			if (upbuttonsd.getVisibility() != View.VISIBLE) {

				upbuttonsd.setVisibility(View.VISIBLE);
				upbuttonsd.startAnimation(slipps);
				slipps.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						// Once the upper bar has slid in, the lower bar is hidden so the two never
						// show together.
						doenburrotnviews.setVisibility(View.INVISIBLE);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}
				});
			}
		} else {
			if (upbuttonsd.getVisibility() == View.VISIBLE) {
				upbuttonsd.startAnimation(anidons);
				anidons.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
						// The lower bar reappears as soon as hiding starts, and the upper bar is
						// removed from layout only when its slide-out ends.
						doenburrotnviews.setVisibility(View.VISIBLE);
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						upbuttonsd.setVisibility(View.GONE);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}
				});
			}
		}
	}

	/**
	 * Number of the pattern currently shown (1 to 6); cycleBackgroundPattern advances it.
	 */
	public static int ratecauptins = 1;

	/**
	 * used to change the background pattern of canvas
	 */
	private void cycleBackgroundPattern() {
		// Each step shows the pattern for the new state and sets the pattern button to preview the
		// one after it. For example, at 3 it becomes 4, tansprantremove_buttons4 is tiled, and the
		// button shows transpnetremove_buttons5. From 6 it wraps to 1. Values outside 1–6 change
		// nothing.
		if (ratecauptins == 1) {
			ratecauptins = 2;
			imgviewbetas.setImageBitmap(null);
			imgviewbetas.setImageBitmap(Diwali_libs4.getTiledBitmap(this,
					R.drawable.transparntremove_buttons2, imtierd, inghight));
			imgviewbuttons.setBackgroundResource(R.drawable.transpertnremove_buttons3);
		} else if (ratecauptins == 2) {
			ratecauptins = 3;
			imgviewbetas.setImageBitmap(null);
			imgviewbetas.setImageBitmap(Diwali_libs4.getTiledBitmap(this,
					R.drawable.transpertnremove_buttons3, imtierd, inghight));
			imgviewbuttons.setBackgroundResource(R.drawable.tansprantremove_buttons4);
		} else if (ratecauptins == 3) {
			ratecauptins = 4;
			imgviewbetas.setImageBitmap(null);
			imgviewbetas.setImageBitmap(Diwali_libs4.getTiledBitmap(this,
					R.drawable.tansprantremove_buttons4, imtierd, inghight));
			imgviewbuttons.setBackgroundResource(R.drawable.transpnetremove_buttons5);
		} else if (ratecauptins == 4) {
			ratecauptins = 5;
			imgviewbetas.setImageBitmap(null);
			imgviewbetas.setImageBitmap(Diwali_libs4.getTiledBitmap(this,
					R.drawable.transpnetremove_buttons5, imtierd, inghight));
			imgviewbuttons.setBackgroundResource(R.drawable.transpertnremove_buttons6);
		} else if (ratecauptins == 5) {
			ratecauptins = 6;
			imgviewbetas.setImageBitmap(null);
			imgviewbetas.setImageBitmap(Diwali_libs4.getTiledBitmap(this,
					R.drawable.transpertnremove_buttons6, imtierd, inghight));
			imgviewbuttons.setBackgroundResource(R.drawable.transperntremove_buttons1);
		} else if (ratecauptins == 6) {
			ratecauptins = 1;
			imgviewbetas.setImageBitmap(null);
			imgviewbetas.setImageBitmap(Diwali_libs4.getTiledBitmap(this,
					R.drawable.transperntremove_buttons1, imtierd, inghight));
			imgviewbuttons.setBackgroundResource(R.drawable.transparntremove_buttons2);
		}
	}

	/**
	 * Tool buttons in the lower bar, indexed as in findViews.
	 */
	private View[] arrybutons = new View[6];

	/**
	 * Matching buttons in the section row, one per entry of arrybutons.
	 */
	private View[] sectioarrybuttons = new View[6];

	private RelativeLayout upbuttonsd;

	@SuppressLint("InlinedApi")
	private void loadPicture() {
		// The failure flag is cleared before the worker starts, so the dismiss listener only sees
		// this run's outcome.
		diloshersd = false;
		final ProgressDialog prodilgsd = new ProgressDialog(this, 2);

		prodilgsd.setTitle("Please Wait");
		prodilgsd.setMessage("Loading Picture...");
		prodilgsd.setIndeterminate(false);
		prodilgsd.setCancelable(false);

		prodilgsd.show();
		prodilgsd.setCancelable(false);
		// Copying and scaling run off the UI thread; the dialog stays up until the worker
		// dismisses it, which triggers the dismiss listener below.
		Thread backgrounThred = new Thread(new Runnable() {

			@Override
			public void run() {

				try {

					// Works on a mutable copy, so edits never touch Newyear_acts_news1.pickedPhoto.
					bitmnsd = Newyear_acts_news1.pickedPhoto.copy(Newyear_acts_news1.pickedPhoto.getConfig(), true);
					Log.i("texting", bitmnsd.getWidth() + " " + imtierd + " Resizing Image "
							+ (bitmnsd.getWidth() > imtierd || bitmnsd.getHeight() > inghight) + " "
							+ bitmnsd.getHeight() + " " + inghight);

					// Scales when either side is larger than the box or both are smaller. With a
					// 1080x1560 box: 2000x1000 is scaled (too wide), 500x600 is scaled (both
					// smaller), and 1080x900 is kept because one side already matches.
					if (bitmnsd.getWidth() > imtierd || bitmnsd.getHeight() > inghight
							|| (bitmnsd.getWidth() < imtierd && bitmnsd.getHeight() < inghight)) {
						bitmnsd = Diwali_libs4.scaleToFit(bitmnsd, imtierd, inghight);

					}

					// scaleToFit can return null here; that counts as a load failure.
					if (bitmnsd == null) {
						diloshersd = true;
					} else {

						// Unpadded copy of the scaled picture. The save path masks with it and
						// createOverlayBitmap draws it. Take it before the padding below.
						originalBitmap = bitmnsd.copy(bitmnsd.getConfig(), true);

						// Width of the transparent border added on each side; the save path and
						// createOverlayBitmap use the same 42 dp, so all three must stay equal.
						int inspaceds = Diwali_libs4.dpToPx(Newyear_acts_news3.this, 42);

						// Size before padding. The save path scales the final bitmap back to this
						// size, and createOverlayBitmap uses it to place the overlay. For a 600x800
						// picture and a space of 84 px, the padded bitmap is 768x968.
						bitwidhts = bitmnsd.getWidth();
						bithight = bitmnsd.getHeight();

						// pad the picture with a transparent border on every side
						Bitmap bitndestviews;
						// The padded bitmap keeps the picture's config and is 2*space larger in
						// each direction, with the picture drawn at (space, space).
						bitndestviews = Bitmap.createBitmap(bitmnsd.getWidth() + inspaceds + inspaceds,
								bitmnsd.getHeight() + inspaceds + inspaceds, bitmnsd.getConfig());
						Canvas canssd = new Canvas(bitndestviews);
						canssd.drawColor(Color.TRANSPARENT);
						canssd.drawBitmap(bitmnsd, inspaceds, inspaceds, null);

						bitmnsd = bitndestviews;

						// The padded picture is fitted to the screen box again, so the editing
						// view gets a bitmap no larger than the screen rather than the full padded
						// size.
						if (bitmnsd.getWidth() > imtierd || bitmnsd.getHeight() > inghight
								|| (bitmnsd.getWidth() < imtierd && bitmnsd.getHeight() < inghight)) {
							bitmnsd = Diwali_libs4.scaleToFit(bitmnsd, imtierd, inghight);
						}

					}

					// The one-second pause keeps the loading dialog up even for small pictures.
					Thread.sleep(1000);

				} catch (OutOfMemoryError e) {
					e.printStackTrace();
					diloshersd = true;
					prodilgsd.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
					diloshersd = true;
					prodilgsd.dismiss();
				}

				// Dismissing here (again after a failure) fires the dismiss listener on the UI
				// thread, which is where the outcome is acted on.
				prodilgsd.dismiss();
			}
		});

		backgrounThred.start();

		prodilgsd.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@SuppressLint("ShowToast")
			@Override
			public void onDismiss(DialogInterface dialog) {

				// A failed load shows an error toast and closes the editor; success builds the
				// editing views.
				if (diloshersd) {
					Toast.makeText(Newyear_acts_news3.this, "Error while getting image.", Toast.LENGTH_SHORT).show();
					finish();
				} else {
					setUpEditorViews();
				}

			}

			class DismissDialogListener implements DialogInterface.OnClickListener {

				@TargetApi(Build.VERSION_CODES.M)
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();

				}
			}
		});

	}

	/**
	 * Load failure flag: written by the loader thread, read in the dismiss listener on the UI
	 * thread.
	 */
	private boolean diloshersd = false;

	@SuppressLint("NewApi")
	private void setUpEditorViews() {
		// The editing view and the overlay are both built from the padded, screen-fitted bitmap,
		// so they have the same size and line up.
		draimgviews = new Newyear_acts_news2(this);
		imgvions = new ImageView(this);
		draimgviews.setImageBitmap(bitmnsd);
		imgvions.setImageBitmap(createOverlayBitmap(bitmnsd));
		draimgviews.enableTouchClear(false);
		draimgviews.modesets(0);
		draimgviews.invalidate();
		// Offset progress 225 maps to offset 75 through OffsetSeekBarListener (progress - 150). A radius
		// progress of 18 gives radius 20.
		skbarviews.setProgress(225);
		// The threshold bar is set to 20 here; setProgress does not call onStopTrackingTouch, so
		// ThresholdSeekBarListener only applies a threshold after the user moves the bar.
		onskbarviews.setProgress(18);

		thaskoverriders.setProgress(20);

		RelativeLayout relivies = (RelativeLayout) findViewById(R.id.mainpaitnes);
		RelativeLayout.LayoutParams prelayouts = (RelativeLayout.LayoutParams) relivies.getLayoutParams();

		// Clears earlier children and any zoom scale on the container before the new pair is
		// added.
		relaviews.removeAllViews();
		relaviews.setScaleX(1);
		relaviews.setScaleY(1);
		// imgvions is added first, so draimgviews is drawn on top of it. imgvions starts hidden;
		// selectTool shows it only in restore mode.
		relaviews.addView(imgvions);
		relaviews.addView(draimgviews);
		// Setting the same params again requests a new layout of the main pane.
		relivies.setLayoutParams(prelayouts);
		draimgviews.invalidate();
		imgvions.setVisibility(View.GONE);
		draimgviews.setUndoRedoListener(new Newyear_acts_news2.UndoRedoListener() {

			@Override
			public void undoenales(final boolean undo, final int num) {
				// Undo enabled uses eraserbtnundo1 and disabled uses eraserbtnundo; the count
				// shown comes from the view.
				if (undo) {
					updateUndoRedoButton(undotextviewsd, num, undobutoncvies, R.drawable.eraserbtnundo1, undo);
				} else {
					updateUndoRedoButton(undotextviewsd, num, undobutoncvies, R.drawable.eraserbtnundo, undo);

				}
			}

			@Override
			public void redoenabes(final boolean redo, final int num) {
				// Redo uses the opposite naming: enabled shows eraserbtnredo and disabled shows
				// eraserbtnredo1.
				if (redo) {
					updateUndoRedoButton(redotypeviews, num, rdobututons, R.drawable.eraserbtnredo, redo);
				} else {
					updateUndoRedoButton(redotypeviews, num, rdobututons, R.drawable.eraserbtnredo1, redo);

				}
			}
		});

		// createOverlayBitmap has already read this bitmap's config above, so it must run before this
		// recycle.
		bitmnsd.recycle();
		// Both callbacks post their UI changes through runOnUiThread, so the view may call them
		// from any thread.
		draimgviews.setActionListener(new Newyear_acts_news2.ActionListener() {

			@Override
			public void onActionCompleted(final int mode) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {

						// Mode 5 closes the lasso inside/outside panel once the view reports that
						// action as finished.
						if (mode == 5) {
							relatilayotus.setVisibility(View.GONE);
						}
					}
				});
			}

			@Override
			public void onAction(final int action) {

				runOnUiThread(new Runnable() {

					@Override
					public void run() {

						// Action 0 hides the seek bar container and 1 shows it; other values leave
						// it unchanged.
						if (action == 0) {
							skbarcontiners.setVisibility(View.GONE);
						}
						if (action == 1) {
							skbarcontiners.setVisibility(View.VISIBLE);
						}
					}
				});
			}
		});
	}

	/**
	 * Typeface applied to every label in onCreate.
	 */
	Typeface tpafecsd;

	/**
	 * Tutorial steps, each run on the UI thread: 5 opens the cut-inside/outside intro, 3 shows
	 * manual (erase on, lasso off), 1 shows restore (restore on, erase off), 2 shows lasso (lasso
	 * on, auto off), and 4 shows zoom (zoom on, restore off). Other values do nothing.
	 */
	private void showNextTip(final int ingmoerde) {

		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				if (ingmoerde == 2) {

					escritviews.setVisibility(View.GONE);
					escritviews.clearAnimation();
					lasoreatlviews.setVisibility(View.VISIBLE);
					lasoreatlviews.startAnimation(animscalbvies);
					relalaso.startAnimation(animscalbvies);

					lasobutons.setEnabled(true);
					imgbutonsd.setEnabled(false);
				}

				if (ingmoerde == 1) {

					escritviews.setVisibility(View.GONE);
					escritviews.clearAnimation();
					relabuttonsd.setVisibility(View.VISIBLE);
					relabuttonsd.startAnimation(animscalbvies);
					restratlves.startAnimation(animscalbvies);
					resbuttons.setEnabled(true);
					earsebutns.setEnabled(false);
				}

				if (ingmoerde == 4) {
					escritviews.setVisibility(View.GONE);
					escritviews.clearAnimation();
					zomrealtviews.setVisibility(View.VISIBLE);
					zomrealtviews.startAnimation(animscalbvies);
					relaviewnsm.startAnimation(animscalbvies);
					zoombutonsvs.setEnabled(true);
					resbuttons.setEnabled(false);
				}

				if (ingmoerde == 3) {
					reinterplats.setVisibility(View.GONE);
					relaviewsd.clearAnimation();
					realsecondvies.clearAnimation();
					cutOutsideButton.clearAnimation();
					cutInsideButton.clearAnimation();
					colorrelativewws.setVisibility(View.VISIBLE);
					colorrelativewws.startAnimation(animscalbvies);
					relaeraviews.startAnimation(animscalbvies);

					earsebutns.setEnabled(true);
					lasobutons.setEnabled(false);
				}

				if (ingmoerde == 5) {
					escritviews.setVisibility(View.GONE);
					escritviews.clearAnimation();
					reinterplats.setVisibility(View.VISIBLE);
					relaviewsd.startAnimation(animscalbvies);
					realsecondvies.startAnimation(animscalbvies);
					cutOutsideButton.startAnimation(animscalbvies);
					cutInsideButton.startAnimation(animscalbvies);

					relatilayotus.setVisibility(View.GONE);
					zomrealtviews.setVisibility(View.GONE);
					zoombutonsvs.clearAnimation();
				}
			}
		});
	}

	/**
	 * Rebuilds the padded layout of loadPicture from originalBitmap, bitwidhts and bithight, so
	 * loadPicture must have run first; source supplies only the bitmap config. For a 600x800
	 * picture with an 84 px space, the canvas is 768x968 and the green rectangle covers (84,84) to
	 * (684,884). It is then fitted to the screen box exactly like the editing bitmap.
	 */
	public Bitmap createOverlayBitmap(Bitmap source) {

		Paint painsdd = new Paint();
		painsdd.setColor(Color.GREEN);
		// Alpha 80 out of 255 leaves the picture visible through the green tint.
		painsdd.setAlpha(80);
		int spints = Diwali_libs4.dpToPx(this, 42);

		// original picture with a translucent green overlay, padded like the editing bitmap
		Bitmap bitdestsw;
		bitdestsw = Bitmap.createBitmap(bitwidhts + spints + spints, bithight + spints + spints, source.getConfig());
		Canvas cansd = new Canvas(bitdestsw);
		cansd.drawColor(Color.TRANSPARENT);
		cansd.drawBitmap(originalBitmap, spints, spints, null);
		cansd.drawRect(spints, spints, bitwidhts + spints, bithight + spints, painsdd);
		return Diwali_libs4.scaleToFit(bitdestsw, imtierd, inghight);

	}

	@SuppressLint("NewApi")
	public void selectTool(int inids) {
		// arrybutons and sectioarrybuttons are parallel arrays: index i in both is the same tool,
		// in the order filled in findViews. Every entry must be a non-null view, and
		// arrybutons entries must be RelativeLayouts for the cast. An id not found in arrybutons
		// leaves every tool unselected.
		for (int i = 0; i < arrybutons.length; i++) {

			if (arrybutons[i].getId() == inids) {

				((RelativeLayout) arrybutons[i]).setBackgroundResource(R.drawable.erasecropselctore);

				sectioarrybuttons[i].setBackgroundResource(R.drawable.erasecropselctore);

			} else {
				((RelativeLayout) arrybutons[i]).setBackgroundResource(R.drawable.erasercrop);
				sectioarrybuttons[i].setBackgroundColor(Color.TRANSPARENT);
			}
		}

		// Erase and restore share skbarviews in the sekbaroodsd panel, auto uses onskbarsd in
		// linreslkbar, lasso uses seconskbarviews in lasocutpeast, and zoom hides all three. Each
		// bar is moved to the current shared offset.
		if (inids == R.id.relaeraseview) {

			// setProgress calls OffsetSeekBarListener, which writes the same offset back; for
			// example, offset 75 gives progress 225, and 225 − 150 = 75.
			skbarviews.setProgress(draimgviews.getOffset() + 150);
			sekbaroodsd.setVisibility(View.VISIBLE);
			linreslkbar.setVisibility(View.GONE);
			lasocutpeast.setVisibility(View.GONE);
			hedertrhds.setText("Manual");
		}

		if (inids == R.id.autolplaylinms) {
			onskbarsd.setProgress(draimgviews.getOffset() + 150);
			sekbaroodsd.setVisibility(View.GONE);
			linreslkbar.setVisibility(View.VISIBLE);
			lasocutpeast.setVisibility(View.GONE);
			hedertrhds.setText("Auto");
		}

		if (inids == R.id.relalaoslviews) {
			seconskbarviews.setProgress(draimgviews.getOffset() + 150);
			sekbaroodsd.setVisibility(View.GONE);
			linreslkbar.setVisibility(View.GONE);
			lasocutpeast.setVisibility(View.VISIBLE);
			hedertrhds.setText("Extract");

		}

		if (inids == R.id.restorelative) {

			skbarviews.setProgress(draimgviews.getOffset() + 150);
			sekbaroodsd.setVisibility(View.VISIBLE);
			linreslkbar.setVisibility(View.GONE);
			lasocutpeast.setVisibility(View.GONE);
			hedertrhds.setText("Restore");
		}

		if (inids == R.id.zommrelatis) {
			sekbaroodsd.setVisibility(View.GONE);
			linreslkbar.setVisibility(View.GONE);
			lasocutpeast.setVisibility(View.GONE);
			hedertrhds.setText("Zoom");
		}

		if (inids == R.id.restorelative) {
			imgvions.setVisibility(View.VISIBLE);
		} else {
			imgvions.setVisibility(View.GONE);
		}

		// After zooming, the view is told the container's current scale; this is skipped while the
		// zoom tool is active, so scaling stays with the gesture listener.
		if (inids != R.id.zommrelatis) {
			draimgviews.updateOnScale(relaviews.getScaleX());
		}

	}

	/**
	 * Posted to the UI thread so the undo/redo listener can call it from any thread; it sets the
	 * icon, the enabled state and the step count.
	 */
	public void updateUndoRedoButton(final TextView texvisd, final int innuems, final ImageView imgvinvs,
			final int inids, final boolean b) {

		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				imgvinvs.setBackgroundResource(inids);

				imgvinvs.setEnabled(b);
				texvisd.setText(String.valueOf(innuems));

			}
		});
	}

	@Override
	protected void onDestroy() {

		// bitmnsd is also recycled in setUpEditorViews, so this can run on an already recycled
		// bitmap.
		if (bitmnsd != null) {
			bitmnsd.recycle();
			bitmnsd = null;

		}

		// Releases the ad view's resources along with the activity.
		if (mAdView != null) {
			mAdView.destroy();
		}

		// The view's dialog is dismissed if it is still showing.
		if (draimgviews != null && draimgviews.progressdilgos != null
				&& draimgviews.progressdilgos.isShowing()) {
			draimgviews.progressdilgos.dismiss();
		}
		super.onDestroy();

	}

	/**
	 * Runs on the UI thread about a second after onCreate. It tiles the first pattern, matching
	 * ratecauptins = 1, and then starts the load.
	 */
	class LoadPictureTask implements Runnable {

		@Override
		public void run() {

			imgviewbetas.setImageBitmap(Diwali_libs4.getTiledBitmap(Newyear_acts_news3.this,
					R.drawable.transperntremove_buttons1, imtierd, inghight));

			loadPicture();

		}

	}

	@Override
	public void onPause() {

		// The ad is paused and resumed along with the activity's lifecycle.
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();

	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();

		if (mAdView != null) {
			mAdView.resume();
		}

	}

}
