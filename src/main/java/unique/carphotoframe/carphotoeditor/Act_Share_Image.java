/*
 * Reads the saved path once in onCreate, shows the decoded file, and keeps path so
 * ShareImageClickListener can send the same file.
 */
package unique.carphotoframe.carphotoeditor;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the picture last saved (the "path" preference of "myshare") and shares it.
 */
public class Act_Share_Image extends Activity {
	String path;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_share_image);
		// With no stored path the default is empty, decodeFile then returns null and the image
		// view stays blank.
		path = getSharedPreferences("myshare", MODE_PRIVATE).getString("path", "");
		((ImageView) findViewById(R.id.imgShareImage)).setImageBitmap(BitmapFactory.decodeFile(path));
		findViewById(R.id.btnShare).setOnClickListener(new ShareImageClickListener(this));
	}
}
