package com.activity.blender;

import android.content.Intent;
import android.view.View;

/**
 * Opens the system picker so a photo can be chosen from the gallery.
 */
class AlbumClickListener implements View.OnClickListener
{
    final Act_Blender blender;
    
    AlbumClickListener(Act_Blender blender)
    {
        this.blender = blender;
    }

	@Override
	public void onClick(View v) {
		// The result comes back to onActivityResult as request 3, the gallery result.
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		blender.startActivityForResult(intent, 3);
	}
}
