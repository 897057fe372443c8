/*
 * Lets the user stack contrast, brightness, saturation and sharpen effects on one image, each
 * previewed live through a GPU filter. Starting a drag on a slider creates that slider's filter
 * and an adjuster that receives its progress. When the user moves to a different slider, the
 * current rendering is first captured to a bitmap and loaded into a new view, so the earlier
 * effect is kept as pixels and the new filter works on top of it. Four flags record which slider
 * was released last; only that slider resumes without this capture. The ad banner follows the
 * activity's pause, resume and destroy calls.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photoblender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.brilatra.Happy.New.Year.photo.editor.Photomainscren;
import com.brilatra.Happy.New.Year.photo.editor.R;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Adjustment screen with four sliders (contrast, brightness, saturation, sharpen) over the bitmap
 * in Newyear_acts9.editedBitmap. Saving writes the rendered result back to that same static field
 * and closes.
 */
public class Newyear_acts12 extends Activity {


    /**
     * The displayed GPU view, replaced by a fresh one whenever a different slider starts a drag,
     * so code must read this field at the moment of use rather than keep an older reference.
     */
    private GPUImageView imgviewgroups;
    /**
     * Current filter; unlike the view it survives view swaps, and switchFilter compares new
     * filters against it.
     */
    private GPUImageFilter gpufilteview;

    private RelativeLayout relativlayotus;
    private SeekBar contrastSeekBar, brightnessSeekBar, saturationSeekBar,sharpenSeekBar;
    private Button saveButton;
    /**
     * Wraps gpufilteview and is null until the first drag starts, which is why every progress
     * listener checks it before adjusting.
     */
    private Newyear_acts2.FilterAdjuster adjesfitleviews;
    private AdView mAdView;
    /**
     * The image on entry; it is never replaced, so the compare view always shows the picture as it
     * was when the screen opened, not the latest baked result.
     */
    private Bitmap sourceBitmap;
    private Button compareButton;
    private ImageView seconigmviews;
    /**
     * One flag each for contrast, brightness, saturation and sharpen. True means the next drag on
     * that slider must first bake the current rendering into a new view. All start true, and
     * releasing a slider clears only its own flag.
     */
    private Boolean colorbls=true,boolenrs=true,bolenas=true,shapebooolsd=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.newyear4);

        // Ad failures are swallowed so the editor still opens; with no network the banner is
        // collapsed to zero height instead of loading.
        try {
            if (Photomainscren.isNetworkConnected(getApplicationContext()))
            {
                mAdView = (AdView) findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .tagForChildDirectedTreatment(true).build();
                mAdView.loadAd(adRequest);
            }
            else{
                mAdView=(AdView)findViewById(R.id.mainLayout1);
                mAdView.getLayoutParams().height = 0;
            }
        }
        catch (Exception e)
        {}

        imgviewgroups = (GPUImageView)findViewById(R.id.gpuimgviews);
        relativlayotus = (RelativeLayout)findViewById(R.id.reltivmiddels);
        contrastSeekBar = findViewById(R.id.skbarcontrast);
        brightnessSeekBar = findViewById(R.id.skbarbritebs);
        saturationSeekBar = findViewById(R.id.skbstatrios);
        sharpenSeekBar = findViewById(R.id.skshaprviw);
        saveButton = findViewById(R.id.svdbuttonsnams);
        compareButton = findViewById(R.id.comparebuttons);
        seconigmviews = (ImageView)findViewById(R.id.imgscimgviews) ;


        // Progress is set before the listeners are attached, so these calls cause no adjustment;
        // every slider starts at 50.
        contrastSeekBar.setProgress(50);
        brightnessSeekBar.setProgress(50);
        saturationSeekBar.setProgress(50);
        sharpenSeekBar.setProgress(50);



        sourceBitmap = Newyear_acts9.editedBitmap;

        // Width over height, e.g. 1200x800 gives 1.5, so the view keeps the bitmap's shape.
        imgviewgroups.setRatio((float) sourceBitmap.getWidth() / sourceBitmap.getHeight());
        imgviewgroups.setImage(sourceBitmap);
        seconigmviews.setImageBitmap(sourceBitmap);
        // Stays hidden until the compare button is pressed.
        seconigmviews.setVisibility(View.INVISIBLE);



        contrastSeekBar.setOnSeekBarChangeListener(new ContrastListener());

        brightnessSeekBar.setOnSeekBarChangeListener(new BrightnessListener());

        saturationSeekBar.setOnSeekBarChangeListener(new SaturationListener());

        sharpenSeekBar.setOnSeekBarChangeListener(new SharpenListener());

        saveButton.setOnClickListener(new SaveListener());

        compareButton.setOnTouchListener(new CompareTouchListener());



    }

    class ContrastListener implements SeekBar.OnSeekBarChangeListener
    {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress goes to the adjuster unchanged; how it maps to filter strength is up to the
            // adjuster.
            if (adjesfitleviews != null) {
                adjesfitleviews.adjust(progress);

            }
            imgviewgroups.requestRender();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

            // Capturing first bakes the previous slider's effect into the pixels, so effects
            // stack: after a contrast drag, a brightness drag starts from the contrasted image. If
            // this slider was the last one used, the flag is false and view and filter are kept,
            // so a repeat drag continues the same adjustment instead of applying it twice.
            if(colorbls) {


                Bitmap bitmps=null;

                try {
                    bitmps= imgviewgroups.capture();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                relativlayotus.removeAllViews();
                imgviewgroups=new GPUImageView(getApplicationContext());
                imgviewgroups.setRatio((float) bitmps.getWidth() / bitmps.getHeight());
                imgviewgroups.setImage(bitmps);
                imgviewgroups.requestRender();
                relativlayotus.addView(imgviewgroups);  }

            // The filter must be set after the view swap, because switchFilter sets it on
            // whichever view the field holds.
            switchFilter( Newyear_acts2.crtfiltertyeps(Newyear_acts12.this, Newyear_acts2.FilterType.CONTRAST));
            imgviewgroups.requestRender();

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Marks contrast as last used and re-arms the other three, so whichever of them is
            // touched next bakes the contrast result first.
            colorbls=false;
            boolenrs=true;
            bolenas=true;
            shapebooolsd=true;

        }


    }


    class SaveListener implements View.OnClickListener
    {

        @Override
        public void onClick(View v) {
            try {
                // The capture includes the live filter at its current slider value; if it is
                // interrupted, the activity stays open and the shared bitmap is left unchanged.
                Newyear_acts9.editedBitmap = imgviewgroups.capture();
                finish();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    class CompareTouchListener implements View.OnTouchListener
    {

        /**
         * Returning true claims the gesture, so this listener keeps receiving the events of the
         * touch, including the final up or cancel.
         */
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Press, and release or cancel, are handled, so the original shows exactly while the
            // finger is down.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    seconigmviews.setVisibility(View.VISIBLE);
                    break;

                // Up falls through to cancel, so both hide the view.
                case MotionEvent.ACTION_UP:

                case MotionEvent.ACTION_CANCEL:
                    seconigmviews.setVisibility(View.INVISIBLE);
                    break;
            }
            return true;
        }
    }

    class BrightnessListener implements SeekBar.OnSeekBarChangeListener
    {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (adjesfitleviews != null) {
                adjesfitleviews.adjust(progress);

            }
            imgviewgroups.requestRender();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

            // Same bake-then-filter sequence as the contrast listener, keyed to the brightness
            // flag.
            if(boolenrs) {


                Bitmap bitmapss=null;

                try {
                    bitmapss= imgviewgroups.capture();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                relativlayotus.removeAllViews();
                imgviewgroups=new GPUImageView(getApplicationContext());
                imgviewgroups.setRatio((float) bitmapss.getWidth() / bitmapss.getHeight());
                imgviewgroups.setImage(bitmapss);
                imgviewgroups.requestRender();
                relativlayotus.addView(imgviewgroups);  }

            switchFilter( Newyear_acts2.crtfiltertyeps(Newyear_acts12.this, Newyear_acts2.FilterType.BRIGHTNESS));
            imgviewgroups.requestRender();

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Brightness becomes the only slider that can resume without a bake.
            colorbls=true;
            boolenrs=false;
            bolenas=true;
            shapebooolsd=true;

        }
    }

    class SaturationListener implements SeekBar.OnSeekBarChangeListener
    {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (adjesfitleviews != null) {
                adjesfitleviews.adjust(progress);

            }
            imgviewgroups.requestRender();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

            // Same sequence, keyed to the saturation flag.
            if(bolenas) {


                Bitmap savbitmas=null;

                try {
                    savbitmas= imgviewgroups.capture();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                relativlayotus.removeAllViews();
                imgviewgroups=new GPUImageView(getApplicationContext());
                imgviewgroups.setRatio((float) savbitmas.getWidth() / savbitmas.getHeight());
                imgviewgroups.setImage(savbitmas);
                imgviewgroups.requestRender();
                relativlayotus.addView(imgviewgroups);  }

            switchFilter( Newyear_acts2.crtfiltertyeps(Newyear_acts12.this, Newyear_acts2.FilterType.SATURATION));
                imgviewgroups.requestRender();

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Saturation becomes the only slider that can resume without a bake.
            colorbls=true;
            boolenrs=true;
            bolenas=false;
            shapebooolsd=true;

        }
    }

    class SharpenListener implements SeekBar.OnSeekBarChangeListener
    {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (adjesfitleviews != null) {
                adjesfitleviews.adjust(progress);

            }
            imgviewgroups.requestRender();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

            // Same sequence, keyed to the sharpen flag.
            if(shapebooolsd) {


                Bitmap bitoasd=null;

                try {
                    bitoasd= imgviewgroups.capture();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                relativlayotus.removeAllViews();
                imgviewgroups=new GPUImageView(getApplicationContext());
                imgviewgroups.setRatio((float) bitoasd.getWidth() / bitoasd.getHeight());
                imgviewgroups.setImage(bitoasd);
                imgviewgroups.requestRender();
                relativlayotus.addView(imgviewgroups);  }

            switchFilter( Newyear_acts2.crtfiltertyeps(Newyear_acts12.this, Newyear_acts2.FilterType.SHARPEN));
            imgviewgroups.requestRender();

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Sharpen becomes the only slider that can resume without a bake.
            colorbls=true;
            boolenrs=true;
            bolenas=true;
            shapebooolsd=false;

        }
    }

    // Applies the filter only when none is set yet or its type differs from the current one
    private void switchFilter(GPUImageFilter filgprus) {
        // A change also replaces the adjuster so that progress drives the new filter; a new filter
        // of the same class is dropped, keeping the old filter and its adjuster.
        if (gpufilteview == null
                || filgprus != null && !gpufilteview.getClass().equals(filgprus.getClass()))
                {
                    gpufilteview = filgprus;
                    imgviewgroups.setFilter(gpufilteview);
                    adjesfitleviews = new Newyear_acts2.FilterAdjuster(gpufilteview);

        }
    }


    @Override
    protected void onDestroy() {
        // mAdView stays null if the ad block in onCreate threw before assigning it, hence these
        // checks.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();

    }

    @Override
    public void onPause() {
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

}
