package com.activity.paste.image;

import android.view.View;

/**
 * Hides the background scroll panel, then opens the sticker dialog.
 */
class HidePanelStickerDialogClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Landscape activity;

    HidePanelStickerDialogClickListener(Act_Sticker_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        // The strip is hidden on every click, even if it was already gone.
        activity.backgroundScroll.setVisibility(View.GONE);
        activity.showStickerDialog();
    }
}
