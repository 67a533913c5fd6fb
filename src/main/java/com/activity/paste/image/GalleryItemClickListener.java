/*
 * Turns a tap on a saved-image list entry into a new sticker. The entry's path and decoded bitmap
 * go into shared static fields, the bitmap is added to the sticker view, and the saved dialog is
 * closed.
 */
package com.activity.paste.image;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import unique.carphotoframe.carphotoeditor.Act_Eraser;

import com.activity.save.image.AppConfig;
import com.activity.save.image.SavedImageItem;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final Act_Sticker_Crop_Image_Landscape activity;

    GalleryItemClickListener(Act_Sticker_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int index, long id) {
        AppConfig.imagePath = ((SavedImageItem) activity.savedImages.get(index)).getPath();
        Act_Eraser.resultBitmap = BitmapFactory.decodeFile(AppConfig.imagePath);
        BitmapDrawable bitmap = new BitmapDrawable(activity.getResources(), Act_Eraser.resultBitmap);
        // Integer halves of the stored screen size give the drop point; for a 1080 by 1920 screen
        // that is 540, 960.
        activity.stickerView.addDrawable(activity.getApplicationContext(), bitmap, AppConfig.screenWidth / 2, AppConfig.screenHeight / 2);
        activity.savedDialog.cancel();
    }
}
