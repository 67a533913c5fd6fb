/*
 * Handles a tap in the landscape screen's saved cut-outs list: it loads the chosen file, adds it
 * to photoSorterView at the centre and closes the dialog.
 */
package com.activity.paste.image;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.activity.save.image.AppConfig;
import com.activity.save.image.SavedImageItem;

import unique.carphotoframe.carphotoeditor.Act_Eraser;

class LandscapeSavedImageItemClickListener implements AdapterView.OnItemClickListener {
    final Act_Paste_Crop_Image_Landscape landscape;

    LandscapeSavedImageItemClickListener(Act_Paste_Crop_Image_Landscape landscape) {
        this.landscape = landscape;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The list position indexes savedImages directly, so the dialog's adapter must show that
        // list in the same order.
        AppConfig.imagePath = ((SavedImageItem) landscape.savedImages.get(i)).getPath();
        // The bitmap is also kept in the shared static Act_Eraser.resultBitmap; decodeFile returns
        // null if the file cannot be read.
        Act_Eraser.resultBitmap = BitmapFactory.decodeFile(AppConfig.imagePath);
        BitmapDrawable bd1 = new BitmapDrawable(landscape.getResources(), Act_Eraser.resultBitmap);
        // The item is placed at half the stored screen size: for a 1080 by 1920 screen that is
        // 540, 960.
        landscape.photoSorterView.addDrawable(landscape.getApplicationContext(), bd1, (AppConfig.screenWidth / 2), (AppConfig.screenHeight / 2));
        landscape.savedImagesDialog.cancel();
    }
}
