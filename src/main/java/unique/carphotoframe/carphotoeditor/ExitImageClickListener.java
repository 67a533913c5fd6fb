/*
 * Opens the exit page under AppConfig.urlBase with a VIEW intent; resolveUrl trims trailing
 * slashes and adds one, so the page path never gets a double slash.
 */
package unique.carphotoframe.carphotoeditor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.activity.save.image.AppConfig;

class ExitImageClickListener implements View.OnClickListener {
	final Act_Exit exit;

	ExitImageClickListener(Act_Exit exit) {
		this.exit = exit;
	}

	public void onClick(View view) {
		this.exit.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Act_Show_Image
				.resolveUrl(AppConfig.urlBase) + "exit/prankapps.html")));
	}
}
