/*
 * Lets the user pick one of 25 GPU filters for the bitmap shared through
 * Newyear_acts9.editedBitmap, tune it with a slider, and write the rendered result back to that
 * same static field. onCreate reads the bitmap and shows it in a GPUImageView, with a hidden plain
 * ImageView copy kept for comparison. It then calls buildFilterPreviews, which renders a bordered
 * thumbnail of every filter onto the matching button. Each button click goes through switchFilter,
 * which installs the filter and a FilterAdjuster only when the filter class changes; the seek bar
 * then feeds its progress to that adjuster. Saving captures the rendered frame into the shared
 * field and finishes the activity, so the screen that reads the field next sees the filtered
 * image.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photoblender;

import static com.brilatra.Happy.New.Year.photo.editor.Photoblender.Newyear_acts2.crtfiltertyeps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import com.brilatra.Happy.New.Year.photo.editor.R;
import com.brilatra.Happy.New.Year.photo.editor.Photoblender.Newyear_acts2.FilterAdjuster;
import com.brilatra.Happy.New.Year.photo.editor.Photoblender.Newyear_acts2.FilterType;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * The view and bitmap fields are assigned during onCreate, including its call to
 * buildFilterPreviews; filterimgviewwss and adjesfilterviews change later, each time switchFilter
 * installs a new filter.
 */
public class Newyear_acts3 extends Activity
{
	/**
	 * seconfilterbitmpas is the unfiltered source read from Newyear_acts9.editedBitmap.
	 * filterbitmapsd is scratch space that buildFilterPreviews overwrites for each of its 25
	 * thumbnails, so after onCreate it holds only the last preview.
	 */
	private Bitmap	          seconfilterbitmpas, filterbitmapsd;
	/**
	 * Buttons 1 to 25 each select one filter and carry its preview as background; saveButton
	 * commits the result and compareButton shows the source while it is held.
	 */
	private Button	          photofilternumber1, photofilternumber2, photofilternumber3, photofilternumber4,
	        photofilternumber5, photofilternumber6, photofilternumber7, photofilternumber8, photofilternumber9,	photofilternumber10,
	        photofilternumber11, photofilternumber12, photofilternumber13, photofilternumber14, photofilternumber15, photofilternumber16,
	        photofilternumber17, photofilternumber18, photofilternumber19, photofilternumber20, photofilternumber21, photofilternumber22,
	        photofilternumber23, photofilternumber24, photofilternumber25, saveButton, compareButton;

	private Animation         animbitmpas;
	private ImageView         imgviewonams;
	private SeekBar           skkbarviews;
	private RelativeLayout    relatfifilter;
	/**
	 * Off-screen renderer used only by buildFilterPreviews to bake the thumbnails; the image the
	 * user sees is drawn by seconimgviews.
	 */
	private GPUImage          gpuimgviews;
	private GPUImageView seconimgviews;
	/**
	 * Currently installed filter. switchFilter compares its class with the requested one to decide
	 * whether to swap, and it stays null until the first button press.
	 */
	private GPUImageFilter filterimgviewwss;
	/**
	 * Adjuster bound to filterimgviewwss; it is null until the first filter is chosen, which is
	 * why the seek bar listener checks it.
	 */
	private FilterAdjuster adjesfilterviews;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, otherwise Android throws when the
		// feature is requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.newyear7);
		relatfifilter = findViewById(R.id.reltibtncrops);
		// The filter button strip is hidden while the views are looked up and made visible again
		// once the source image is in place.
		relatfifilter.setVisibility(View.INVISIBLE);
		seconimgviews = findViewById(R.id.gpuimgviews);
		saveButton = findViewById(R.id.svdbuttonsnams);
		skkbarviews = findViewById(R.id.skbarfilter);
		// Mid-range starting value; switchFilter resets the bar to the same 50 for every new
		// filter.
		skkbarviews.setProgress(50);
		compareButton = findViewById(R.id.comparebuttons);
		imgviewonams = findViewById(R.id.imgscimgviews);
		photofilternumber1 = findViewById(R.id.effectimgview1);
		photofilternumber2 = findViewById(R.id.effectimgview2);
		photofilternumber3 = findViewById(R.id.effectimgview3);
		photofilternumber4 = findViewById(R.id.effectimgview4);
		photofilternumber5 = findViewById(R.id.effectimgview5);
		photofilternumber6 = findViewById(R.id.effectimgview6);
		photofilternumber7 = findViewById(R.id.effectimgview7);
		photofilternumber8 = findViewById(R.id.effectimgview8);
		photofilternumber9 = findViewById(R.id.effectimgview9);
		photofilternumber10 = findViewById(R.id.effectimgview10);
		photofilternumber11 = findViewById(R.id.effectimgview11);
		photofilternumber12 = findViewById(R.id.effectimgview12);
		photofilternumber13 = findViewById(R.id.effectimgview13);
		photofilternumber14 = findViewById(R.id.effectimgview14);
		photofilternumber15 = findViewById(R.id.effectimgview15);
		photofilternumber16 = findViewById(R.id.effectimgview16);
		photofilternumber17 = findViewById(R.id.effectimgview17);
		photofilternumber18 = findViewById(R.id.effectimgview18);
		photofilternumber19 = findViewById(R.id.effectimgview19);
		photofilternumber20 = findViewById(R.id.effectimgview20);
		photofilternumber21 = findViewById(R.id.effectimgview21);
		photofilternumber22 = findViewById(R.id.effectimgview22);
		photofilternumber23 = findViewById(R.id.effectimgview23);
		photofilternumber24 = findViewById(R.id.effectimgview24);
		photofilternumber25 = findViewById(R.id.effectimgview25);


		relatfifilter.setVisibility(View.VISIBLE);
		// The source comes from a static field that the previous screen must have filled; if it is
		// null, the getWidth call on the next line throws a NullPointerException and the screen
		// never opens.
		seconfilterbitmpas = Newyear_acts9.editedBitmap;
		// The float cast avoids integer division: a 1200 by 800 image gives a ratio of 1.5 rather
		// than 1, so the GL view keeps the photo's shape.
		seconimgviews.setRatio((float) seconfilterbitmpas.getWidth() / seconfilterbitmpas.getHeight());
		// Every later filter is rendered from this same source bitmap, and switchFilter replaces
		// rather than chains filters, so switching never stacks effects.
		seconimgviews.setImage(seconfilterbitmpas);
		// The plain ImageView keeps an unfiltered copy of the source, hidden until the compare
		// button is pressed.
		imgviewonams.setImageBitmap(seconfilterbitmpas);
		imgviewonams.setVisibility(View.INVISIBLE);
		// Must follow the assignment of seconfilterbitmpas and the button lookups, since it
		// thumbnails that bitmap and sets those buttons' backgrounds.
		buildFilterPreviews();
		// Buttons 1 to 9 use the named listener classes and buttons 10 to 25 inline ones; all of
		// them pass a FilterType to switchFilter and then request a render.
		photofilternumber1.setOnClickListener(new SepiaListener());
		photofilternumber2.setOnClickListener(new HueListener());
		photofilternumber3.setOnClickListener(new PixelationListener());
		photofilternumber4.setOnClickListener(new GrayscaleListener());
		photofilternumber5.setOnClickListener(new GammaListener());
		photofilternumber6.setOnClickListener(new PosterizeListener());
		photofilternumber7.setOnClickListener(new EmbossListener());
		photofilternumber8.setOnClickListener(new HighlightShadowListener());
		photofilternumber9.setOnClickListener(new RgbListener());
		photofilternumber10.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                // Each inline listener below has this shape. The FilterType given to button N must
                // be the one buildFilterPreviews renders for button N, or the thumbnail would show
                // a different effect from the one applied.
                switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.MONOCHROME));
                // switchFilter already renders when it swaps filters; this call also redraws when
                // the click is ignored because the same filter class is active.
                seconimgviews.requestRender();
            }
        });
        photofilternumber11.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.WHITE_BALANCE));
                seconimgviews.requestRender();
            }
        });
        photofilternumber12.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.VIGNETTE));
                seconimgviews.requestRender();
            }
        });
        photofilternumber13.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.TONE_CURVE));
                seconimgviews.requestRender();
            }
        });
        photofilternumber14.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.LOOKUP_AMATORKA));
                seconimgviews.requestRender();
            }
        });
        photofilternumber15.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.GAUSSIAN_BLUR));
                seconimgviews.requestRender();
            }
        });
        photofilternumber16.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.DILATION));
                seconimgviews.requestRender();
            }
        });
        photofilternumber17.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.KUWAHARA));
                seconimgviews.requestRender();
            }
        });
        photofilternumber18.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.RGB_DILATION));
                seconimgviews.requestRender();
            }
        });
        photofilternumber19.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.TOON));
                seconimgviews.requestRender();
            }
        });
        photofilternumber20.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.BULGE_DISTORTION));
                seconimgviews.requestRender();
            }
        });
        photofilternumber21.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.EXPOSURE));
                seconimgviews.requestRender();
            }
        });
        photofilternumber22.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.SWIRL));
                seconimgviews.requestRender();
            }
        });
        photofilternumber23.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.FALSE_COLOR));
                seconimgviews.requestRender();
            }
        });
        photofilternumber24.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.COLOR_BALANCE));
                seconimgviews.requestRender();
            }
        });
        photofilternumber25.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.LEVELS_FILTER_MIN));
                // Last of the 25 mappings. Adding a filter takes a new button id and field, a
                // listener here and a matching preview block in buildFilterPreviews.
                seconimgviews.requestRender();
            }
        });
		// Slider moves pass the raw progress to the current filter's adjuster. The listener does
		// not check fromUser, so the programmatic setProgress in switchFilter also runs through
		// it.
		skkbarviews.setOnSeekBarChangeListener(new OnSeekBarChangeListener()
		{
			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				// Before any button has been pressed there is no adjuster, so moving the bar only
				// triggers a redraw.
				if (adjesfilterviews != null)
				{
					adjesfilterviews.adjust(progress);
				}
				seconimgviews.requestRender();
			}
		});
		saveButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					// capture waits for the GL view to render and reads back the frame, so the
					// filter and slider setting at the moment of the press are baked in. The
					// result replaces the shared static bitmap that onCreate read, which hands it
					// to whatever screen reads Newyear_acts9.editedBitmap after this one finishes.
					Newyear_acts9.editedBitmap = seconimgviews.capture();
					finish();
				} catch (InterruptedException e)
				{
					// If the wait is interrupted, the assignment and finish are skipped, so the
					// shared bitmap keeps its previous value and the screen stays open for another
					// try.
					e.printStackTrace();
				}
			}
		});
		// Shows the unfiltered image while the compare button is held down
		compareButton.setOnTouchListener(new OnTouchListener()
		{
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				// Only press, release and cancel change the overlay; moves and other actions leave
				// it as it is.
				switch (event.getAction()){
					case MotionEvent.ACTION_DOWN:
						imgviewonams.setVisibility(View.VISIBLE);
						break;
					case MotionEvent.ACTION_UP:
					// Cancel is handled like release so the original does not stay on screen when
					// the gesture is taken away from this view.
					case MotionEvent.ACTION_CANCEL:
						imgviewonams.setVisibility(View.INVISIBLE);
						break;
				}
				// Returning true consumes the press, which makes the view keep receiving the later
				// UP or CANCEL for the same gesture.
				return true;
			}
		});
	}

	// Renders a bordered thumbnail preview of each filter as the background of its button
	@SuppressLint({"NewApi", "ClickableViewAccessibility"})
	public void buildFilterPreviews()
	{
		// extractThumbnail scales and center-crops the source to 100 by 100, so every preview has
		// the same square size whatever the photo's aspect ratio.
		Bitmap bitnhunders =
				ThumbnailUtils.extractThumbnail(seconfilterbitmpas, 100, 100);
		// A separate off-screen GPUImage renders the previews so the on-screen view's filter is
		// untouched. One instance is reused for all 25 filters by swapping its filter each time.
		gpuimgviews = new GPUImage(getApplicationContext());
		// Each block below repeats the same four steps for one button: set the filter, render the
		// thumbnail, add the border, and set the result as the button background.
		gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.SEPIA));
		filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
		// A 3 pixel border in color -1, which is opaque white in Android's ARGB ints, makes each
		// preview 106 by 106.
		filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
		// setBackground exists only from API 16, so older devices fall back to
		// setBackgroundDrawable; the NewApi suppression covers this branch.
		if (Build.VERSION.SDK_INT < 16)
		{
			photofilternumber1.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
		} else
		{
			photofilternumber1.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
		}
		gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.HUE));
		filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
		filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
		if (Build.VERSION.SDK_INT < 16)
		{
			photofilternumber2.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
		} else
		{
			photofilternumber2.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
		}
		gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.PIXELATION));
		filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
		filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
		if (Build.VERSION.SDK_INT < 16)
		{
			photofilternumber3.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
		} else
		{
			photofilternumber3.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
		}
		gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.GRAYSCALE));
		filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
		filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
		if (Build.VERSION.SDK_INT < 16)
		{
			photofilternumber4.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
		} else
		{
			photofilternumber4.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
		}
		gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.GAMMA));
		filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
		filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
		if (Build.VERSION.SDK_INT < 16)
		{
			photofilternumber5.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
		} else
		{
			photofilternumber5.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
		}
		gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.POSTERIZE));
		filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
		filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
		if (Build.VERSION.SDK_INT < 16)
		{
			photofilternumber6.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
		} else
		{
			photofilternumber6.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
		}
		gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.EMBOSS));
		filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
		filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
		if (Build.VERSION.SDK_INT < 16)
		{
			photofilternumber7.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
		} else
		{
			photofilternumber7.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
		}
		gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.HIGHLIGHT_SHADOW));
		filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
		filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
		if (Build.VERSION.SDK_INT < 16)
		{
			photofilternumber8.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
		} else
		{
			photofilternumber8.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
		}
		gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.RGB));
		filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
		filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
		if (Build.VERSION.SDK_INT < 16)
		{
			photofilternumber9.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
		} else
		{
			photofilternumber9.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
		}
        // Previews 10 to 25 follow the same pattern, in the same order as the inline listeners for
        // buttons 10 to 25 in onCreate.
        gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.MONOCHROME));
        filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
        filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
        if (Build.VERSION.SDK_INT < 16)
        {
            photofilternumber10.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
        } else
        {
            photofilternumber10.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
        }
        gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.WHITE_BALANCE));
        filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
        filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
        if (Build.VERSION.SDK_INT < 16)
        {
            photofilternumber11.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
        } else
        {
            photofilternumber11.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
        }
        gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.VIGNETTE));
        filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
        filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
        if (Build.VERSION.SDK_INT < 16)
        {
            photofilternumber12.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
        } else
        {
            photofilternumber12.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
        }
        gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.TONE_CURVE));
        filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
        filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
        if (Build.VERSION.SDK_INT < 16)
        {
            photofilternumber13.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
        } else
        {
            photofilternumber13.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
        }
        gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.LOOKUP_AMATORKA));
        filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
        filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
        if (Build.VERSION.SDK_INT < 16)
        {
            photofilternumber14.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
        } else
        {
            photofilternumber14.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
        }
        gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.GAUSSIAN_BLUR));
        filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
        filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
        if (Build.VERSION.SDK_INT < 16)
        {
            photofilternumber15.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
        } else
        {
            photofilternumber15.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
        }
        gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.DILATION));
        filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
        filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
        if (Build.VERSION.SDK_INT < 16)
        {
            photofilternumber16.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
        } else
        {
            photofilternumber16.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
        }
        gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.KUWAHARA));
        filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
        filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
        if (Build.VERSION.SDK_INT < 16)
        {
            photofilternumber17.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
        } else
        {
            photofilternumber17.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
        }
        gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.RGB_DILATION));
        filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
        filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
        if (Build.VERSION.SDK_INT < 16)
        {
            photofilternumber18.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
        } else
        {
            photofilternumber18.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
        }
        gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.TOON));
        filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
        filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
        if (Build.VERSION.SDK_INT < 16)
        {
            photofilternumber19.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
        } else
        {
            photofilternumber19.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
        }
        gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.BULGE_DISTORTION));
        filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
        filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
        if (Build.VERSION.SDK_INT < 16)
        {
            photofilternumber20.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
        } else
        {
            photofilternumber20.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
        }
        gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.EXPOSURE));
        filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
        filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
        if (Build.VERSION.SDK_INT < 16)
        {
            photofilternumber21.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
        } else
        {
            photofilternumber21.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
        }
        gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.SWIRL));
        filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
        filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
        if (Build.VERSION.SDK_INT < 16)
        {
            photofilternumber22.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
        } else
        {
            photofilternumber22.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
        }
        gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.FALSE_COLOR));
        filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
        filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
        if (Build.VERSION.SDK_INT < 16)
        {
            photofilternumber23.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
        } else
        {
            photofilternumber23.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
        }
        gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.COLOR_BALANCE));
        filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
        filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
        if (Build.VERSION.SDK_INT < 16)
        {
            photofilternumber24.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
        } else
        {
            photofilternumber24.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
        }
        gpuimgviews.setFilter(crtfiltertyeps(this, FilterType.LEVELS_FILTER_MIN));
        filterbitmapsd = gpuimgviews.getBitmapWithFilterApplied(bitnhunders);
        filterbitmapsd = birndoers(filterbitmapsd, 3, -1);
        if (Build.VERSION.SDK_INT < 16)
        {
            photofilternumber25.setBackgroundDrawable(new BitmapDrawable(getResources(), filterbitmapsd));
        } else
        {
            photofilternumber25.setBackground(new BitmapDrawable(getResources(), filterbitmapsd));
        }
	}

	/**
	 * SepiaListener to RgbListener serve buttons 1 to 9. Their filter types follow the preview
	 * order in buildFilterPreviews, so a reordered preview must be matched here.
	 */
	class SepiaListener implements OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			// The extra render matters when switchFilter ignores the click because a filter of the
			// same class is already installed.
			switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.SEPIA));
			seconimgviews.requestRender();
		}
	}

	class HueListener implements OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.HUE));
			seconimgviews.requestRender();
		}
	}

	class PixelationListener implements OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.PIXELATION));
			seconimgviews.requestRender();
		}
	}

	class GrayscaleListener implements OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.GRAYSCALE));
			seconimgviews.requestRender();
		}
	}

	class GammaListener implements OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.GAMMA));
			seconimgviews.requestRender();
		}
	}

	class PosterizeListener implements OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.POSTERIZE));
			seconimgviews.requestRender();
		}
	}

	class EmbossListener implements OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.EMBOSS));
			seconimgviews.requestRender();
		}
	}

	class HighlightShadowListener implements OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.HIGHLIGHT_SHADOW));
			seconimgviews.requestRender();
		}
	}

	class RgbListener implements OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			// Last of the named listeners; from button 10 onward the listeners are written inline
			// in onCreate.
			switchFilter(crtfiltertyeps(Newyear_acts3.this, FilterType.RGB));
			seconimgviews.requestRender();
		}
	}

	// Applies the filter only when none is set yet or its class differs from the current one
	private void switchFilter(GPUImageFilter filgpsds)
	{
		// Example: with sepia active, pressing sepia again fails the class test and does nothing,
		// so the slider keeps its position; pressing hue passes and swaps. Once a filter is set, a
		// null request is ignored because of the null check.
		if ((filterimgviewwss == null) || (filgpsds != null && !filterimgviewwss.getClass().equals(filgpsds.getClass())))
		{
			filterimgviewwss = filgpsds;
			seconimgviews.setFilter(filterimgviewwss);
			// A fresh adjuster is built for each new filter, since it is bound to that filter
			// instance.
			adjesfilterviews = new FilterAdjuster(filterimgviewwss);
			// Filters the adjuster cannot tune hide the bar with GONE, which also frees its layout
			// space, instead of showing a control that does nothing.
			skkbarviews.setVisibility(adjesfilterviews.canAdjust() ? View.VISIBLE : View.GONE);
			// Resetting to 50 gives each new filter the same midpoint start. setProgress also
			// fires the seek bar listener when the value actually changes, which adjusts the new
			// filter as well.
			skkbarviews.setProgress(50);
			// This explicit call is needed because setProgress(50) triggers no listener call when
			// the bar already sits at 50, and the new filter would otherwise never receive the
			// slider value.
			adjesfilterviews.adjust(skkbarviews.getProgress());
			seconimgviews.requestRender();
		}
	}

	// Draws the bitmap onto a larger canvas filled with the given color, leaving a border
	private Bitmap birndoers(Bitmap bisd, int sizbirder, int color)
	{
		// The output grows by the border on both sides: a 100 by 100 input with sizbirder 3
		// becomes 106 by 106, in the same pixel config as the input.
		Bitmap voloboders =
				Bitmap.createBitmap(bisd.getWidth() + sizbirder * 2, bisd.getHeight() + sizbirder * 2,
						bisd.getConfig());
		Canvas canas = new Canvas(voloboders);
		// The whole canvas is filled first and the image is then drawn inset by sizbirder, which
		// leaves a frame of that color exactly sizbirder wide on every side.
		canas.drawColor(color);
		// A null Paint draws the bitmap with default settings, copying its pixels unchanged onto
		// the colored canvas.
		canas.drawBitmap(bisd, sizbirder, sizbirder, null);
		return voloboders;
	}

	/**
	 * Does nothing beyond the base class, so no state is refreshed when the screen returns to the
	 * foreground and the source bitmap read in onCreate stays in use.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
	}
}
