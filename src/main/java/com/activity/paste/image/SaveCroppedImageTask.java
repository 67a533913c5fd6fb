/*
 * Saves a captured picture in the background for the landscape paste screen, then hands the result
 * to the share screen. onPreExecute shows a loading dialog on the activity. doInBackground trims
 * fully transparent borders, names the file from the app name and the current time, and saves it
 * through the activity. onPostExecute dismisses the dialog. On success it writes the file's path
 * into the activity's preferences, opens Act_Share_Image and shows an interstitial; otherwise it
 * shows a failure toast.
 */
package com.activity.paste.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import unique.carphotoframe.carphotoeditor.Act_Share_Image;
import unique.carphotoframe.carphotoeditor.R;

/**
 * The bitmap's size is read in the constructor, so a bitmap with zero width or height skips the
 * save and ends as a failure.
 */
public class SaveCroppedImageTask extends AsyncTask<Void, Void, Void> {
    final Act_Paste_Crop_Image_Landscape activity;
    private Context context;
    private int height;
    private int width;
    private Bitmap bitmap;
    private boolean saveSucceeded;

    public SaveCroppedImageTask(Act_Paste_Crop_Image_Landscape landscape,
                                Context context, Bitmap bitmap) {
        activity = landscape;
        this.context = context;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    /**
     * Finds the bounding box of non-transparent pixels. minX and minY start at the full size and
     * shrink to the minimum x and y, while maxX and maxY grow to the maximum. This reads every
     * pixel with getPixel.
     */
    private Bitmap trimTransparentEdges(Bitmap bitmap) {

        int x = 0, y = 0, maxX = 0, maxY = 0, minX = 0, minY = 0;
        minX = bitmap.getWidth();
        minY = bitmap.getHeight();

        // Scans column by column, with x outer and y inner. Every pixel that isn't exactly
        // Color.TRANSPARENT (0) counts as content, however faint.
        for (x = 0; x < bitmap.getWidth(); x++)
            for (y = 0; y < bitmap.getHeight(); y++)
                if ((bitmap.getPixel(x, y) != Color.TRANSPARENT)) {
                    if (minY > y)
                        minY = y;
                    if (y > maxY)
                        maxY = y;
                    if (minX > x)
                        minX = x;
                    if (x > maxX)
                        maxX = x;
                }

        // Crop transparent edges:

        // Converts max to extent. Pixels found at x 10..99 give a width of 90.
        maxX = maxX - minX + 1;
        maxY = maxY - minY + 1;

        // A fully transparent bitmap leaves the size at 0 or less, and the bitmap is returned
        // uncropped.
        if (maxX > 0 && maxY > 0) {
            // createBitmap with an offset and a size returns that sub-rectangle. For example,
            // content at x 10..99 and y 5..54 gives a 90 x 50 crop starting at (10, 5).
            Bitmap cropped_bitmap = Bitmap.createBitmap(bitmap, minX,
                    minY, maxX, maxY);

            return cropped_bitmap;
        } else
            return bitmap;

    }

    protected Void saveInBackground(Void[] params) {
        if ((width != 0) && (height != 0)) {
            bitmap = this.trimTransparentEdges(bitmap);
            // The name is stored in the static AppConfig.fileName before saving, because the save
            // and the path built later in onSaveFinished both read it from there. It has the form
            // "<app name>_" followed by the current milliseconds.
            com.activity.save.image.AppConfig.fileName = context.getString(R.string.app_name) + "_"
                    + Calendar.getInstance().getTimeInMillis();
            saveSucceeded = activity.saveImage("", 100, bitmap);
        }
        return null;
    }

    protected void onSaveFinished(Void result) {
        if (activity.loadingDialog != null)
            activity.loadingDialog.dismiss();
        if (saveSucceeded) {
            Toast.makeText(context, "Saving photo in your Creations",
                    Toast.LENGTH_SHORT).show();
            // The values are committed only after the save succeeds, so a failed save leaves the
            // stored path unchanged.
            activity.preferencesEditor.putInt("sharecollage", 2);
            // The path is built from the same parts as the DCIM/<app name>/saved/ folder plus
            // AppConfig.fileName. If either location changes, the share screen's path and the
            // saved file will no longer match.
            com.activity.save.image.AppConfig.imagePath = Environment
                    .getExternalStorageDirectory()
                    + "/DCIM/"
                    + activity.getApplicationContext().getResources()
                    .getString(R.string.app_name)
                    + "/saved/"
                    + com.activity.save.image.AppConfig.fileName + ".png";
            activity.preferencesEditor.putString("path",
                    com.activity.save.image.AppConfig.imagePath);
            activity.preferencesEditor.commit();
            Intent i = new Intent(context, Act_Share_Image.class);
            context.startActivity(i);
            activity.showInterstitialAd();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT)
                    .show();
        }
        // The inherited onPostExecute is called here rather than from the override below.
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Runs on the worker thread. onPreExecute and onPostExecute run on the UI thread before
        // and after it.
        return saveInBackground(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }

    @Override
    protected void onPreExecute() {
        // The dialog is stored on the activity, so onSaveFinished dismisses that same dialog.
        activity.loadingDialog = new com.activity.save.image.LoadingDialog(
                activity);
        activity.loadingDialog.setMessage("Saving Photo...");
        activity.loadingDialog.show();
        super.onPreExecute();
    }

}
