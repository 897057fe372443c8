/*
 * Holds process-wide static state shared between the app's screens. This covers bitmaps handed
 * from one screen to the next, file names, extensions and share settings, plus a connectivity
 * check and a memory-release helper. Every bitmap stored here stays referenced until a caller
 * replaces it or sets it to null.
 */
package com.brilatra.Happy.New.Year.photo.editor;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Photomainscren extends Application {

	public static Bitmap origgnalbitsvaes;
	public static String k = "u";
	public static float fldesintys;

	public static final String extraInputPath = "inputpath";
	public static final String extraSavePath = "savepath";
	public static final String upperCasePngExtension = ".PNG";
	public static final String pngExtension = ".png";

	public static Bitmap tbapbitmaps = null;
	public static int sharephtoos = 1;
	public static String filnams = "";
	public static String nampangs = "MUS.png";
	public static String stribnitmaps;
	public static Bitmap phtoextra = null;
	public static int photoacorp = 0;
	public static String filanmsd = "";
	public static int pichsariss = 1;
	public static int banerpicsharigns = 1;
	public static boolean canphts = false;
	public static int appindexs = 0;
	public static String piffcels = "Picblenderpicmixer";
	public static Bitmap sharbitmasp = null;
	public static String imgfilloders = "";

	public static String strinslisd = "";
	public static String phtonams = "";

	@SuppressLint("SdCardPath")
	public static String shareImageUri = "file:///sdcard/DCIM/share.png";
	public static String tempJpgFileName = "temp.jpg";
	public static String tempImageFileName = "temps.png";
	public static String filaextenrions = ".png";
	public static String cratoinphtoos = "FotoCreations";
	public static int sharphtos = 0;
	public static Bitmap trmepbitlasd = null;

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null result means no active network and gives false; a network that is still
		// connecting already counts as connected.
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			return false;
		} else
			return ni.isConnectedOrConnecting();
	}

	public static Bitmap noitwatermarks;
	public static Bitmap bitwaters;
	/**
	 * Unlike A26, these dimensions start at 0 until some caller assigns them.
	 */
	public static int height ;
	public static int width ;

	public static void freeMemory() {
		// Runs pending finalizers before asking for a collection. Both calls only request the
		// work, and the runtime may delay or skip it.
		System.runFinalization();
		Runtime.getRuntime().gc();
		System.gc();
	}

	public static Bitmap shpcollagebitmsp;
	public static final String phtootypelsd = ".PNG";
}
