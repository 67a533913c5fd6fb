/*
 * Ad listener that requests a new interstitial through loadInterstitialAd each time the shown one
 * closes.
 */
package com.activity.frame;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {

    final Act_Frame frame;

    InterstitialAdListener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onAdClosed() {
        frame.loadInterstitialAd();
    }
}
