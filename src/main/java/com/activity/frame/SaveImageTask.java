/*
 * Saves a composed bitmap in the background while a loading dialog is shown. onPreExecute puts a
 * LoadingDialog on the frame. The background step trims fully transparent margins, sets
 * AppConfig.fileName to the app name plus a timestamp and calls frame.saveBitmapToFile. The post
 * step, run on the UI thread, reads that same fileName to store the path and open the share
 * screen.
 */
package com.activity.frame;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
    final Act_Frame frame;

    /**
     * Taken from the bitmap in the constructor. If either is 0, the save step is skipped.
     */
    private int width, height;

    /**
     * Stays false when the save is skipped, so that case also reports "Saving Failed".
     */
    private boolean saveSucceeded;

    public SaveImageTask(Act_Frame frame, Context context, Bitmap bitmap) {
        this.frame = frame;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    /**
     * Scans every pixel to find the bounds of non-transparent content, so the cost grows with
     * width times height. If no such pixels are found, the source bitmap is returned unchanged.
     */
    private Bitmap cropTransparentEdges(Bitmap src) {
        int leftOffset = src.getWidth(), rightOffset = 0, topOffset = src.getHeight(), bottomOffset = 0;

        for (int col = 0; col < src.getWidth(); col++) {
            for (int row = 0; row < src.getHeight(); row++) {
                // Only an exact value of 0 counts as empty. A fully transparent pixel that still
                // has colour bits, or a faintly visible pixel, is kept as content.
                if (src.getPixel(col, row) != Color.TRANSPARENT) {
                    if (topOffset > row)
                        topOffset = row;

                    if (bottomOffset < row)
                        bottomOffset = row;

                    if (leftOffset > col)
                        leftOffset = col;

                    if (rightOffset < col)
                        rightOffset = col;
                }
            }
        }

        // For example, in a 4×3 bitmap where only (1,1) and (2,1) are non-empty, left 1, right 2,
        // top 1 and bottom 1 give a 2×1 crop.
        int width = rightOffset - leftOffset + 1;
        int height = bottomOffset - topOffset + 1;
        // With no content, right stays 0 and left stays at the width. For any width of 1 or more
        // this gives a width of 0 or less, so the source is returned.
        if (width <= 0 || height <= 0)
            return src;
        return Bitmap.createBitmap(src, leftOffset, topOffset, width, height);
    }

    /**
     * Runs on the background thread. The timestamp in AppConfig.fileName is written here and read
     * again in showSaveResult.
     */
    protected Void processImage(Void... params) {

        if (width != 0 && height != 0) {
            bitmap = cropTransparentEdges(bitmap);
            AppConfig.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saveSucceeded = frame.saveBitmapToFile("", 100, bitmap);
        }
        return null;
    }

    protected void showSaveResult(Void result) {

        if (frame.progressDialog != null) {
            frame.progressDialog.dismiss();
        }
        if (saveSucceeded) {

            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            frame.prefsEditor.putInt("sharecollage", 2);

            // Rebuilt to match the folder used by saveBitmapToFile, so the stored path points at
            // the file just written.
            AppConfig.imagePath = Environment.getExternalStorageDirectory() + "/DCIM/" + frame.getApplicationContext().getResources().getString(R.string.app_name) + "/saved/" + AppConfig.fileName + ".png";
            frame.prefsEditor.putString("path", AppConfig.imagePath);
            frame.prefsEditor.commit();
            Intent i = new Intent(context, Act_Share_Image.class);
            context.startActivity(i);
            // The interstitial is shown, or its load started, only after the share screen has been
            // launched.
            frame.showInterstitialAd();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before the background step, so the dialog exists by the time
        // showSaveResult dismisses it.
        frame.progressDialog = new LoadingDialog(frame);
        frame.progressDialog.setMessage("Saving Photo...");
        frame.progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return processImage(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showSaveResult(result);
    }
}
