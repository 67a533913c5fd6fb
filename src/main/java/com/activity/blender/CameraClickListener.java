package com.activity.blender;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class CameraClickListener implements View.OnClickListener
{
    final Act_Blender blender;
    
    CameraClickListener(Act_Blender blender)
    {
        this.blender = blender;
    }

	@Override
	public void onClick(View v) {
		// A file Uri: no provider answers getPathFromUri's query for it, so its own path is used.
		blender.imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "camera.jpg"));
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera writes the full-size photo to imageUri, replacing any earlier camera.jpg; the
		// result arrives as request 4.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, blender.imageUri);
		blender.startActivityForResult(intent, 4);
	}
}
