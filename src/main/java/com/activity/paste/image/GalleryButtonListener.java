/*
 * Starts Act_Image_Picker from the landscape paste screen under request code 108; the picked
 * picture comes back through AppConfig, not the result intent, which the picker leaves empty.
 */
package com.activity.paste.image;

import android.content.Intent;
import android.view.View;

import com.activity.image.picker.Act_Image_Picker;

/**
 * Launches the in-app picker for a background picture.
 */
class GalleryButtonListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Landscape activity;

    GalleryButtonListener(Act_Paste_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Act_Image_Picker.class);
        intent.setType("image/*");
        intent.putExtra("cropDialog", true);
        // The value 2 marks the landscape caller; the portrait listener sends 1 instead.
        intent.putExtra("portLand", 2);
        activity.startActivityForResult(intent, 108);
    }
}
