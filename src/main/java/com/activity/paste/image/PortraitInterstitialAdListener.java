/*
 * Ad listener for the portrait paste screen: each time an interstitial is closed, it asks that
 * screen to load the next one.
 */
package com.activity.paste.image;

import com.google.android.gms.ads.AdListener;

class PortraitInterstitialAdListener extends AdListener {
    final Act_Paste_Crop_Image_Portrait portrait;

    PortraitInterstitialAdListener(Act_Paste_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onAdClosed() {
        portrait.loadInterstitialAd();
    }
}
