/*
 * Handles a tap in the crop dialog's list: it decodes the chosen saved image from its file path,
 * adds it to the blender as a new top layer and closes the dialog.
 */
package com.activity.blender;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.activity.save.image.SavedImageItem;

class CropItemClickListener implements AdapterView.OnItemClickListener
{
    final Act_Blender blender;
    
    CropItemClickListener(Act_Blender blender)
    {
        this.blender = blender;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter shows cropImages in order, so position indexes it directly.
		blender.addBlenderLayer(BitmapFactory.decodeFile(((SavedImageItem) blender.cropImages.get(position)).getPath()));
		blender.cropDialog.dismiss();
	}
}
