package com.activity.blender;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

class SaveClickListener implements View.OnClickListener
{
    final Act_Blender blender;
    
    SaveClickListener(Act_Blender blender)
    {
        this.blender = blender;
    }

	@Override
	public void onClick(View v) {
		// previewLayout holds the background and the layers, so drawing it captures the blend.
		Bitmap bitmap = Bitmap.createBitmap(blender.previewLayout.getWidth(),
				blender.previewLayout.getHeight(), Bitmap.Config.ARGB_8888);
		blender.previewLayout.draw(new Canvas(bitmap));
		blender.saveBitmapAsync(bitmap);
	}
}
