/*
 * Saves a captured landscape sticker composition off the UI thread. onPreExecute puts a
 * LoadingDialog on the activity. The background step trims fully transparent borders and writes
 * the bitmap through the activity's saveBitmapToFile under a time-stamped AppConfig.fileName.
 * onPostExecute then dismisses the dialog, stores the saved path in the activity's preferences and
 * opens Act_Share_Image. The task shares loadingDialog, prefsEditor and the static AppConfig
 * fields with the rest of the program, so two overlapping saves would overwrite each other's file
 * name and dialog.
 */
package com.activity.paste.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import unique.carphotoframe.carphotoeditor.Act_Share_Image;
import unique.carphotoframe.carphotoeditor.R;

import com.activity.save.image.AppConfig;
import com.activity.save.image.LoadingDialog;

public class StickerLandscapeSaveTask extends AsyncTask<Void, Integer, Void> {
    final Act_Sticker_Crop_Image_Landscape activity;
    /**
     * This field is replaced by its trimmed copy during the background step.
     */
    private Bitmap bitmap;
    private Context context;
    /**
     * Taken from the bitmap at construction; a zero in either dimension skips the save and leaves
     * saved false.
     */
    private int height;
    /**
     * Written on the worker thread and read in onPostExecute, which AsyncTask runs after
     * doInBackground returns.
     */
    private boolean saved;
    private int width;

    public StickerLandscapeSaveTask(Act_Sticker_Crop_Image_Landscape landscape, Context context, Bitmap bitmap) {
        activity = landscape;
        this.context = context;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap trimTransparent(Bitmap source) {
        // The bounds start inverted, with left at the width and right at 0, so the first non-zero
        // pixel sets all four.
        int left = source.getWidth();
        int right = 0;
        int top = source.getHeight();
        int bottom = 0;
        // Every pixel is read with getPixel, so the cost grows with width times height.
        for (int x = 0; x < source.getWidth(); x++) {
            for (int y = 0; y < source.getHeight(); y++) {
                // Only a pixel value of 0 counts as empty; any other value counts as content,
                // including opaque black, which is 0xFF000000.
                if (source.getPixel(x, y) != 0) {
                    if (top > y) {
                        top = y;
                    }
                    if (bottom < y) {
                        bottom = y;
                    }
                    if (left > x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }
        // Right and bottom are inclusive, so one is added: content in x 10..20 gives width 11. An
        // all-zero image gives 0 or less, and the source is returned uncropped.
        int cropWidth = right - left + 1;
        int cropHeight = bottom - top + 1;
        return (cropWidth <= 0 || cropHeight <= 0) ? source : Bitmap.createBitmap(source, left, top, cropWidth, cropHeight);
    }

    protected Void saveImageInBackground(Void... params) {
        // A zero width or height skips both trimming and writing, so saved stays false and
        // finishSave shows the failure toast.
        if (this.width != 0 && this.height != 0) {
            this.bitmap = trimTransparent(this.bitmap);
            // The name is the app name, an underscore and the current time in milliseconds;
            // finishSave rebuilds the full path from this same shared field.
            AppConfig.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = this.activity.saveBitmapToFile("", 100, this.bitmap);
        }
        return null;
    }

    protected void finishSave(Void result) {
        if (this.activity.loadingDialog != null) {
            this.activity.loadingDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // Both preference values are staged before the single commit below, which writes them
            // together.
            this.activity.prefsEditor.putInt("sharecollage", 2);
            // The path is built from external storage, DCIM, the app name, saved, and
            // AppConfig.fileName plus .png; it relies on saveBitmapToFile having written to that
            // same location.
            AppConfig.imagePath = String.valueOf(Environment.getExternalStorageDirectory()) + "/DCIM/" + activity.getApplicationContext().getResources().getString(R.string.app_name) + "/saved/" + AppConfig.fileName + ".png";
            this.activity.prefsEditor.putString("path", AppConfig.imagePath);
            this.activity.prefsEditor.commit();
            // The share screen is started from the task's context, and then the activity's
            // interstitial is shown.
            this.context.startActivity(new Intent(this.context, Act_Share_Image.class));
            this.activity.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    /**
     * doInBackground and onPostExecute only delegate to the two helpers above, so
     * saveImageInBackground runs on the worker thread and finishSave runs on the UI thread.
     */
    @Override
    protected Void doInBackground(Void... params) {
        return saveImageInBackground(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        finishSave(result);
    }

    @Override
    protected void onPreExecute() {
        // The dialog is stored on the activity rather than on the task, and finishSave dismisses
        // it through that same field.
        this.activity.loadingDialog = new LoadingDialog(this.activity);
        this.activity.loadingDialog.setMessage("Saving Photo...");
        this.activity.loadingDialog.show();
        super.onPreExecute();
    }
}
