/*
 * Launch menu in which every child of linearSlash opens one editor. The erase button is different:
 * it first goes through Act_Image_Picker for a result and, on success, hands the picker's bitmap
 * to Act_Eraser through selectedBitmap. Pressing back here opens Act_Exit and closes this screen.
 */
package unique.carphotoframe.carphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.activity.blender.Act_Blender;
import com.activity.frame.Act_Frame;
import com.activity.image.picker.Act_Image_Picker;
import com.activity.paste.image.Act_Paste_Crop_Image_Landscape;
import com.activity.paste.image.Act_Paste_Crop_Image_Portrait;
import com.activity.paste.image.Act_Sticker_Crop_Image_Landscape;
import com.activity.paste.image.Act_Sticker_Crop_Image_Portrait;
import com.activity.save.image.AppConfig;

public class Act_Slash extends Activity implements View.OnClickListener {
	// The photo picked for the eraser; Act_Eraser reads it once its canvas is laid out.
	public static Bitmap selectedBitmap;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_slash);
		ViewGroup buttons = (ViewGroup) findViewById(R.id.linearSlash);
		// Every child gets a listener, so a new button only needs its id handled in onClick; any
		// other id falls to default and does nothing.
		for (int i = 0; i < buttons.getChildCount(); i++) {
			buttons.getChildAt(i).setOnClickListener(this);
		}
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btnErase:
			startActivityForResult(new Intent(this, Act_Image_Picker.class), 108);
			return;
		case R.id.btnFrame:
			startActivity(new Intent(this, Act_Frame.class));
			return;
		case R.id.btnBlender:
			startActivity(new Intent(this, Act_Blender.class));
			return;
		case R.id.btnPastePortrait:
			startActivity(new Intent(this, Act_Paste_Crop_Image_Portrait.class));
			return;
		case R.id.btnPasteLandscape:
			startActivity(new Intent(this, Act_Paste_Crop_Image_Landscape.class));
			return;
		case R.id.btnStickerPortrait:
			startActivity(new Intent(this, Act_Sticker_Crop_Image_Portrait.class));
			return;
		case R.id.btnStickerLandscape:
			startActivity(new Intent(this, Act_Sticker_Crop_Image_Landscape.class));
			return;
		default:
			return;
		}
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code is not checked, but 108 is the only request this screen starts for a
		// result. A cancelled pick starts nothing.
		if (resultCode == RESULT_OK) {
			// Copied before the start so the eraser finds the bitmap when it reads selectedBitmap.
			selectedBitmap = AppConfig.croppedBitmap;
			startActivity(new Intent(this, Act_Eraser.class));
		}
	}

	public void onBackPressed() {
		startActivity(new Intent(this, Act_Exit.class));
		// Finishing keeps this menu off the back stack behind the exit screen.
		finish();
	}
}
