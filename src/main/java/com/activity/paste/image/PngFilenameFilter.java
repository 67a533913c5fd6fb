/*
 * Accepts a file only when its name, lower-cased with the default locale, ends in .png, so
 * PHOTO.PNG passes and photo.jpg does not.
 */
package com.activity.paste.image;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFilenameFilter implements FilenameFilter {
    final Act_Sticker_Crop_Image_Landscape activity;

    PngFilenameFilter(Act_Sticker_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public boolean accept(File file, String name) {
        return name.toLowerCase().endsWith(".png");
    }
}
