/*
 * Click handler that removes every layer from the blender overlay in one step.
 */
package com.activity.blender;

import android.view.View;

class ResetClickListener implements View.OnClickListener
{
    final Act_Blender blender;
    
    ResetClickListener(Act_Blender blender)
    {
        this.blender = blender;
    }

	@Override
	public void onClick(View v) {
		blender.overlayLayout.removeAllViews();
	}
}
