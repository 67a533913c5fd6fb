/*
 * Click handler for one blender background button: it passes the owning activity and one drawable,
 * big_bg_portrait_1_4, to the shared showBackground helper.
 */
package com.activity.blender;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

class BgFourClickListener implements View.OnClickListener
{
    final Act_Blender blender;
    
    BgFourClickListener(Act_Blender blender)
    {
        this.blender = blender;
    }

	@Override
	public void onClick(View v) {
		// Marks the screen as changed, then loads background 4.
		blender.resultMode = 1;
		Act_Blender.showBackground(blender, R.drawable.big_bg_portrait_1_4);
	}

	
}
