/*
 * Ad listener for the landscape paste screen: each time an interstitial is closed, it asks that
 * screen to load the next one.
 */
package com.activity.paste.image;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final Act_Paste_Crop_Image_Landscape activity;

    InterstitialAdListener(Act_Paste_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
