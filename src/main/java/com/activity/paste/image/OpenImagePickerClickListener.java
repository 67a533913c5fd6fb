/*
 * Starts the image picker for a result, passing the extras cropDialog true and portLand 2. The
 * picked result returns to the landscape sticker activity tagged with request code 108.
 */
package com.activity.paste.image;

import android.content.Intent;
import android.view.View;

import com.activity.image.picker.Act_Image_Picker;

class OpenImagePickerClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Landscape activity;

    OpenImagePickerClickListener(Act_Sticker_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Act_Image_Picker.class);
        intent.setType("image/*");
        intent.putExtra("cropDialog", true);
        intent.putExtra("portLand", 2);
        activity.startActivityForResult(intent, 108);
    }
}
