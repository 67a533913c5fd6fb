/*
 * Hides the portrait screen's background scroll panel, then calls showSavedDialog, so the panel is
 * already gone when the dialog is requested.
 */
package com.activity.paste.image;

import android.view.View;

class HidePanelSavedDialogClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Portrait activity;

    HidePanelSavedDialogClickListener(Act_Sticker_Crop_Image_Portrait portrait) {
        activity = portrait;
    }

    @Override
    public void onClick(View view) {
        activity.backgroundScroll.setVisibility(View.GONE);
        activity.showSavedDialog();
    }
}
