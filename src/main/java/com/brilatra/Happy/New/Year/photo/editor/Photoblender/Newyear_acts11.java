package com.brilatra.Happy.New.Year.photo.editor.Photoblender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.brilatra.Happy.New.Year.photo.editor.R;

/**
 * Border screen: puts a border of the slider's width (in photo pixels) and the chosen colour round
 * Newyear_acts9.editedBitmap; save writes the result back.
 */
public class Newyear_acts11 extends Activity {

	private Bitmap originalBitmap;
	private Bitmap resultBitmap;
	private ImageView imageView;
	private SeekBar widthSeekBar;
	private int borderColor = Color.WHITE;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.newyear_border);
		imageView = (ImageView) findViewById(R.id.cnterimgviews);
		widthSeekBar = (SeekBar) findViewById(R.id.skbarborder);
		originalBitmap = Newyear_acts9.editedBitmap;
		// The border shows at the slider's start width from the start, as Save would keep it.
		applyBorder();

		findViewById(R.id.borderimgview1).setOnClickListener(new BorderColor(Color.WHITE));
		findViewById(R.id.borderimgview2).setOnClickListener(new BorderColor(Color.BLACK));
		findViewById(R.id.borderimgview3).setOnClickListener(new BorderColor(Color.RED));
		findViewById(R.id.borderimgview4).setOnClickListener(new BorderColor(Color.YELLOW));
		widthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				applyBorder();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});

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

	// Always borders the original, so a new width or colour replaces the last border.
	private void applyBorder() {
		int size = widthSeekBar.getProgress();
		resultBitmap = Bitmap.createBitmap(originalBitmap.getWidth() + size * 2,
				originalBitmap.getHeight() + size * 2, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(resultBitmap);
		canvas.drawColor(borderColor);
		canvas.drawBitmap(originalBitmap, size, size, null);
		imageView.setImageBitmap(resultBitmap);
	}

	class BorderColor implements View.OnClickListener {
		private final int color;

		BorderColor(int color) {
			this.color = color;
		}

		@Override
		public void onClick(View v) {
			borderColor = color;
			applyBorder();
		}
	}
}
