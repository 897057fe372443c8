/*
 * Sets up the app process. On creation it initialises the shared image loader that the list
 * adapters rely on. It also holds static settings read elsewhere, such as screen and thumbnail
 * sizes, the ad page base and a connectivity check.
 */
package com.brilatra.Happy.New.Year.photo.editor;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class A26 extends Application {
	public static final String EXTRA_INPUT_PATH = "inputpath";
	public static final String EXTRA_OUTPUT = "savepath";
	public static final String EXTRA_OUT_BITMAP_CHANGED = "bitmapchanged";
	
	public static String  MoreApps = "market://search?q=pub:example+publisher";
	public static String appspackage = "";
	public static String webads = "http://ads.example/Example_webads/";
	public static String APP_FOLDER = "Photo";
	public static boolean ads = true;
	/**
	 * Base size in pixels: the gallery adapter makes each thumbnail width / 4 on a side, so 500
	 * gives 125 by 125.
	 */
	public static int width = 500;
	public static int height = 500;
	public static int displayWidth = 1080;
	public static int displayHeight = 1920;
	public static Boolean isGallery = false;

	public static String valuesdelete ;


	public static Bitmap temporyrbot = null;

	@Override
	public void onCreate() {
		super.onCreate();
		// Every adapter calls ImageLoader.getInstance(), which refuses to work uninitialised.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// getActiveNetworkInfo returns null when nothing is active, which is reported as offline;
		// otherwise a link that is still connecting already counts as connected.
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			// There are no active networks.
			return false;
		} else
			return ni.isConnectedOrConnecting();
	}


}
