/*
 * Click handler for one blender background button: it passes the owning activity and one drawable,
 * big_bg_portrait_1_10, to the shared showBackground helper.
 */
package com.activity.blender;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

class BgTenClickListener implements View.OnClickListener
{
    final Act_Blender blender;
    
    BgTenClickListener(Act_Blender blender)
    {
        this.blender = blender;
    }

	@Override
	public void onClick(View v) {
		// Marks the screen as changed, then loads background 10.
		blender.resultMode = 1;
		Act_Blender.showBackground(blender, R.drawable.big_bg_portrait_1_10);
	}

	
}
