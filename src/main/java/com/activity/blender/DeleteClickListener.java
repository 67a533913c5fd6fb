package com.activity.blender;

import android.view.View;

/**
 * Each tap deletes one layer; repeated taps clear them from the newest down.
 */
class DeleteClickListener implements View.OnClickListener
{
    final Act_Blender blender;
    
    DeleteClickListener(Act_Blender blender)
    {
        this.blender = blender;
    }

	@Override
	public void onClick(View v) {
		// Removes the top layer, the last one added; with no layer there is nothing to remove.
		int count = blender.overlayLayout.getChildCount();
		if (count > 0) {
			blender.overlayLayout.removeViewAt(count - 1);
		}
	}
}
