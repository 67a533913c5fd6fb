package com.activity.blender;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

class ImageResizer
{
	// Writes src scaled to width, keeping its aspect, as a PNG to dst.
	static void resize(String src, String dst, int width) throws IOException {
		Bitmap bitmap = BitmapFactory.decodeFile(src);
		// Height keeps the ratio: 1000x750 at width 400 gives 750*400/1000 = 300; multiplying
		// first limits rounding.
		bitmap = Bitmap.createScaledBitmap(bitmap, width, bitmap.getHeight() * width / bitmap.getWidth(), true);
		FileOutputStream out = new FileOutputStream(dst);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}
