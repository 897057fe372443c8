/*
 * Shows an exit confirmation screen with an optional web banner. The banner loads from A26.webads
 * only when A26.isNetworkConnected reports a connection, and it is hidden otherwise. Choosing no
 * relaunches Myslash as the root of a fresh task; choosing yes just closes this screen.
 */
package com.brilatra.Happy.New.Year.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

public class Exitactivity extends Activity {

	Button btnyes, btnno;
	private WebView Webviews;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a8);
		// Any exception while setting up the banner is swallowed, so the buttons below still get
		// wired.
		try {
			Webviews = (WebView) findViewById(R.id.webView);
			if (A26.isNetworkConnected(getApplicationContext())) {
				Webviews.getSettings().setJavaScriptEnabled(true);
				Webviews.getSettings().setLoadWithOverviewMode(true);
				Webviews.getSettings().setUseWideViewPort(true);
				Webviews.loadUrl(A26.webads + "Banner/" + "ExampleBannerAds.html");
				Webviews.setBackgroundColor(Color.TRANSPARENT);
				Webviews.setVisibility(View.VISIBLE);
			} else {
				Webviews.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}

		btnyes = (Button) findViewById(R.id.btnyes);
		btnno = (Button) findViewById(R.id.btnno);

		btnno.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent ExitHelp = new Intent(Exitactivity.this, Myslash.class);
				// CLEAR_TASK together with NEW_TASK removes every activity in the task before
				// Myslash starts, so back cannot return here.
				ExitHelp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(ExitHelp);
				finish();
			}
		});

		btnyes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

}
