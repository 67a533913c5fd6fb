/*
 * Click handler for the portrait sticker screen that hides backgroundScroll first and then opens
 * the sticker dialog; the clicked view is ignored.
 */
package com.activity.paste.image;

import android.view.View;

class HidePanelAndShowStickersClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Portrait portrait;

    HidePanelAndShowStickersClickListener(Act_Sticker_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View v) {
        portrait.backgroundScroll.setVisibility(View.GONE);
        portrait.showStickerDialog();
    }
}
