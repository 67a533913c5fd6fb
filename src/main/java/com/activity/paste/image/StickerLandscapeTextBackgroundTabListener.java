/*
 * Switches the landscape sticker editor's text dialog to its background tab. colorBgIcon gets the
 * text_color highlight, and the keyboard, font, colour, alignment and done icons are reset to
 * btn_text_dummy2. textBackgroundGrid is then refilled, with the activity passed as the adapter's
 * ColorSelectionListener, so swatch taps are reported back to the same activity whose views this
 * listener changes.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.StickerResources;
import unique.carphotoframe.carphotoeditor.R;

/**
 * Opens the text background tab, showing textBackgroundGrid and opacityLayout and hiding the
 * other grids.
 */
class StickerLandscapeTextBackgroundTabListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Landscape activity;

    StickerLandscapeTextBackgroundTabListener(Act_Sticker_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        // Only colorBgIcon gets R.color.text_color, which marks the open tab; the text colour tab
        // listener resets it to btn_text_dummy2.
        activity.colorBgIcon.setBackgroundResource(R.color.text_color);
        activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        // hideKeyboard is a static helper on the activity, given the activity and its textEditor,
        // and it runs before the grids switch.
        Act_Sticker_Crop_Image_Landscape.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.textBackgroundGrid.setVisibility(View.VISIBLE);
        activity.opacityLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every click, so the grid always starts from
        // StickerResources.colors.
        activity.textBackgroundAdapter = new TextBackgroundSwatchAdapter(activity, R.layout.class_sticker, StickerResources.colors, activity);
        activity.textBackgroundGrid.setAdapter(activity.textBackgroundAdapter);
    }
}
