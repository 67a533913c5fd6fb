package com.activity.frame;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.activity.save.image.AppConfig;
import com.library.photosorter.view.CropOverlayView;

/**
 * The picked photo as the overlay's one item, centred on the screen, so the user moves and zooms
 * it with the fingers.
 */
class GalleryImageView extends CropOverlayView {

    GalleryImageView(Context context, String path) {
        // null: built in code, with no XML attributes.
        super(context, null);
        // Placed at half the screen size: a 1080x1920 screen puts it at 540, 960.
        addDrawable(context, new BitmapDrawable(context.getResources(), BitmapFactory.decodeFile(path)), AppConfig.screenWidth / 2, AppConfig.screenHeight / 2);
    }
}
