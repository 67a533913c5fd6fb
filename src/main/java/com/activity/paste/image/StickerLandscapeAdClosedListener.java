/*
 * Calls the sticker landscape activity's loadInterstitial whenever an ad using this listener is
 * closed; no other ad events are handled.
 */
package com.activity.paste.image;

import com.google.android.gms.ads.AdListener;

class StickerLandscapeAdClosedListener extends AdListener {
    final Act_Sticker_Crop_Image_Landscape stickerLandscape;

    StickerLandscapeAdClosedListener(Act_Sticker_Crop_Image_Landscape stickerLandscape) {
        this.stickerLandscape = stickerLandscape;
    }

    @Override
    public void onAdClosed() {
        this.stickerLandscape.loadInterstitial();
    }
}
