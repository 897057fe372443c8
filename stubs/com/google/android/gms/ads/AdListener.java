// A plain stand-in for the ad service's listener. The stand-in ads never close, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
