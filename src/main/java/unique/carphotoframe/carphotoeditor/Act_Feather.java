/*
 * Shows Act_Eraser.resultBitmap and, when the save button is tapped, writes it as a PNG named
 * after the app and the current time, shows where it went, then closes.
 */
package unique.carphotoframe.carphotoeditor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Shows the cut-out left by Act_Eraser and saves it into DCIM/<app_name>/, the folder the editors
 * list as "Croped Images".
 */
public class Act_Feather extends Activity implements View.OnClickListener {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_feather);
		((ImageView) findViewById(R.id.ivFeather)).setImageBitmap(Act_Eraser.resultBitmap);
		findViewById(R.id.btnFeatherSave).setOnClickListener(this);
	}

	public void onClick(View view) {
		String appName = getString(R.string.app_name);
		File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + appName);
		// Creates the folder chain on the first save; when the folder already exists the call does
		// nothing.
		folder.mkdirs();
		// The millisecond stamp makes each save a new file, as in <app_name>_<millis>.png.
		File file = new File(folder, appName + "_" + System.currentTimeMillis() + ".png");
		try {
			FileOutputStream out = new FileOutputStream(file);
			Act_Eraser.resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			Toast.makeText(this, "Saved to " + file.getPath(), Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached both after a successful write and after an IOException, so the screen closes
		// either way.
		finish();
	}
}
