/*
 * Saves the portrait bitmap off the UI thread. onPreExecute shows a LoadingDialog stored on the
 * activity. doInBackground trims edge pixels whose value is 0 and writes the result through the
 * activity's saveBitmapToFile. onPostExecute dismisses the dialog and reports the outcome; on
 * success it stores the saved path in the activity's preferences, opens the share screen and shows
 * an interstitial. The saved flag and AppConfig.fileName carry the result from the background step
 * to the UI step.
 */
package com.activity.paste.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.activity.save.image.AppConfig;
import com.activity.save.image.LoadingDialog;

import java.util.Calendar;

import unique.carphotoframe.carphotoeditor.Act_Share_Image;
import unique.carphotoframe.carphotoeditor.R;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    private Bitmap bitmap;
    private Context context;
    final Act_Paste_Crop_Image_Portrait portrait;
    /**
     * Dimensions are read from the bitmap at construction, before trimming, and only decide
     * whether saving is attempted.
     */
    private int width;
    private int height;
    /**
     * Written on the worker thread and read in finishSave; it stays false unless saveBitmapToFile
     * reports success.
     */
    private boolean saved;

    public SaveImageTask(Act_Paste_Crop_Image_Portrait portrait, Context context, Bitmap bitmap) {
        this.portrait = portrait;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    /**
     * Finds the bounding box of pixels whose ARGB value is not 0 and crops to it; a pixel with
     * zero alpha but nonzero color channels still counts as content.
     */
    private Bitmap trimTransparentBorder(Bitmap original) {
        int minX = original.getWidth();
        int minY = original.getHeight();
        int maxX = 0;
        int maxY = 0;
        for (int x = 0; x < original.getWidth(); x++) {
            for (int y = 0; y < original.getHeight(); y++) {
                if (original.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        // max and min are both inclusive; content at x 10..19 gives width 10.
        int width = maxX - minX + 1;
        // With no content on a 100x50 bitmap, maxX stays 0 and minX stays 100, so width is 0 - 100
        // + 1 = -99, which fails the check below.
        int height = maxY - minY + 1;
        // With no content, the original is returned untouched.
        if (width > 0 && height > 0) {
            return Bitmap.createBitmap(original, minX, minY, width, height);
        }
        return original;
    }

    protected Void saveInBackground(Void... params) {
        // A zero width or height skips saving and leaves saved false, so the failure toast is
        // shown.
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = trimTransparentBorder(this.bitmap);
            // The name is app_name, an underscore and the current time in milliseconds; finishSave
            // reuses this static value to build the path it stores.
            AppConfig.fileName = new StringBuilder(this.context.getString(R.string.app_name)).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            this.saved = this.portrait.saveBitmapToFile("", 100, this.bitmap);
        }
        return null;
    }

    /**
     * Runs on the UI thread after the background step. The dialog is guarded for null because it
     * lives on the activity rather than in this task.
     */
    protected void finishSave(Void aVoid) {
        if (this.portrait.loadingDialog != null) {
            this.portrait.loadingDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            this.portrait.prefsEditor.putInt("sharecollage", 2);
            // The stored path is built from external storage, /DCIM/, app_name, /saved/ and the
            // same fileName plus .png.
            AppConfig.imagePath = new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/DCIM/").append(this.portrait.getApplicationContext().getResources().getString(R.string.app_name)).append("/saved/").append(AppConfig.fileName).append(".png").toString();
            this.portrait.prefsEditor.putString("path", AppConfig.imagePath);
            this.portrait.prefsEditor.commit();
            Intent shareIntent = new Intent(this.context, Act_Share_Image.class);
            this.context.startActivity(shareIntent);
            this.portrait.showInterstitialAd();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(aVoid);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return saveInBackground(voids);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        finishSave(aVoid);
    }

    @Override
    protected void onPreExecute() {
        // The dialog is assigned to the activity's field so that finishSave can find and dismiss
        // it later.
        this.portrait.loadingDialog = new LoadingDialog(this.portrait);
        this.portrait.loadingDialog.setMessage("Saving Photo...");
        this.portrait.loadingDialog.show();
        super.onPreExecute();
    }
}
