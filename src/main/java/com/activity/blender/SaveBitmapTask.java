/*
 * Runs a save in three AsyncTask steps. onPreExecute shows a loading dialog on the UI thread.
 * doInBackground names the file and writes the bitmap through saveBitmap. onPostExecute closes the
 * dialog, then either records the saved path and opens the share screen or reports the failure.
 */
package com.activity.blender;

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

/**
 * Saves the blend off the UI thread behind a loading dialog, then stores its path and opens the
 * share screen.
 */
class SaveBitmapTask extends AsyncTask<Void, Void, Void> {
	final Act_Blender blender;
	private Context context;
	private Bitmap bitmap;
	/**
	 * Set on the worker thread and read in onPostExecute, which AsyncTask runs only after
	 * doInBackground has returned.
	 */
	private boolean saved;

	SaveBitmapTask(Act_Blender blender, Context context, Bitmap bitmap) {
		this.blender = blender;
		this.context = context;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		blender.loadingDialog = new LoadingDialog(blender);
		blender.loadingDialog.setMessage("Saving Photo...");
		blender.loadingDialog.show();
	}

	@Override
	protected Void doInBackground(Void... params) {
		// The name must be set before saveBitmap runs, because the path built in onPostExecute
		// repeats it; the millisecond suffix keeps each save's name distinct.
		AppConfig.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
		saved = blender.saveBitmap("", 100, bitmap);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		blender.loadingDialog.dismiss();
		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			// The folder and name saveBitmap wrote; committed before the share screen reads it.
			AppConfig.imagePath = Environment.getExternalStorageDirectory() + "/DCIM/"
					+ blender.getString(R.string.app_name) + "/saved/" + AppConfig.fileName + ".png";
			blender.prefsEditor.putString("path", AppConfig.imagePath);
			blender.prefsEditor.commit();
			context.startActivity(new Intent(context, Act_Share_Image.class));
			// Runs after the share screen has been started.
			blender.showAdOrLoad();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
	}
}
