package com.activity.image.picker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.activity.save.image.AppConfig;

import unique.carphotoframe.carphotoeditor.ImageLoader;

/**
 * Opens the system picker. On a pick it stores the file's path in AppConfig.selectedImagePath and
 * the picture, scaled to fit the screen, in AppConfig.croppedBitmap, then returns RESULT_OK; on
 * cancel it returns RESULT_CANCELED.
 */
public class Act_Image_Picker extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent pick = new Intent(Intent.ACTION_PICK);
		pick.setType("image/*");
		startActivityForResult(pick, 1);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			AppConfig.selectedImagePath = getPathFromUri(data.getData());
			Bitmap bitmap = BitmapFactory.decodeFile(AppConfig.selectedImagePath);
			AppConfig.croppedBitmap = ImageLoader.scaleToFit(bitmap, AppConfig.screenWidth,
					AppConfig.screenHeight);
			setResult(RESULT_OK, new Intent());
		} else {
			setResult(RESULT_CANCELED);
		}
		finish();
	}

	// The MediaStore DATA column, or the Uri's own path when the resolver has no row for it.
	private String getPathFromUri(Uri contentUri) {
		Cursor cursor = getContentResolver().query(contentUri, null, null,
				null, null);
		if (cursor == null) {
			return contentUri.getPath();
		} else {
			cursor.moveToFirst();
			int index = cursor
					.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
			String path = cursor.getString(index);
			cursor.close();
			return path;
		}
	}
}
