/*
 * Accepts file names ending in .png, ignoring case, so "A.PNG" passes and "a.png.bak" does not.
 * The directory is not checked.
 */
package com.activity.paste.image;

import android.annotation.SuppressLint;
import android.app.Activity;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
    final Activity portrait;

    PngFileFilter(Activity portrait) {
        this.portrait = portrait;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public boolean accept(File dir, String filename) {
        return filename.toLowerCase().endsWith(".png");
    }
}
