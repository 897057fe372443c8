/*
 * Wraps a non-cancelable, translucent Dialog that shows an animated progress image and an optional
 * text message. The constructor builds the dialog once and keeps it for reuse. show starts the
 * animation and displays the dialog only when it is not already showing. dismiss stops the
 * animation before closing the dialog.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photocutterlib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilatra.Happy.New.Year.photo.editor.R;

public class Newyear_acts_news2 {
	private ImageView imgviews;
	private TextView messageText;
	private Dialog dilnams;
	private AnimationDrawable animdilods;
	private Context contviews;

	public Newyear_acts_news2(Context context) {
		contviews = context;
		setUpDialog();
	}

	@SuppressLint("InflateParams")
	private void setUpDialog() {
		dilnams = new Dialog(contviews, android.R.style.Theme_Translucent);
		dilnams.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
		dilnams.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The Context must be an Activity, because the Activity's layout inflater is used here.
		dilnams.setContentView(((Activity) contviews).getLayoutInflater().inflate(R.layout.newyear19, null));
		dilnams.setCancelable(false);
		imgviews = (ImageView) dilnams.findViewById(R.id.imgproganber);
		this.messageText = dilnams.findViewById(R.id.lodetextview);
		// The image view's drawable in this layout must be an AnimationDrawable, or this cast
		// throws.
		animdilods = (AnimationDrawable) imgviews.getDrawable();
		animdilods.setCallback(imgviews);
		animdilods.setVisible(true, true);
	}

	public void show() {
		if (this.animdilods != null && !this.dilnams.isShowing()) {
			this.animdilods.start();
			this.dilnams.show();
		}
	}

	public void setMessage(String megsd) {
		if (this.messageText != null) {
			this.messageText.setVisibility(View.VISIBLE);
			this.messageText.setText(megsd);
		}
	}

	/**
	 * The argument is ignored; the message view is simply hidden.
	 */
	public void hideMessage(String megsd) {
		if (this.messageText != null) {
			this.messageText.setVisibility(View.GONE);
		}
	}

	public void dismiss() {
		if (animdilods != null)
			animdilods.stop();
		dilnams.dismiss();
	}
}
