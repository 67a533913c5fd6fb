/*
 * Opens the image picker for a result. The picked image returns to the portrait activity's
 * onActivityResult under request code 108.
 */
package com.activity.paste.image;

import android.content.Intent;
import android.view.View;

import com.activity.image.picker.Act_Image_Picker;

class PickImageClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Portrait portrait;

    PickImageClickListener(Act_Sticker_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(portrait, Act_Image_Picker.class);
        i.setType("image/*");
        i.putExtra("cropDialog", true);
        i.putExtra("portLand", 1);
        portrait.startActivityForResult(i, 108);
    }
}
