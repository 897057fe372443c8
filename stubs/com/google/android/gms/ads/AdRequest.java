// A plain stand-in for the ad service's request: it carries nothing and is never sent.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public Builder addTestDevice(String device) {
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
