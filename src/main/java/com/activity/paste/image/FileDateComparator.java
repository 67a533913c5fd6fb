/*
 * Comparator for sorting file lists by modification time, so the largest timestamp comes first in
 * the sorted list.
 */
package com.activity.paste.image;

import android.app.Activity;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by last-modified time.
 */
class FileDateComparator implements Comparator<File> {
    final Activity activity;

    FileDateComparator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(File f1, File f2) {
        // The arguments are swapped so later times sort first; Long.compare avoids the overflow a
        // plain subtraction of two longs can give.
        return Long.compare(f2.lastModified(), f1.lastModified());
    }
}
