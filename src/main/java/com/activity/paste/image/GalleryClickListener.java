/*
 * Starts Act_Image_Picker from the portrait paste screen under request code 108; the picked
 * picture comes back through AppConfig, not the result intent, which the picker leaves empty.
 */
package com.activity.paste.image;

import android.content.Intent;
import android.view.View;

import com.activity.image.picker.Act_Image_Picker;

/**
 * Launches the in-app picker for a background picture.
 */
class GalleryClickListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Portrait portrait;

    GalleryClickListener(Act_Paste_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(portrait, Act_Image_Picker.class);
        intent.setType("image/*");
        intent.putExtra("cropDialog", true);
        // The value 1 marks the portrait caller; the landscape listener sends 2 instead.
        intent.putExtra("portLand", 1);
        portrait.startActivityForResult(intent, 108);
    }
}
