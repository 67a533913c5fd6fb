package com.activity.blender;

import com.google.android.gms.ads.AdListener;

/**
 * Refills the interstitial after each one is shown and closed.
 */
class InterstitialAdListener extends AdListener
{
    final Act_Blender blender;
    
    InterstitialAdListener(Act_Blender blender)
    {
        this.blender = blender;
    }

	@Override
	public void onAdClosed() {
		// Loads the next ad as soon as the shown one closes.
		blender.loadAd();
	}
}
