/*
 * Click handler that passes the crop button straight to the blender's showCroppedList.
 */
package com.activity.blender;

import android.view.View;

class CropClickListener implements View.OnClickListener
{
    final Act_Blender blender;
    
    CropClickListener(Act_Blender blender)
    {
        this.blender = blender;
    }

	@Override
	public void onClick(View v) {
		blender.showCroppedList();
	}
}
