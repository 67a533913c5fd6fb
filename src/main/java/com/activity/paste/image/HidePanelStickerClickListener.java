package com.activity.paste.image;

import android.view.View;

/**
 * Hides the background scroll panel, then removes the selected sticker.
 */
class HidePanelStickerClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Landscape activity;

    HidePanelStickerClickListener(Act_Sticker_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        activity.backgroundScroll.setVisibility(View.GONE);
        activity.stickerView.removeSelected();
    }
}
