/*
 * Saves the edited picture off the UI thread. onPreExecute shows a loading dialog held on the
 * activity, and doInBackground trims fully transparent borders and writes the image under a
 * timestamped name. onPostExecute closes the dialog and then either stores the saved path in
 * preferences and opens the share screen, or shows a failure toast. AppConfig.fileName links the
 * two phases, because the stored path is rebuilt from it after the write.
 */
package com.activity.paste.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import com.activity.save.image.AppConfig;
import com.activity.save.image.LoadingDialog;

import unique.carphotoframe.carphotoeditor.Act_Share_Image;
import unique.carphotoframe.carphotoeditor.R;

public class SaveBitmapTask extends AsyncTask<Void, Void, Void> {
    final Act_Sticker_Crop_Image_Portrait portrait;

    private int width;
    private int height;
    private Bitmap bitmap;
    private boolean saved;
    private Context context;

    public SaveBitmapTask(Act_Sticker_Crop_Image_Portrait portrait, Context context,
                          Bitmap bitmap) {
        this.portrait = portrait;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    /**
     * Scans every pixel and keeps the bounding box of pixels whose ARGB value is not 0, so a pixel
     * with zero alpha but some color still counts. For example, a 100x50 bitmap whose only such
     * pixels lie in rows 5 to 7 and columns 10 to 20 is cut to an 11x3 bitmap at (10, 5).
     */
    private Bitmap trimTransparent(Bitmap bit) {
        int width = bit.getWidth();
        int height = bit.getHeight();
        int x, y, minX = width, minY = height, maxX = 0, maxY = 0;

        for (x = 0; x < bit.getWidth(); x++) {
            for (y = 0; y < bit.getHeight(); y++) {
                if (bit.getPixel(x, y) != 0) {
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }


                }
            }
        }

        // Max and min are both inclusive. For example, pixels in columns 10 to 20 give a width of
        // 11.
        width = maxX - minX + 1;
        // With no such pixel, minX stays at the full width and maxX at 0. A 100-wide bitmap then
        // gets a width of -99, which selects the uncropped return.
        height = maxY - minY + 1;

        // A blank image is returned uncropped.
        return (width > 0 && height > 0)
                ? Bitmap.createBitmap(bit, minX, minY, width, height)
                : bit;
    }

    /**
     * Runs on the worker thread. With a zero width or height, saved stays false and the failure
     * toast follows.
     */
    protected Void saveInBackground(Void... params) {
        if (this.width != 0 && this.height != 0) {
            this.bitmap = trimTransparent(this.bitmap);
            // The name is set before the write so that onSaveFinished can rebuild the same path
            // from it. Its suffix is the current time in milliseconds.
            AppConfig.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = portrait.saveImageToGallery("", 100, bitmap);
        }
        return null;
    }

    /**
     * Runs on the UI thread, and the loading dialog is dismissed in both outcomes.
     */
    protected void onSaveFinished(Void aVoid) {

        if (portrait.loadingDialog != null) {
            portrait.loadingDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT)
                    .show();


            portrait.prefsEditor.putInt("sharecollage", 2);

            // The path joins external storage, DCIM, the app name, "saved" and AppConfig.fileName.
            // It is committed together with the sharecollage flag before the share screen opens.
            AppConfig.imagePath = Environment.getExternalStorageDirectory()
                    + "/DCIM/"
                    + portrait.getApplicationContext()
                    .getResources().getString(R.string.app_name)
                    + "/saved/"
                    + AppConfig.fileName
                    + ".png";
            portrait.prefsEditor.putString("path", AppConfig.imagePath);
            portrait.prefsEditor.commit();


            Intent i = new Intent(context, Act_Share_Image.class);
            context.startActivity(i);
            portrait.showInterstitial();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT)
                    .show();
        }
        super.onPostExecute(aVoid);
    }

    @Override
    protected void onPreExecute() {
        // The dialog is kept on the activity so that onSaveFinished can dismiss it.
        portrait.loadingDialog = new LoadingDialog(portrait);
        portrait.loadingDialog.setMessage("Saving Photo...");
        portrait.loadingDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveInBackground(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }
}
