/*
 * Scales the shared bitmap with scaleToScreen, using a height offset taken from the launching
 * intent, and shows the result in a crop view. Small images are enlarged as well as large ones
 * shrunk, by rules based on the image's aspect ratio. One button lifts the aspect constraint;
 * every other crop button turns it on with a fixed width-to-height pair, and the crop view keeps
 * whichever setting came last. Saving takes the crop from the scaled copy, not the full-size
 * source, and stores it back in the shared field read by the adjustment screen.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.brilatra.Happy.New.Year.photo.editor.R;
import com.edmodo.cropper.CropImageView;

/**
 * Crop screen. It loads the shared bitmap from Newyear_acts9.editedBitmap, scales it to the screen,
 * offers free or fixed-ratio cropping, and writes the crop back to that field.
 */
public class Newyear_acts13 extends Activity{

    /**
     * Bound in order to ratios 1:2, 2:1, 2:3, 3:2, 3:4, 3:5, 4:3, 4:5, 4:7, 5:3, 5:4, 5:6, 5:7,
     * 9:16 and 16:9, with the first number for width.
     */
    private Button cropphto1,cropphto2,cropphto3,cropphto4,cropphto5,cropphto6,cropphto7,cropphto8;
    private Button cropphto9,cropphto10,cropphto11,cropphto12,cropphto13,cropphto14,cropphto15;
    private CropImageView imgvropsviews;
    /**
     * Holds the screen-scaled copy, not the shared source, once onCreate has run.
     */
    private Bitmap photoBitmap;
    private RelativeLayout relativfilvewis;
    private Button saveButton, freeButton,squareButton;
    private Animation animbutosn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.newyear5);

        relativfilvewis=(RelativeLayout)findViewById(R.id.reltibtncrops);
        relativfilvewis.setVisibility(View.INVISIBLE);
        imgvropsviews=(CropImageView)findViewById(R.id.phtoocrops);
        saveButton = findViewById(R.id.svdbuttonsnams);
        freeButton = findViewById(R.id.cutsombuttons);
        squareButton = findViewById(R.id.squbuttons);

        cropphto1 = (Button)findViewById(R.id.raotationbuttons);
        cropphto2 = (Button)findViewById(R.id.raotionsbuttons);
        cropphto3 = (Button)findViewById(R.id.raotionthebuttons);
        cropphto4 = (Button)findViewById(R.id.raotioforbuttons);
        cropphto5 = (Button)findViewById(R.id.raotifivbuttons);
        cropphto6 = (Button)findViewById(R.id.roatiosixbuttons);
        cropphto7 = (Button)findViewById(R.id.roatisevnbuttons);
        cropphto8 = (Button)findViewById(R.id.raotioeigtbuttons);
        cropphto9 = (Button)findViewById(R.id.roationinbuttons);
        cropphto10 = (Button)findViewById(R.id.roatiotnbuttons);
        cropphto11 = (Button)findViewById(R.id.raotielvnbuttons);
        cropphto12 = (Button)findViewById(R.id.roatiotwlbuttons);
        cropphto13 = (Button)findViewById(R.id.rotiothtenbuttons);
        cropphto14 = (Button)findViewById(R.id.raotifortnbuttons);
        cropphto15=(Button)findViewById(R.id.raotfiftenbuttons);


        relativfilvewis.setVisibility(View.VISIBLE);

        photoBitmap = Newyear_acts9.editedBitmap;
        // The "forcal" extra is the number of pixels taken off the screen height; it falls back to
        // 102 when the caller sends none.
        photoBitmap = scaleToScreen(photoBitmap,getIntent().getIntExtra("forcal", 102));
        imgvropsviews.setImageBitmap(photoBitmap);

        saveButton.setOnClickListener(new SaveCropListener());

        freeButton.setOnClickListener(new FreeCropListener());

        squareButton.setOnClickListener(new SquareCropListener());

        // Each ratio button enables fixed mode before setting the ratio, so the ratio takes effect
        // even after free mode has turned the constraint off.
        cropphto1.setOnClickListener(new Ratio1x2Listener());

        cropphto2.setOnClickListener(new Ratio2x1Listener());

        cropphto3.setOnClickListener(new Ratio2x3Listener());

        cropphto4.setOnClickListener(new Ratio3x2Listener());

        cropphto5.setOnClickListener(new Ratio3x4Listener());

        cropphto6.setOnClickListener(new Ratio3x5Listener());

        // From here on the ratios use inline listeners with the same two steps.
        cropphto7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgvropsviews.setFixedAspectRatio(true);
                imgvropsviews.setAspectRatio(4, 3);

            }
        });

        cropphto8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgvropsviews.setFixedAspectRatio(true);
                imgvropsviews.setAspectRatio(4, 5);

            }
        });
        cropphto9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgvropsviews.setFixedAspectRatio(true);
                imgvropsviews.setAspectRatio(4, 7);

            }
        });
        cropphto10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgvropsviews.setFixedAspectRatio(true);
                imgvropsviews.setAspectRatio(5, 3);

            }
        });
        cropphto11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgvropsviews.setFixedAspectRatio(true);
                imgvropsviews.setAspectRatio(5, 4);

            }
        });


        cropphto12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgvropsviews.setFixedAspectRatio(true);
                imgvropsviews.setAspectRatio(5, 6);

            }
        });

        cropphto13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgvropsviews.setFixedAspectRatio(true);
                imgvropsviews.setAspectRatio(5, 7);

            }
        });

        cropphto14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgvropsviews.setFixedAspectRatio(true);
                imgvropsviews.setAspectRatio(9, 16);

            }
        });
        cropphto15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgvropsviews.setFixedAspectRatio(true);
                imgvropsviews.setAspectRatio(16, 9);

            }
        });
    }

    class SaveCropListener implements View.OnClickListener
    {

        @Override
        public void onClick(View v) {
            // The crop comes from the scaled bitmap, so a 4000x3000 photo shown at 1080x810 saves
            // at most 1080x810 pixels. Writing to the shared field makes Newyear_acts12 load this
            // crop the next time it opens.
            photoBitmap = imgvropsviews.getCroppedImage();
            Newyear_acts9.editedBitmap=photoBitmap;
            finish();
        }
    }

    class FreeCropListener implements View.OnClickListener
    {

        @Override
        public void onClick(View v) {
            // Only the constraint is switched off; the ratio itself is not reset here.
            imgvropsviews.setFixedAspectRatio(false);
        }
    }

    class SquareCropListener implements View.OnClickListener
    {

        @Override
        public void onClick(View v) {
            imgvropsviews.setFixedAspectRatio(true);
            // Same two-step pattern, with equal sides.
            imgvropsviews.setAspectRatio(1, 1);
        }
    }

    class Ratio1x2Listener implements View.OnClickListener
    {

        @Override
        public void onClick(View v) {
            imgvropsviews.setFixedAspectRatio(true);
            imgvropsviews.setAspectRatio(1, 2);
        }
    }

    class Ratio2x1Listener implements View.OnClickListener
    {

        @Override
        public void onClick(View v) {
            imgvropsviews.setFixedAspectRatio(true);
            imgvropsviews.setAspectRatio(2, 1);
        }
    }

    class Ratio2x3Listener implements View.OnClickListener
    {

        @Override
        public void onClick(View v) {
            imgvropsviews.setFixedAspectRatio(true);
            imgvropsviews.setAspectRatio(2, 3);
        }
    }

    class Ratio3x2Listener implements View.OnClickListener
    {

        @Override
        public void onClick(View v) {
            imgvropsviews.setFixedAspectRatio(true);
            imgvropsviews.setAspectRatio(3, 2);
        }
    }

    class Ratio3x4Listener implements View.OnClickListener
    {

        @Override
        public void onClick(View v) {
            imgvropsviews.setFixedAspectRatio(true);
            imgvropsviews.setAspectRatio(3, 4);
        }
    }

    class Ratio3x5Listener implements View.OnClickListener
    {

        @Override
        public void onClick(View v) {
            imgvropsviews.setFixedAspectRatio(true);
            imgvropsviews.setAspectRatio(3, 5);
        }
    }

    // Scales the bitmap to fit the screen width and the screen height minus the given offset
    Bitmap scaleToScreen(Bitmap bitsecond,int infomrms)

    {
        // flasfls is width over height and flroatiosn is height over width, both taken from the
        // source size and unchanged while the target size is recomputed.
        float flwidth,flh,wseocnd,hoseoc,flasfls,flroatiosn;
        DisplayMetrics dipameticsd = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dipameticsd);

        flwidth = dipameticsd.widthPixels;
        // E.g. a 1080x1920 screen with the default offset of 102 leaves 1818 pixels of height.
        flh = (float) dipameticsd.heightPixels - infomrms;

        wseocnd = bitsecond.getWidth();
        hoseoc = bitsecond.getHeight();

        flasfls= wseocnd / hoseoc;
        flroatiosn=hoseoc/wseocnd;

        // Bitmaps wider than the screen shrink to its width first, e.g. 2000x1000 becomes
        // 1080x540. Only when that test fails is the height checked, e.g. 800x2400 becomes
        // 606x1818.
        if (wseocnd > flwidth)
        {
            wseocnd = flwidth;
            hoseoc=wseocnd*flroatiosn;

        }

        else if (hoseoc > flh)
        {
            hoseoc = flh;
            wseocnd = hoseoc*flasfls;
        }

        else if(flasfls > 0.75f)
        {
            // A bitmap that already fits is enlarged; shapes wider than 3:4 fill the width, e.g.
            // 600x600 becomes 1080x1080.
            wseocnd = flwidth;
            hoseoc=wseocnd*flroatiosn;
        }

        else if (flroatiosn > 1.5f)
        {
            // Shapes whose height exceeds 1.5 times their width fill the height instead, e.g.
            // 400x800 becomes 909x1818.
            hoseoc = flh;
            wseocnd = hoseoc*flasfls;
        }

        else
        {
            // The band between, width over height from 2:3 up to 3:4, fills the width, e.g.
            // 500x700 becomes 1080x1512.
            wseocnd = flwidth;
            hoseoc=wseocnd*flroatiosn;
        }
        // A fill can overshoot the other side (a 600x950 bitmap filling the height, or a square
        // one filling a landscape width), so it is brought back within both.
        if (wseocnd > flwidth)
        {
            wseocnd = flwidth;
            hoseoc=wseocnd*flroatiosn;
        }
        if (hoseoc > flh)
        {
            hoseoc = flh;
            wseocnd = hoseoc*flasfls;
        }
        // The casts drop the fraction, e.g. 1148.3 becomes 1148. Passing false skips bilinear
        // filtering, so enlarged images keep hard pixel edges.
        return Bitmap.createScaledBitmap(bitsecond, (int) wseocnd, (int) hoseoc, false);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
