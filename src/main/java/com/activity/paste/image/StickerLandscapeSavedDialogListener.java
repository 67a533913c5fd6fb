/*
 * Click handler for Act_Sticker_Crop_Image_Landscape. It first hides backgroundScroll and then
 * calls showSavedDialog, so the scroll strip is gone before the saved dialog opens.
 */
package com.activity.paste.image;

import android.view.View;

class StickerLandscapeSavedDialogListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Landscape stickerLandscape;

    StickerLandscapeSavedDialogListener(Act_Sticker_Crop_Image_Landscape stickerLandscape) {
        this.stickerLandscape = stickerLandscape;
    }

    @Override
    public void onClick(View view) {
        this.stickerLandscape.backgroundScroll.setVisibility(View.GONE);
        this.stickerLandscape.showSavedDialog();
    }
}
