package com.activity.image.picker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.activity.blender.Act_Blender;
import com.activity.save.image.AppConfig;

import unique.carphotoframe.carphotoeditor.BitmapScaler;

/**
 * Opens the system picker. On a pick it stores the file's path in AppConfig.selectedImagePath and
 * the picture, scaled to fit the screen, in AppConfig.croppedBitmap, then returns RESULT_OK; on
 * cancel it returns RESULT_CANCELED.
 */
public class Act_Image_Picker extends Activity {

	/**
	 * The picker starts at once, and this activity finishes after the first result comes back.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent pick = new Intent(Intent.ACTION_PICK);
		pick.setType("image/*");
		startActivityForResult(pick, 1);
	}

	/**
	 * requestCode is not checked, because this activity starts only request 1.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			AppConfig.selectedImagePath = Act_Blender.getPathFromUri(this, data.getData());
			Bitmap bitmap = BitmapFactory.decodeFile(AppConfig.selectedImagePath);
			AppConfig.croppedBitmap = BitmapScaler.scaleToFit(bitmap, AppConfig.screenWidth,
					AppConfig.screenHeight);
			// The returned Intent carries no data. Callers read the picked picture from AppConfig.
			setResult(RESULT_OK, new Intent());
		} else {
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
