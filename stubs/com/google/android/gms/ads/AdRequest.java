// Stand-in for the ad service's request (com.google.android.gms.ads): holds nothing, asks nothing.
package com.google.android.gms.ads;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {
		/**
		 * Ignores the id, which the library records.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean tag) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
