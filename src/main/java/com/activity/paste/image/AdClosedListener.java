/*
 * Reacts to the interstitial ad being closed by calling loadInterstitial on the portrait sticker
 * activity it was built with.
 */
package com.activity.paste.image;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Act_Sticker_Crop_Image_Portrait activity;

    AdClosedListener(Act_Sticker_Crop_Image_Portrait portrait) {
        activity = portrait;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
