/*
 * Builds an ACTION_SEND intent of type image/png that carries activity.path as a file URI, and
 * wraps it in a chooser titled Share Image.
 */
package unique.carphotoframe.carphotoeditor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Sends the shown picture as a PNG through the system chooser.
 */
class ShareImageClickListener implements View.OnClickListener {
	final Act_Share_Image activity;

	ShareImageClickListener(Act_Share_Image activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/png");
		// path was read in Act_Share_Image.onCreate, so this shares the file that is on screen.
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(activity.path)));
		activity.startActivity(Intent.createChooser(share, "Share Image"));
	}
}
