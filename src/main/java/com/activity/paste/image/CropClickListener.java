package com.activity.paste.image;

import android.view.View;

/**
 * Hides the background strip, then opens the saved cut-outs dialog.
 */
class CropClickListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Portrait portrait;

    CropClickListener(Act_Paste_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View view) {
        // The strip is hidden on every click before the dialog opens, even if it was already gone.
        portrait.backgroundScroll.setVisibility(View.GONE);
        portrait.showSavedImagesDialog();
    }
}
