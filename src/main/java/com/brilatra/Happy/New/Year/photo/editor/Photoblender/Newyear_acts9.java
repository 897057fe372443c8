/*
 * Runs the main editing screen: a photo sits in the center image view, and the user lays stickers
 * and rendered text over it on a StickerView, then saves the composed view as a PNG. The photo
 * comes either from a shared image (ACTION_SEND), which is resized through a temp file and fitted
 * to the screen, or from Newyear_acts8.pickedBitmap (ACTION_MAIN). The static editedBitmap is what
 * onResume redisplays, while phtooniitms is what the compare button shows while it is held. The
 * tool buttons open other activities, and the sticker and text dialogs return picks through the
 * Newyear_acts_sticekr8 callbacks. Saving locks the sticker view, captures it on the UI thread,
 * and then trims and writes it in SaveTask.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photoblender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.brilatra.Happy.New.Year.photo.editor.A26;
import com.brilatra.Happy.New.Year.photo.editor.Mywork.Newyear_activity1;
import com.brilatra.Happy.New.Year.photo.editor.Photocutterlib.Newyear_acts_news2;
import com.brilatra.Happy.New.Year.photo.editor.Photomainscren;
import com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs.Newyear_acts_sticekr12;
import com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs.Newyear_acts_sticekr14;
import com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs.Newyear_acts_sticekr15;
import com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs.Newyear_acts_sticekr2;
import com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs.Newyear_acts_sticekr3;
import com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs.Newyear_acts_sticekr4;
import com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs.Newyear_acts_sticekr5;
import com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs.Newyear_acts_sticekr6;
import com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs.Newyear_acts_sticekr7;
import com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs.Newyear_acts_sticekr8;
import com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs.Newyear_acts_sticekr9;
import com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs.StickerView;
import com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs.TextSticker;
import com.brilatra.Happy.New.Year.photo.editor.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The overrides below that are not lifecycle methods come from Newyear_acts_sticekr8. The grid
 * adapters built in the dialogs receive this activity as their last constructor argument, and the
 * user's picks come back through onStickerSelected, the three color callbacks and onFontSelected.
 */
public class Newyear_acts9 extends Activity implements Newyear_acts_sticekr8 {
    private static final String TAG = Newyear_acts9.class.getSimpleName();
    Bitmap bitmapresults;
    /**
     * Static, so it is shared by every instance of this activity and is not tied to one of them.
     * onCreate sets it to the fitted shared photo or to Newyear_acts8.pickedBitmap, and onResume
     * puts it back into the center view.
     */
    static Bitmap editedBitmap;
    /**
     * Alignment state for the text being edited: 1 is center, 2 is left and 3 is right. It starts
     * at 1 to match the CENTER gravity that showTextDialog sets. Because it is a field, it keeps
     * its value across repeated openings of the text dialog.
     */
    int cintnnumebrs = 1;
    private Button buttonenhancers, coropbuttons, onviewbutuons, frambutoons, boderbuttons, buttonsticlerviews,
            buttonimgvfilters, textButton, svecrations, butoocompres, layerbuttonsd;
    private Animation buttonanimations;
    private LinearLayout toolButtonRow;
    private RelativeLayout canlrlativ, footeraltivew;
    private ImageView contfalgs, colorcontviews, shadowButton, backfontcolorview, fontcontextview, keyboardButton,
            okaytexts,imgvewinams;
    private LinearLayout colrocontlinyerview,
            shadowOpacityRow;
    private GridView fontGrid, gridviestikcer, textColorGrid, gridbackrounds, gridcolorshoedilgos;
    private Dialog dilogvoasd, dilofontviews;
    private Bitmap phtooniitms;
    private SharedPreferences shareprefnaeces;
    private SharedPreferences.Editor preferencesEditor;
    private String photosfilns;
    /**
     * Last background color chosen for the text view. The opacity slider rebuilds the background
     * from its red, green and blue parts, so 0 here gives black at the slider's alpha.
     */
    private String srteinfilnas;
    /**
     * Last shadow color chosen. The shadow opacity slider reuses its red, green and blue parts in
     * the same way.
     */
    private int inntegebacks;
    private int showcolages;
    /**
     * Text view inside the text dialog. Each call to showTextDialog reassigns it, so every color
     * and font callback acts on the view of the most recently opened dialog.
     */
    private Newyear_acts_sticekr14 photoviewsd;
    private ImageView viewernams1, viewernams2, viewernams3, viewernams4, viewernams5;
    private Newyear_acts_news2 progdilgviews;
    private Newyear_acts_sticekr15 sticekradpers;
    private Newyear_acts_sticekr6 piintefacviews;
    private Newyear_acts_sticekr4 textfinderadptes;
    private Newyear_acts_sticekr3 fontbackadspters;
    private Newyear_acts_sticekr5 fontgridadptes;
    private Newyear_acts_sticekr7 adptestikcervies;
    /**
     * The first slider sets the background opacity and the second sets the shadow opacity. Each
     * passes its progress to Color.argb as the alpha, which is read in the 0 to 255 range.
     */
    private SeekBar skbaropocityviews, sckbarpicoiycivew;
    /**
     * mAdView is the banner on the main layout. mAdView123 is the banner inside the sticker dialog
     * and stays null until that dialog has been opened once, which is why the lifecycle methods
     * null-check both.
     */
    private AdView mAdView,mAdView123;
    private InterstitialAd mInterstitialAd;
        private StickerView stickervis;
    /**
     * Public entry points that delegate to the private dialog builders. The sticker and text
     * buttons call them.
     */
    public void openStickerDialog(){showStickerDialog();}
    public void openTextDialog(){
               showTextDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView. Requesting them afterwards
        // makes Android throw an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.newyear12);
        shareprefnaeces = getSharedPreferences("myshare", MODE_PRIVATE);
        preferencesEditor = shareprefnaeces.edit();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        // Reloads the interstitial as soon as it closes, so a loaded ad is ready the next time
        // showInterstitial runs.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitialAd();
            }
        });
        loadInterstitialAd();
        // With no network, no banner request is sent. The banner's height is set to 0 instead, so
        // it takes no space in the layout.
        if (Photomainscren.isNetworkConnected(getApplicationContext())) {
            mAdView = (AdView) findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
            mAdView.loadAd(adRequest);
        } else {
            mAdView = (AdView) findViewById(R.id.mainLayout1);
            mAdView.getLayoutParams().height = 0;
        }
        stickervis = (StickerView) findViewById(R.id.stickerimtviews);
        stickervis.setBackgroundColor(Color.TRANSPARENT);
        stickervis.setLocked(false);
        stickervis.setConstrained(true);
        footeraltivew = (RelativeLayout) findViewById(R.id.reltibtncrops);
        // The footer is hidden here and made visible again further down before onCreate returns,
        // so it ends up visible.
        footeraltivew.setVisibility(View.INVISIBLE);

        canlrlativ = (RelativeLayout) findViewById(R.id.imvierelativs);
        toolButtonRow = findViewById(R.id.btnlinyerivews);

        buttonenhancers = (Button) findViewById(R.id.enhnacerhbtnimgvw);
        coropbuttons = (Button) findViewById(R.id.cropbtnimgvw);
        onviewbutuons = (Button) findViewById(R.id.orintaionbtnimgvw);
        buttonimgvfilters = (Button) findViewById(R.id.efctbtnimgvw);
        layerbuttonsd = (Button) findViewById(R.id.ovrlybtnimgvw);
        frambutoons = (Button) findViewById(R.id.frmbtnimgvw);
        boderbuttons = (Button) findViewById(R.id.boderbtnimgvw);
        buttonsticlerviews = (Button) findViewById(R.id.strbtnimgvw);
        textButton = findViewById(R.id.txtbtnimgvw);
        svecrations = (Button) findViewById(R.id.svdbuttonsnams);
        butoocompres = (Button) findViewById(R.id.comparebuttons);
        imgvewinams = (ImageView) findViewById(R.id.cnterimgviews);
        footeraltivew.setVisibility(View.VISIBLE);
        Intent intrer = getIntent();
        String stecurivisd = intrer.getAction();
        // Only ACTION_SEND and ACTION_MAIN load a photo. For any other action, phtooniitms stays
        // null and the center view is given no image.
        if (stecurivisd.equals(Intent.ACTION_SEND)) {
            Uri urirecivers = (Uri) intrer.getParcelableExtra(Intent.EXTRA_STREAM);
            if (urirecivers != null) {
                try {
                    // Turns the shared content Uri into a file path, because the resizer takes
                    // paths and not Uris.
                    String pathsting = getRealPathFromUri(urirecivers);
                    // Newyear_acts6.resizeImageToFile is given the source path, a target file and the
                    // screen width. The bitmap is then decoded from that target file.
                    String strloctions = Environment.getExternalStorageDirectory() + "/" + Photomainscren.tempImageFileName;
                    try {
                        DisplayMetrics dipalmateis = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(dipalmateis);
                        int heightPixels = dipalmateis.heightPixels;
                        int widthPixels = dipalmateis.widthPixels;
                        Newyear_acts6.resizeImageToFile(pathsting, strloctions, widthPixels);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        // Rethrowing sends the failure on to the outer catch, which shows a toast
                        // and closes the screen.
                        throw e1;
                    }
                    // BitmapFactory.decodeFile returns null when the file cannot be decoded. The
                    // getWidth call that follows then throws, and the outer catch handles that the
                    // same way as any other failure.
                    phtooniitms = BitmapFactory.decodeFile(strloctions);
                    DisplayMetrics dipalsmd = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(dipalsmd);
                    float widfls = (float) dipalsmd.widthPixels;
                    float higfls = (float) dipalsmd.heightPixels;
                    float wisfls = (float) phtooniitms.getWidth();
                    float hisfls = (float) phtooniitms.getHeight();
                    // ratefloat is width over height and faloesecond is height over width. They
                    // let one side be derived from the other once a side is fixed. Example: a
                    // 1600x1200 photo on a 1080-wide screen takes the first branch and becomes
                    // 1080 by 1080*0.75, which is 810.
                    float ratefloat = (float) (wisfls / hisfls);
                    float faloesecond = (float) (hisfls / wisfls);
                    // Fit the shared photo to the screen while keeping its aspect ratio
                    if (wisfls > widfls) {
                        wisfls = widfls;
                        hisfls = wisfls * faloesecond;
                    } else if (hisfls > higfls) {
                        hisfls = higfls;
                        wisfls = hisfls * ratefloat;
                    } else {
                        // A photo that fits on the screen is still enlarged. If it is wider than
                        // 3:4, it is stretched to the screen width. Example: an 800x600 photo has
                        // a ratio of 1.333, so on a 1080-wide screen it becomes 1080x810. A
                        // 600x850 photo has a ratio of 0.706 and an inverse of 1.417, which is not
                        // above 1.5, so it also goes to full width: 1080x1530.
                        if (ratefloat > 0.75f) {
                            wisfls = widfls;
                            hisfls = wisfls * faloesecond;
                        } else {
                            if (faloesecond > 1.5f) {
                                hisfls = higfls;
                                wisfls = hisfls * ratefloat;
                            } else {
                                wisfls = widfls;
                                hisfls = wisfls * faloesecond;
                            }
                        }
                    }
                    // The float sizes are cut to whole pixels by the int casts. Passing false as
                    // the filter turns off bilinear filtering during the scale.
                    phtooniitms = Bitmap.createScaledBitmap(phtooniitms, (int) wisfls, (int) hisfls, false);
                    // From here on, phtooniitms holds the fitted original for the compare button.
                    // editedBitmap is the static image that onResume redisplays.
                    editedBitmap = phtooniitms;

                } catch (Exception e1) {
                    e1.printStackTrace();
                    Toast.makeText(this, "Could not open the photo", Toast.LENGTH_SHORT).show();
                    // finish() only schedules the close. The rest of onCreate still runs after
                    // this line.
                    finish();
                }
            }

        }
        else if (stecurivisd.equals(Intent.ACTION_MAIN)) {
            // Both fields point to the same bitmap object here. Until editedBitmap is replaced,
            // the compare button shows exactly what is already on screen.
            phtooniitms = Newyear_acts8.pickedBitmap;
            editedBitmap = Newyear_acts8.pickedBitmap;
        }
        imgvewinams.setImageBitmap(phtooniitms);




        // Each tool button starts its own activity, and only the crop button passes an extra. The
        // center view is refreshed from editedBitmap in onResume when the user comes back.
        buttonenhancers.setOnClickListener(new EnhanceClickListener());
        coropbuttons.setOnClickListener(new CropClickListener());
        onviewbutuons.setOnClickListener(new OrientationClickListener());
        buttonimgvfilters.setOnClickListener(new EffectsClickListener());
        layerbuttonsd.setOnClickListener(new OverlayClickListener());
        frambutoons.setOnClickListener(new FrameClickListener());
        boderbuttons.setOnClickListener(new BorderClickListener());
        buttonsticlerviews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStickerDialog();
            }
        });
        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTextDialog();
            }
        });
        svecrations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks the sticker view before capturing it. onRestart unlocks it again when the
                // user comes back, and a failed save unlocks it at once.
                stickervis.setLocked(true);
                try {
                    // The capture runs on the UI thread right after the lock, so the bitmap shows
                    // the sticker view as it is at that moment. Trimming and writing happen later
                    // in SaveTask.
                    startSave(captureStickerView());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // Holding the compare button shows the original photo
        butoocompres.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch event, so the button never receives a normal
                // click. ACTION_CANCEL restores the edited image too, so an interrupted press does
                // not leave the original on screen.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        imgvewinams.setImageBitmap(phtooniitms);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        imgvewinams.setImageBitmap(editedBitmap);
                        break;

                }
                return true;
            }
        });
        stickervis.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerClicked(Newyear_acts_sticekr9 newyear_acts_sticekr9) {
                // Only TextSticker instances are passed to replace and followed by a redraw.
                // Clicks on any other sticker type are only logged.
                if (newyear_acts_sticekr9 instanceof TextSticker) {
                 stickervis.replace(newyear_acts_sticekr9);
                    stickervis.invalidate();

                }
                Log.d(TAG, "onStickerClicked");
            }

            @Override
            public void onStickerDeleted(Newyear_acts_sticekr9 newyear_acts_sticekr9) {
                Log.d(TAG, "onStickerDeleted");
            }

            @Override
            public void onStickerDragFinished(Newyear_acts_sticekr9 newyear_acts_sticekr9) {
                Log.d(TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerZoomFinished(Newyear_acts_sticekr9 newyear_acts_sticekr9) {
                Log.d(TAG, "onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(Newyear_acts_sticekr9 newyear_acts_sticekr9) {
                Log.d(TAG, "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(Newyear_acts_sticekr9 newyear_acts_sticekr9) {
                Log.d(TAG, "onDoubleTapped: double tap will be with two click");
            }
        });


    }

    /**
     * Queries the content resolver with no projection and reads the DATA column of the first row.
     * When the query returns no cursor, it falls back to the Uri's own path. The finally block
     * closes the cursor even if reading the column throws.
     */
    private String getRealPathFromUri(Uri urinasm) {
        String path = "";
        Cursor curoers = getContentResolver().query(urinasm, null, null, null, null);
        if (curoers == null) {
            path = urinasm.getPath();
        } else {
            try {
                curoers.moveToFirst();
                int idx = curoers.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                path = curoers.getString(idx);
            } finally {
                curoers.close();
            }
        }
        return path;
    }

    /**
     * Draws the base bitmap onto a new bitmap of the same size and config, then places the logo so
     * it touches the bottom-right corner. The logo is shrunk, keeping its ratio, only when it is
     * wider or taller than the base. Example: with a 1000x800 base, a 500x1000 logo becomes
     * 400x800 and is drawn at (600, 0).
     */
    Bitmap drawLogoBottomRight(Bitmap onbitmaps, Bitmap bitlogos) {
        Bitmap bitmaseconds = Bitmap.createBitmap(onbitmaps.getWidth(),
                onbitmaps.getHeight(), onbitmaps.getConfig());
        float wifls = (float) onbitmaps.getWidth();
        float hifls = (float) onbitmaps.getHeight();
        float swifls = (float) bitlogos.getWidth();
        float sehiflas = (float) bitlogos.getHeight();
        float flaroations = (float) swifls / sehiflas;
        float flaroationsviews = (float) sehiflas / swifls;
        // Only one branch runs. A logo that is too wide is fitted by width alone, even if it were
        // also too tall.
        if (swifls > wifls) {
            swifls = wifls;
            sehiflas = swifls * flaroationsviews;
            bitlogos = Bitmap.createScaledBitmap(bitlogos, (int) swifls, (int) sehiflas, false);
        } else if (sehiflas > hifls) {
            sehiflas = hifls;
            swifls = sehiflas * flaroations;
            bitlogos = Bitmap.createScaledBitmap(bitlogos, (int) swifls, (int) sehiflas, false);
        }

        Canvas canvasd = new Canvas(bitmaseconds);
        canvasd.drawBitmap(onbitmaps, 0f, 0f, null);
        canvasd.drawBitmap(bitlogos, onbitmaps.getWidth() - bitlogos.getWidth(), onbitmaps.getHeight() - bitlogos.getHeight(), null);

        return bitmaseconds;
    }
    /**
     * Scans every pixel and tracks the smallest and largest x and y of the pixels whose alpha is
     * above 0. imgnams and seimgs start at the width and height, and maixmums and maninms start at
     * -1. A fully transparent bitmap therefore leaves the maximums below the minimums and is
     * returned unchanged. Example: visible pixels in columns 10 to 19 and rows 5 to 9 give a 10x5
     * crop taken from (10, 5).
     */
    public static Bitmap cropToOpaqueBounds(Bitmap srcbitmpams) {
        int imgnams = srcbitmpams.getWidth();
        int seimgs = srcbitmpams.getHeight();
        int maixmums = -1;
        int maninms = -1;
        for(int y = 0; y < srcbitmpams.getHeight(); ++y) {
            for(int x = 0; x < srcbitmpams.getWidth(); ++x) {
                // The mask after the shift keeps only the 8 alpha bits. Without it, the sign
                // extension of the int shift would make the result negative for opaque pixels.
                if(((srcbitmpams.getPixel(x, y) >> 24) & 0xFF) > 0) {
                    if(x < imgnams) imgnams = x;
                    if(x > maixmums) maixmums = x;
                    if(y < seimgs) seimgs = y;
                    if(y > maninms) maninms = y;
                }
            }
        }
        if(maixmums < imgnams || maninms < seimgs){
            return srcbitmpams;
        }
        Bitmap resbitmaps = Bitmap.createBitmap(
                srcbitmpams, imgnams, seimgs, maixmums - imgnams + 1, maninms - seimgs + 1);
        return resbitmaps;
    }


    private void addToMediaStore(File flasd) {
        ContentValues covalsds = new ContentValues();
        covalsds.put(MediaStore.Images.ImageColumns.DATA, flasd.getAbsolutePath());
        covalsds.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                covalsds);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * If the ad is not ready yet, this only starts a load, so nothing is shown on that call.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }
    private void loadInterstitialAd() {
        // Skips the request when an ad is already loaded, so repeated calls do not replace a ready
        // ad.
        if (!mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
                    .tagForChildDirectedTreatment(true).build();
            mInterstitialAd.loadAd(adRequest);
        }
    }
    /**
     * Builds a new full-screen dialog on every call and stores it in dilogvoasd. onStickerSelected
     * dismisses whichever dialog was built last. The grid opens on the sticerk_emoji set.
     */
    private void showStickerDialog() {
        dilogvoasd = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dilogvoasd.setContentView(R.layout.newyear18);

        dilogvoasd.setCancelable(true);
        dilogvoasd.setCanceledOnTouchOutside(true);
        // Same banner rule as onCreate. mAdView123 is reassigned to the banner of the newest
        // dialog, and that banner is the one the lifecycle methods pause, resume and destroy.
        if (Photomainscren.isNetworkConnected(getApplicationContext())) {
            mAdView123 = (AdView) dilogvoasd.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
            mAdView123.loadAd(adRequest);
        } else {
            mAdView123 = (AdView)dilogvoasd. findViewById(R.id.mainLayout1);
            mAdView123.getLayoutParams().height = 0;
        }
        gridviestikcer = (GridView) dilogvoasd.findViewById(R.id.stickergriview);
        // The last argument is this activity, so a tap in the grid comes back through
        // onStickerSelected with the drawable's resource id.
        adptestikcervies = new Newyear_acts_sticekr7(this, R.layout.newyear23, Newyear_acts_sticekr12.sticerk_emoji, this);
        gridviestikcer.setAdapter(adptestikcervies);
        // The field numbers do not follow the view ids. viewernams2 is sticekrimgview5,
        // viewernams3 is sticekrimgview2 and so on. The handlers below switch the grid to the
        // emoji set for viewernams1, the love set for viewernams3 and the comic set for
        // viewernams5.
        viewernams1 = (ImageView)dilogvoasd. findViewById(R.id.sticekrimgview1);
        viewernams2 = (ImageView)dilogvoasd. findViewById(R.id.sticekrimgview5);
        viewernams3 = (ImageView)dilogvoasd. findViewById(R.id.sticekrimgview2);
        viewernams4 = (ImageView)dilogvoasd. findViewById(R.id.sticekrimgview3);
        viewernams5 = (ImageView)dilogvoasd. findViewById(R.id.sticekrimgview4);
        ImageView viewernams6 =(ImageView)dilogvoasd. findViewById(R.id.extraimgviews);
        viewernams6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        viewernams1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adptestikcervies.setDrawableIds(Newyear_acts_sticekr12.sticerk_emoji);
            }
        });
        viewernams2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        viewernams3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adptestikcervies.setDrawableIds(Newyear_acts_sticekr12.sticerk_love);
            }
        });
        viewernams4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        viewernams5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adptestikcervies.setDrawableIds(Newyear_acts_sticekr12.sticerk_comic);
            }
        });
        dilogvoasd.show();


    }
    @SuppressLint("NewApi")
    private void showTextDialog() {
        dilofontviews = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dilofontviews.setContentView(R.layout.newyear25);
        dilofontviews.setCancelable(true);
        dilofontviews.setCanceledOnTouchOutside(true);
        dilofontviews.show();
        RelativeLayout relativsd = (RelativeLayout)dilofontviews. findViewById(R.id.relafontxts);
        relativsd.getLayoutParams().height = (int) (A26.height /2.2);
        keyboardButton = dilofontviews.findViewById(R.id.keyboarimgview);
        fontcontextview = (ImageView)dilofontviews. findViewById(R.id.styletextimgview);
        colorcontviews = (ImageView) dilofontviews.findViewById(R.id.textcolroimgview);
        backfontcolorview = (ImageView)dilofontviews. findViewById(R.id.bacgrounimgview);
        shadowButton = (ImageView)dilofontviews. findViewById(R.id.shadoimgview);
        contfalgs = (ImageView)dilofontviews. findViewById(R.id.middelimgview);
        okaytexts = (ImageView)dilofontviews. findViewById(R.id.savetxtimgview);
        photoviewsd = (Newyear_acts_sticekr14)dilofontviews. findViewById(R.id.cutpestids);
        fontGrid = dilofontviews.findViewById(R.id.gridviwtxts);
        textColorGrid = (GridView)dilofontviews. findViewById(R.id.gridcolros);
        gridbackrounds = (GridView)dilofontviews. findViewById(R.id.colgridvieew);
        gridcolorshoedilgos = (GridView)dilofontviews. findViewById(R.id.gridviewnsms);
        colrocontlinyerview = (LinearLayout)dilofontviews. findViewById(R.id.linbad);
        shadowOpacityRow = dilofontviews.findViewById(R.id.linyerborders);
        skbaropocityviews = (SeekBar)dilofontviews. findViewById(R.id.skabropocitys);
        sckbarpicoiycivew = (SeekBar)dilofontviews. findViewById(R.id.sharolsdd);
        photoviewsd.setGravity(Gravity.CENTER);
        skbaropocityviews.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Keeps the chosen background hue and only changes its alpha. Example: if
                // inntegebacks is 0xFF3366CC and the progress is 128, the background becomes
                // argb(128, 0x33, 0x66, 0xCC).
                photoviewsd.setBackgroundColor(Color.argb(progress,
                        Color.red(inntegebacks),
                        Color.green(inntegebacks),
                        Color.blue(inntegebacks)));
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        sckbarpicoiycivew.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // The shadow has a near-zero blur radius of 0.01 and an offset of 3 pixels left
                // and 3 pixels down. Only its alpha follows the slider, and its hue comes from
                // showcolages.
                photoviewsd.setShadowLayer(0.01f, -3, 3, Color.argb(progress,
                        Color.red(showcolages),
                        Color.green(showcolages),
                        Color.blue(showcolages)));
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        okaytexts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text only shows a toast and leaves the dialog open, so no empty sticker is
                // ever added.
                if (photoviewsd.getText().toString().length() == 0) {
                    Toast.makeText(Newyear_acts9.this, "Please Add Text", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // Focus is removed and the keyboard hidden before the view is rendered. After
                    // that, the current size, colors, shadow and typeface are drawn into the
                    // sticker bitmap.
                    photoviewsd.setFocusableInTouchMode(false);
                    photoviewsd.setFocusable(false);
                    photoviewsd.clearFocus();
                    keyboardButton.setBackgroundResource(R.drawable.btnslecotres);
                    fontcontextview.setBackgroundResource(R.drawable.btnslecotres);
                    colorcontviews.setBackgroundResource(R.drawable.btnslecotres);
                    backfontcolorview.setBackgroundResource(R.drawable.btnslecotres);
                    shadowButton.setBackgroundResource(R.drawable.btnslecotres);
                    contfalgs.setBackgroundResource(R.drawable.btnslecotres);
                    okaytexts.setBackgroundResource(R.color.clrcod11);
                    hideKeyboard(Newyear_acts9.this, photoviewsd);
                    // Render the edited text as a bitmap and add it as a sticker
                    Drawable drablebitmasp=new BitmapDrawable(getResources(), viewToBitmap(photoviewsd));
                    // The rendered bitmap becomes a plain drawable sticker, so the text can no
                    // longer be edited once it is added.
                    stickervis.addSticker(new Newyear_acts_sticekr2(drablebitmasp));
                    dilofontviews.dismiss();
                }
            }
        });
        // Every tool button follows the same pattern: it highlights itself with clrcod11, resets
        // the other six buttons, hides the keyboard and shows only its own panel. This one shows
        // the background color grid and the opacity row, and it builds a new adapter on each tap.
        backfontcolorview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyboardButton.setBackgroundResource(R.drawable.btnslecotres);
                fontcontextview.setBackgroundResource(R.drawable.btnslecotres);
                colorcontviews.setBackgroundResource(R.drawable.btnslecotres);
                shadowButton.setBackgroundResource(R.drawable.btnslecotres);
                backfontcolorview.setBackgroundResource(R.color.clrcod11);
                contfalgs.setBackgroundResource(R.drawable.btnslecotres);
                okaytexts.setBackgroundResource(R.drawable.btnslecotres);
                hideKeyboard(Newyear_acts9.this, photoviewsd);
                fontGrid.setVisibility(View.GONE);
                textColorGrid.setVisibility(View.GONE);
                gridbackrounds.setVisibility(View.VISIBLE);
                gridcolorshoedilgos.setVisibility(View.GONE);
                colrocontlinyerview.setVisibility(View.VISIBLE);
                shadowOpacityRow.setVisibility(View.GONE);
                fontbackadspters = new Newyear_acts_sticekr3(Newyear_acts9.this, R.layout.newyear23, Newyear_acts_sticekr12.pickerColors, Newyear_acts9.this);
                gridbackrounds.setAdapter(fontbackadspters);
            }
        });
        // Shows the shadow color grid and the shadow opacity row. Picks arrive in
        // onShadowColorSelected.
        shadowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyboardButton.setBackgroundResource(R.drawable.btnslecotres);
                fontcontextview.setBackgroundResource(R.drawable.btnslecotres);
                colorcontviews.setBackgroundResource(R.drawable.btnslecotres);
                shadowButton.setBackgroundResource(R.color.clrcod11);
                backfontcolorview.setBackgroundResource(R.drawable.btnslecotres);
                contfalgs.setBackgroundResource(R.drawable.btnslecotres);
                okaytexts.setBackgroundResource(R.drawable.btnslecotres);
                hideKeyboard(Newyear_acts9.this, photoviewsd);
                fontGrid.setVisibility(View.GONE);
                textColorGrid.setVisibility(View.GONE);
                gridbackrounds.setVisibility(View.GONE);
                gridcolorshoedilgos.setVisibility(View.VISIBLE);
                colrocontlinyerview.setVisibility(View.GONE);
                shadowOpacityRow.setVisibility(View.VISIBLE);
                textfinderadptes = new Newyear_acts_sticekr4(Newyear_acts9.this, R.layout.newyear23, Newyear_acts_sticekr12.pickerColors, Newyear_acts9.this);
                gridcolorshoedilgos.setAdapter(textfinderadptes);
            }
        });
        // Cycles the text alignment: center -> left -> right -> center
        contfalgs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyboardButton.setBackgroundResource(R.drawable.btnslecotres);
                fontcontextview.setBackgroundResource(R.drawable.btnslecotres);
                colorcontviews.setBackgroundResource(R.drawable.btnslecotres);
                backfontcolorview.setBackgroundResource(R.drawable.btnslecotres);
                shadowButton.setBackgroundResource(R.drawable.btnslecotres);
                contfalgs.setBackgroundResource(R.color.clrcod11);
                okaytexts.setBackgroundResource(R.drawable.btnslecotres);
                // The icon is updated along with the gravity, so the button always shows the
                // alignment that is currently applied.
                if (cintnnumebrs == 1) {
                    cintnnumebrs = 2;
                    photoviewsd.setGravity(Gravity.LEFT);
                    contfalgs.setImageResource(R.drawable.align_left);
                } else {
                    if (cintnnumebrs == 2) {
                        cintnnumebrs = 3;
                        photoviewsd.setGravity(Gravity.RIGHT);
                        contfalgs.setImageResource(R.drawable.align_right);
                    } else {
                        if (cintnnumebrs == 3) {
                            cintnnumebrs = 1;
                            photoviewsd.setGravity(Gravity.CENTER);
                            contfalgs.setImageResource(R.drawable.align_center);
                        }
                    }
                }
            }
        });
        // Shows only the text color grid, with no opacity row. Picks arrive in
        // onTextColorSelected.
        colorcontviews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyboardButton.setBackgroundResource(R.drawable.btnslecotres);
                fontcontextview.setBackgroundResource(R.drawable.btnslecotres);
                colorcontviews.setBackgroundResource(R.color.clrcod11);
                backfontcolorview.setBackgroundResource(R.drawable.btnslecotres);
                shadowButton.setBackgroundResource(R.drawable.btnslecotres);
                contfalgs.setBackgroundResource(R.drawable.btnslecotres);
                okaytexts.setBackgroundResource(R.drawable.btnslecotres);
                hideKeyboard(Newyear_acts9.this, photoviewsd);
                fontGrid.setVisibility(View.GONE);
                textColorGrid.setVisibility(View.VISIBLE);
                gridbackrounds.setVisibility(View.GONE);
                gridcolorshoedilgos.setVisibility(View.GONE);
                colrocontlinyerview.setVisibility(View.GONE);
                shadowOpacityRow.setVisibility(View.GONE);
                fontgridadptes = new Newyear_acts_sticekr5(Newyear_acts9.this, R.layout.newyear23, Newyear_acts_sticekr12.pickerColors, Newyear_acts9.this);
                textColorGrid.setAdapter(fontgridadptes);
            }
        });
        // Shows only the font grid. The other panels are hidden so that just one panel is visible
        // at a time.
        fontcontextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyboardButton.setBackgroundResource(R.drawable.btnslecotres);
                fontcontextview.setBackgroundResource(R.color.clrcod11);
                colorcontviews.setBackgroundResource(R.drawable.btnslecotres);
                backfontcolorview.setBackgroundResource(R.drawable.btnslecotres);
                shadowButton.setBackgroundResource(R.drawable.btnslecotres);
                contfalgs.setBackgroundResource(R.drawable.btnslecotres);
                okaytexts.setBackgroundResource(R.drawable.btnslecotres);
                hideKeyboard(Newyear_acts9.this, photoviewsd);
                fontGrid.setVisibility(View.VISIBLE);
                textColorGrid.setVisibility(View.GONE);
                gridbackrounds.setVisibility(View.GONE);
                gridcolorshoedilgos.setVisibility(View.GONE);
                colrocontlinyerview.setVisibility(View.GONE);
                shadowOpacityRow.setVisibility(View.GONE);
                // The adapter receives the asset paths in fontnamms; the pick comes back through
                // onFontSelected.
                piintefacviews = new Newyear_acts_sticekr6(Newyear_acts9.this, R.layout.newyear21, fontnamms, Newyear_acts9.this);
                fontGrid.setAdapter(piintefacviews);
            }
        });
        // toggleSoftInput flips the keyboard's current state, so tapping this button again hides
        // the keyboard.
        keyboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyboardButton.setBackgroundResource(R.color.clrcod11);
                fontcontextview.setBackgroundResource(R.drawable.btnslecotres);
                colorcontviews.setBackgroundResource(R.drawable.btnslecotres);
                backfontcolorview.setBackgroundResource(R.drawable.btnslecotres);
                shadowButton.setBackgroundResource(R.drawable.btnslecotres);
                contfalgs.setBackgroundResource(R.drawable.btnslecotres);
                okaytexts.setBackgroundResource(R.drawable.btnslecotres);
                InputMethodManager inputmtheds = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmtheds.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });
        // Opens the keyboard as soon as the dialog is built, so the user can start typing right
        // away.
        InputMethodManager inputmtheds = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmtheds.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides the soft keyboard using the given view's window token. The view must be attached to a
     * window for the token to be valid.
     */
    public static void hideKeyboard(Context contss, View views) {
        InputMethodManager inputmaherbs = (InputMethodManager) contss.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmaherbs.hideSoftInputFromWindow(views.getWindowToken(), 0);
    }


    @Override
    public void frchooosfutns(int inrebacks) {

    }

    @Override
    public void frmacolros(int showcolages) {

    }

    @Override
    public void colggfrms(int inrebacks) {

    }

    class EnhanceClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Newyear_acts9.this, Newyear_acts12.class));
        }
    }

    class CropClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Passes the height of the image container as "forcal". Before the first layout pass,
            // getHeight returns 0.
            Intent inasd = new Intent(Newyear_acts9.this, Newyear_acts13.class);
            inasd.putExtra("forcal", canlrlativ.getHeight());
            startActivity(inasd);
        }
    }



    class OrientationClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Newyear_acts9.this, Newyear_acts7.class));
        }
    }


    class EffectsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Newyear_acts9.this, Newyear_acts3.class));
        }
    }

    class OverlayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Newyear_acts9.this, Newyear_acts15.class));
        }
    }

    class FrameClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Newyear_acts9.this, Newyear_acts4.class));
        }
    }

    class BorderClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Newyear_acts9.this, Newyear_acts11.class));
        }
    }

    /**
     * Called by the sticker grid adapter built in showStickerDialog, which sets dilogvoasd. The
     * chosen drawable becomes a sticker and the picker closes.
     */
    @Override
    public void onStickerSelected(int resId) {
        Drawable drables= ContextCompat.getDrawable(getApplicationContext(), resId);
        stickervis.addSticker(new Newyear_acts_sticekr2(drables));
        // Dismisses the dialog only while it is showing, so calling this more than once does not
        // try to dismiss it again.
        if(dilogvoasd.isShowing())
        {
            dilogvoasd.dismiss();
        }
    }

    /**
     * A view that has never been measured is measured here first, with -2 for both specs. It is
     * then laid out at the origin at its measured size and drawn. A view that has already been
     * laid out is drawn at its current width and height. ARGB_8888 keeps the alpha channel, so a
     * transparent background stays transparent in the sticker.
     */
    public static Bitmap viewToBitmap(View viewnams) {
        Bitmap bimlosd;
        if (viewnams.getMeasuredHeight() <= 0) {
            viewnams.measure(-2, -2);
            bimlosd = Bitmap.createBitmap(viewnams.getMeasuredWidth(), viewnams.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bimlosd);
            viewnams.layout(0, 0, viewnams.getMeasuredWidth(), viewnams.getMeasuredHeight());
            viewnams.draw(canvas);
        } else {
            bimlosd = Bitmap.createBitmap(viewnams.getWidth(), viewnams.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bimlosd);
            viewnams.layout(viewnams.getLeft(), viewnams.getTop(), viewnams.getRight(), viewnams.getBottom());
            viewnams.draw(canvas);
        }

        return bimlosd;
    }



    @Override
    public void onTextColorSelected(int ersyts) {
        // A pick equal to the color parsed from "#123123" opens the color-picker dialog, seeded
        // with red and with alpha support on, instead of applying that color. Cancelling the
        // picker leaves the text color as it was. Any other pick is applied directly.
        if (Color.parseColor("#123123") == ersyts) {
            AmbilWarnaDialog ambilgildos = new AmbilWarnaDialog(Newyear_acts9.this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                public void onCancel(AmbilWarnaDialog dialog) {
                }

                public void onOk(AmbilWarnaDialog dialog, int color) {
                    photoviewsd.setTextColor(color);
                }
            });
            ambilgildos.show();
        } else {
            photoviewsd.setTextColor(ersyts);
        }
    }

    @Override
    public void onBackgroundColorSelected(int ersyts) {
        // Reset before the choice is applied: if the progress actually changes, the opacity
        // listener reapplies the old background with alpha 255, and the choice then overrides it.
        skbaropocityviews.setProgress(255);
        // Here "#f2f1f0" opens the picker, while "#123123" clears the background and stores 0.
        // After a clear, moving the opacity slider to 100 gives argb(100, 0, 0, 0), which is
        // translucent black.
        if (Color.parseColor("#f2f1f0") == ersyts) {
            AmbilWarnaDialog anbilwrns = new AmbilWarnaDialog(Newyear_acts9.this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                public void onCancel(AmbilWarnaDialog dialog) {
                }

                public void onOk(AmbilWarnaDialog dialog, int color) {
                    inntegebacks = color;
                    photoviewsd.setBackgroundColor(color);
                }
            });
            anbilwrns.show();

        } else {
            if (Color.parseColor("#123123") == ersyts) {
                inntegebacks = 0;
                photoviewsd.setBackgroundColor(Color.TRANSPARENT);
            } else {
                inntegebacks = ersyts;
                photoviewsd.setBackgroundColor(ersyts);
            }
        }
    }

    @Override
    public void onShadowColorSelected(int ersyts) {
        // Reset before the choice for the same reason as the background slider. If the progress
        // actually changes, the listener first redraws the old shadow at full alpha, and the new
        // choice then overrides it.
        sckbarpicoiycivew.setProgress(255);
        if (Color.parseColor("#f2f1f0") == ersyts) {
            AmbilWarnaDialog dolgambils = new AmbilWarnaDialog(Newyear_acts9.this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                public void onCancel(AmbilWarnaDialog dialog) {
                }

                public void onOk(AmbilWarnaDialog dialog, int color) {
                    showcolages = color;
                    photoviewsd.setShadowLayer(0.01f, -3, 3, color);
                }
            });
            dolgambils.show();
        } else {
            // "#123123" removes the visible shadow by drawing it in a transparent color, and
            // resets showcolages to 0 so the slider then yields black.
            if (Color.parseColor("#123123") == ersyts) {
                showcolages = 0;
                photoviewsd.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
            } else {
                showcolages = ersyts;
                photoviewsd.setShadowLayer(0.01f, -3, 3, ersyts);
            }
        }
    }

    @Override
    public void onFontSelected(Object onjers) {
        // The object is turned into an asset-relative path with toString, for example
        // "fonts/f1.ttf", and a new Typeface is loaded from it on every pick.
        Typeface tpfaces = Typeface.createFromAsset(getAssets(), onjers.toString());
        photoviewsd.setTypeface(tpfaces);

    }

    /**
     * Contains 38 asset paths, and the font adapter shows them in this order. Asset lookups match
     * names exactly, so the mixed extensions and letter cases here must match the files on disk.
     */
    private String[] fontnamms = new String[]{
            "fonts/f1.ttf",
            "fonts/f2.otf",
            "fonts/f3.TTF",
            "fonts/f4.otf",
            "fonts/f5.ttf",
            "fonts/f6.otf",
            "fonts/f7.TTF",
            "fonts/f8.ttf",
            "fonts/fonts1.ttf",
            "fonts/fonts2.ttf",
            "fonts/fonts3.otf",
            "fonts/fonts4.ttf",
            "fonts/fonts5.ttf",
            "fonts/fonts6.otf",
            "fonts/fonts7.ttf",
            "fonts/fonts8.ttf",
            "fonts/fonts9.ttf",
            "fonts/fonts10.otf",
            "fonts/fonts11.ttf",
            "fonts/fonts12.ttf",
            "fonts/fonts14.ttf",
            "fonts/fonts15.ttf",
            "fonts/fonts16.ttf",
            "fonts/fonts17.otf",
            "fonts/fonts18.ttf",
            "fonts/fonts19.ttf",
            "fonts/fonts20.ttf",
            "fonts/fonts21.otf",
            "fonts/fonts22.otf",
            "fonts/fonts23.ttf",
            "fonts/fonts24.ttf",
            "fonts/fonts25.otf",
            "fonts/fonts26.otf",
            "fonts/fonts27.ttf",
            "fonts/fonts28.ttf",
            "fonts/fonts29.ttf",
            "fonts/fonts30.ttf",
            "fonts/fonts31.ttf",
    };

    /**
     * Unlocks the sticker view that the save button locked. This runs when the user returns from
     * the screen that SaveTask opened.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if(stickervis!=null)
        {stickervis.setLocked(false);}

    }
    /**
     * Captures the sticker view at its current on-screen size. The view background was set
     * transparent in onCreate, so uncovered areas stay at pixel value 0 and trimToContent trims them.
     */
    private Bitmap captureStickerView() {
        Bitmap bitmpasd = Bitmap.createBitmap(stickervis.getWidth(), stickervis.getHeight(), Bitmap.Config.ARGB_8888);
        stickervis.draw(new Canvas(bitmpasd));
        return bitmpasd;
    }
    private void startSave(Bitmap diplanasmd) throws FileNotFoundException {
        // The task runs on the AsyncTask executor, and this call returns at once. The progress
        // dialog and any navigation happen in the task's callbacks.
        SaveTask svaaker = new SaveTask(this, diplanasmd);
        svaaker.execute();
    }
    /**
     * An inner class, so it can reach the activity's sticker view, progress dialog field,
     * showInterstitial and sendBroadcast. Its steps run in order: onPreExecute on the UI thread,
     * doInBackground on a worker thread, then onPostExecute back on the UI thread.
     */
    public class SaveTask extends AsyncTask<Void, Void, Void> {
        private String picatstrings;
        private int taskwidht;
        private int inhoghts;
        private Context svatskcontinaer;
        private boolean saveSucceeded;
        private Bitmap savbitmtask;

        public SaveTask(Context cons, Bitmap bitmbitmaps) {
            svatskcontinaer=cons;
            // The size is taken from the untrimmed capture. doInBackground checks it before doing
            // any work.
            taskwidht = bitmbitmaps.getWidth();
            inhoghts = bitmbitmaps.getHeight();
            savbitmtask = bitmbitmaps;
        }

        @Override
        protected void onPreExecute() {

            // Stored in an activity field so onPostExecute can dismiss it.
            progdilgviews = new Newyear_acts_news2(svatskcontinaer);
            progdilgviews.setMessage("Save Photo...");
            progdilgviews.show();
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // With either dimension 0, nothing is written and saveSucceeded stays false, so
            // onPostExecute reports "Save Failed".
            if (taskwidht != 0 && inhoghts != 0) {
                savbitmtask = trimToContent(savbitmtask);
                // The shared file name must be set before writePng, which reads it to name the PNG.
                // The millisecond timestamp keeps successive saves from reusing a name.
                Photomainscren.filnams = svatskcontinaer.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                // Trimming and PNG encoding both run here, on the worker thread, so a large
                // capture does not block the UI.
                saveSucceeded = writePng("", 100, savbitmtask);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            if (progdilgviews != null) {
                progdilgviews.dismiss();
            }

            if (saveSucceeded == true) {

                Toast.makeText(svatskcontinaer, "photo save in my creation", Toast.LENGTH_SHORT).show();
                // On success, the static flag is set before Newyear_activity1 is opened, and then
                // the interstitial is either shown or loaded.
                Photomainscren.sharephtoos = 2;

                Intent i = new Intent(svatskcontinaer, Newyear_activity1.class);
                svatskcontinaer.startActivity(i);
                showInterstitial();
            } else {
                Toast.makeText(svatskcontinaer, "Save Failed", Toast.LENGTH_SHORT).show();
                // Unlocks the sticker view at once so the user can keep editing after a failed
                // save.
                stickervis.setLocked(false);
            }
            super.onPostExecute(result);
        }

        /**
         * Writes into DCIM/<app name>/ on external storage and creates the folder when it is
         * missing. The bitmap is first compressed into memory and then written in one call. The
         * quality value has no effect on PNG output, which is lossless. Returns false on a file or
         * I/O error and true otherwise.
         */
        public boolean writePng(String stinas, int inteas, Bitmap bitmasd) {

            String loscascrreens = Environment.getExternalStorageDirectory()
                    .toString()
                    + "/DCIM/"
                    + Newyear_acts9.this.getApplicationContext()
                    .getResources().getString(R.string.app_name)+"/";
            try {
                File filfdropas = new File(loscascrreens);
                if (!filfdropas.exists()) {
                    filfdropas.mkdirs();
                }
                ByteArrayOutputStream byataroutstrms;
                byataroutstrms = new ByteArrayOutputStream();
                Intent inmedisd = new Intent(

                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // Named from Photomainscren.filnams, which doInBackground has already set to the
                // app name plus a millisecond timestamp.
                File filfunctions = new File(loscascrreens, Photomainscren.filnams + ".png");
                Uri urinlsd = Uri.fromFile(filfunctions);
                inmedisd.setData(urinlsd);
                filfunctions.createNewFile();
                FileOutputStream filostrmas;
                // Opened in append mode. With a fresh timestamped name, the file has just been
                // created empty, so the PNG bytes become its whole content.
                filostrmas = new FileOutputStream(filfunctions, true);
                try {
                    bitmasd.compress(Bitmap.CompressFormat.PNG, 100,
                            byataroutstrms);

                    filostrmas.write(byataroutstrms.toByteArray());
                } finally {
                    filostrmas.close();
                }
                // The media-scan broadcast is sent only after the stream is closed, so the scanner
                // sees the complete file.
                sendBroadcast(inmedisd);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        // Trims the bitmap to the bounds of its non-transparent pixels
        private Bitmap trimToContent(Bitmap bitisd) {
            // xx and my start at the width and height, and mx and yy start at 0, then each
            // non-transparent pixel widens the box. A pixel counts only when it is exactly
            // Color.TRANSPARENT, which is 0. A pixel with zero alpha but nonzero color therefore
            // still counts as content, unlike the alpha test in cropToOpaqueBounds.
            int xx = bitisd.getWidth();
            int mx = 0, my = bitisd.getHeight(), yy = 0;
            for (int ins = 0; ins < bitisd.getWidth(); ins++) {
                for (int inys = 0; inys < bitisd.getHeight(); inys++) {
                    if ((bitisd.getPixel(ins, inys)) != Color.TRANSPARENT) {
                        if (my > inys)
                            my = inys;
                        if (yy < inys)
                            yy = inys;
                        if (xx > ins)
                            xx = ins;
                        if (mx < ins)
                            mx = ins;
                    }
                }
            }
            // Example: content in columns 100 to 299 and rows 50 to 149 gives a 200x100 crop from
            // (100, 50). With no content at all, wst is 0 minus the width plus 1, which is not
            // positive, so the bitmap is returned as it is.
            int wst = mx - xx + 1, hst = yy - my + 1;
            if (wst > 0 && hst > 0)
                return Bitmap.createBitmap(bitisd, xx, my, wst, hst);
            return bitisd;

        }
    }
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display d) {
        final Point p = new Point();
        try {
            d.getSize(p);
        } catch (NoSuchMethodError ignore) {
            p.x = d.getWidth();
            p.y = d.getHeight();
        }
        return p;
    }
    @Override
    public void onPause() {
        // The sticker dialog's banner exists only after that dialog has been opened once, hence
        // the null check.
        if (mAdView123 != null) {
            mAdView123.pause();
        }
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs right after onCreate, so the first image shown comes from editedBitmap,
        // and it is refreshed each time the user returns from a tool activity.
        imgvewinams.setImageBitmap(editedBitmap);
        if (mAdView != null) {
            mAdView.resume();
        }
        if (mAdView123 != null) {
            mAdView123.resume();
        }

    }

    @Override
    public void onDestroy() {

        // Both banners are destroyed before super.onDestroy, and only if they were ever created.
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mAdView123 != null) {
            mAdView123.destroy();
        }
        super.onDestroy();
    }
}
