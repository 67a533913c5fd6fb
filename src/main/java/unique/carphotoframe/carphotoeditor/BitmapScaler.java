package unique.carphotoframe.carphotoeditor;

import android.graphics.Bitmap;

public class BitmapScaler {
	/** The bitmap scaled, aspect kept, to the largest size that fits width x height. */
	public static Bitmap scaleToFit(Bitmap bitmap, int width, int height) {
		// Smaller bitmaps are enlarged too. For example, 1000x500 into 720x1280 gives scale
		// min(0.72, 2.56) = 0.72, so 720x360.
		float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
		return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
				Math.round(bitmap.getHeight() * scale), true);
	}
}
