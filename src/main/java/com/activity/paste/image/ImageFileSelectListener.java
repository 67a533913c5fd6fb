/*
 * Handles a tap on a saved-image row by loading that file into the shared static
 * Act_Eraser.resultBitmap and recording its path in AppConfig.imagePath. It then places the bitmap
 * on the crop view and closes the saved-images dialog.
 */
package com.activity.paste.image;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.activity.save.image.AppConfig;
import com.activity.save.image.SavedImageItem;

import unique.carphotoframe.carphotoeditor.Act_Eraser;

class ImageFileSelectListener implements AdapterView.OnItemClickListener {
    final Act_Sticker_Crop_Image_Portrait portrait;

    ImageFileSelectListener(Act_Sticker_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onItemClick(AdapterView<?> listView, View arg1, int position, long arg3) {
        AppConfig.imagePath = ((SavedImageItem) portrait.savedImages.get(position)).getPath();

        Act_Eraser.resultBitmap = BitmapFactory
                .decodeFile(AppConfig.imagePath);

        BitmapDrawable draw = new BitmapDrawable(portrait.getResources(),
                Act_Eraser.resultBitmap);

        // The drawable is centered at half the screen size, so a 1080x1920 screen puts it at (540,
        // 960).
        portrait.cropView.addDrawable(portrait.getApplicationContext(), draw,
                (AppConfig.screenWidth / 2),
                (AppConfig.screenHeight / 2));

        portrait.savedDialog.cancel();
    }
}
