package com.activity.paste.image;

import android.view.View;

/**
 * Shows or hides the background strip through the activity's background button setup.
 */
class StickerLandscapeBackgroundPanelListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Landscape activity;

    StickerLandscapeBackgroundPanelListener(Act_Sticker_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        // setupBackgroundButtons decides whether the strip opens or closes. This listener only
        // forwards the click.
        activity.setupBackgroundButtons();
    }
}
