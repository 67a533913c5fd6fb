package com.activity.blender;

import android.view.View;

class OpacityClickListener implements View.OnClickListener
{
    final Act_Blender blender;
    
    OpacityClickListener(Act_Blender blender)
    {
        this.blender = blender;
    }

	@Override
	public void onClick(View v) {
		// The flag is true while the opacity and blur seek bars are hidden.
		Act_Blender.resetDoneFlag = !Act_Blender.resetDoneFlag;
		// GONE frees the bars' space; the static flag keeps its state across screen instances.
		Act_Blender.seekbarLayout.setVisibility(Act_Blender.resetDoneFlag ? View.GONE : View.VISIBLE);
	}
}
