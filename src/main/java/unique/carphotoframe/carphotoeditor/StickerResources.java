package unique.carphotoframe.carphotoeditor;

import android.graphics.Color;

public class StickerResources {
	public static int[] stickerIds = { R.drawable.sticker_1, R.drawable.sticker_2,
			R.drawable.sticker_3, R.drawable.sticker_4, R.drawable.sticker_5 };

	// The first two are markers that the colour callbacks test for ("no colour" / picker, then
	// the picker); plain colours follow.
	public static int[] colors = { Color.parseColor("#123123"), Color.parseColor("#f2f1f0"),
			Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW,
			Color.CYAN, Color.MAGENTA, Color.GRAY };
}
