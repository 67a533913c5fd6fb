/*
 * Switches the landscape sticker text dialog to its text colour tab, the counterpart of the
 * background tab listener. It applies the same icon reset, but colorIcon is highlighted, and
 * textBackgroundGrid and opacityLayout are hidden while the background tab shows both. The
 * activity doubles as the swatch adapter's ColorSelectionListener, so colour picks return to it.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.StickerResources;
import unique.carphotoframe.carphotoeditor.R;

/**
 * Opens the text colour tab: only textColorGrid is visible, and the colour icon is
 * highlighted.
 */
class StickerLandscapeTextColorTabListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Landscape activity;

    StickerLandscapeTextColorTabListener(Act_Sticker_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        // colorIcon alone gets text_color here, and the background tab listener moves it to
        // colorBgIcon.
        activity.colorIcon.setBackgroundResource(R.color.text_color);
        activity.colorBgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        Act_Sticker_Crop_Image_Landscape.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.textBackgroundGrid.setVisibility(View.GONE);
        // The opacity row is hidden on this tab, so it appears only while the text background grid
        // is open.
        activity.opacityLayout.setVisibility(View.GONE);
        // A new TextColorSwatchAdapter over StickerResources.colors is built on each click and kept in
        // textColorAdapter.
        activity.textColorAdapter = new TextColorSwatchAdapter(activity, R.layout.class_sticker, StickerResources.colors, activity);
        activity.textColorGrid.setAdapter(activity.textColorAdapter);
    }
}
