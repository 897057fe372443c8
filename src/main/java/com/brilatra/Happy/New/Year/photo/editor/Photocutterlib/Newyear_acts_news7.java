/*
 * Full-screen Activity that hosts the gallery picker in its layout and returns the chosen path to
 * its caller. The picker calls setPath, which sets RESULT_OK with the path under the "path" extra
 * and then finishes. Pressing back sets RESULT_CANCELED instead. A banner ad is requested only
 * when a network connection is reported, and the ad is paused, resumed and destroyed along with
 * the Activity.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photocutterlib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.brilatra.Happy.New.Year.photo.editor.Photomainscren;
import com.brilatra.Happy.New.Year.photo.editor.R;

public class Newyear_acts_news7 extends Activity implements Newyear_acts_news8.OnPhotoPickedListener{
	private AdView mAdView;
	private Newyear_acts_news8 gallery;
	private LinearLayout layoluoyute;
	 public static int integrgetts=0;

	@Override
	public void onBackPressed() {
		// The result is set before finishing, so the caller receives a cancel.
		setResult(RESULT_CANCELED);
		finish();
		super.onBackPressed();
	}
	
	@Override
	public void setPath(String srer) {
		Intent inasd = new Intent();
		inasd.putExtra("path", srer);
		setResult(RESULT_OK, inasd);
		finish();
	}
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.newyear17);
		if(Photomainscren.isNetworkConnected(getApplicationContext())){
		mAdView = (AdView)findViewById(R.id.mainLayout1);
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
		.tagForChildDirectedTreatment(true)
		.build();
		mAdView.loadAd(adRequest);
		}else{
			// Without a network, the ad view stays in the layout, but its height is set to 0 so it
			// takes no space.
			mAdView = (AdView)findViewById(R.id.mainLayout1);
			LayoutParams params = mAdView.getLayoutParams();
			params.height = 0;
		}
		this.layoluoyute=(LinearLayout)findViewById(R.id.galleryviewmains);
		// The picker is given the gallery layout to fill and this Activity as its listener for
		// setPath.
		this.gallery=new Newyear_acts_news8(this,this.layoluoyute,this);
		// The static counter is reset to 0 each time the Activity is created.
		integrgetts=0;
	}

	@Override
	protected void onDestroy() {
		Photomainscren.freeMemory();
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
