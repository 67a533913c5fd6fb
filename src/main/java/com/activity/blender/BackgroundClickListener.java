package com.activity.blender;

import android.view.View;

class BackgroundClickListener implements View.OnClickListener
{
    final Act_Blender blender;
    
    BackgroundClickListener(Act_Blender blender)
    {
        this.blender = blender;
    }

	@Override
	public void onClick(View v) {
		// The flag is true while the album, camera, colour and background choices are hidden.
		Act_Blender.hideHintsFlag = !Act_Blender.hideHintsFlag;
		// The flag is static, so its state outlives this screen and is shared with any later one.
		Act_Blender.chooseImageLayout.setVisibility(Act_Blender.hideHintsFlag ? View.GONE : View.VISIBLE);
	}
}
