/*
 * Shows an exit screen with two ad images, each given its own ExitImageClickListener. When
 * AppConfig reports the device online, a WebView with JavaScript and DOM storage enabled loads the
 * exit/prankapps.html page under the resolved AppConfig base address and is made visible. When
 * offline, the WebView is hidden. Any exception during the WebView setup is swallowed, so the
 * screen still opens with only the images.
 */
package unique.carphotoframe.carphotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.activity.save.image.AppConfig;

@SuppressLint("SetJavaScriptEnabled")
public class Act_Exit extends Activity {
	private WebView exitWebView;
	private int screenWidth;
	ImageView adsImage3, adsImage2;
	public static String exitKey = "htka";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_exit);
		this.adsImage2 = (ImageView) findViewById(R.id.editAds2);
		this.adsImage3 = (ImageView) findViewById(R.id.editAds3);
		this.adsImage2.setOnClickListener(new ExitImageClickListener(this));
		this.adsImage3.setOnClickListener(new ExitImageClickListener(this));
		try {
			this.exitWebView = (WebView) findViewById(R.id.webViews1);
			this.screenWidth = getWindowManager().getDefaultDisplay().getWidth();
			if (AppConfig.isOnline(getApplicationContext())) {
				ViewGroup.LayoutParams params = this.exitWebView.getLayoutParams();
				this.exitWebView.setLayoutParams(params);
				this.exitWebView.getSettings().setJavaScriptEnabled(true);
				this.exitWebView.getSettings().setLoadWithOverviewMode(true);
				this.exitWebView.getSettings().setUseWideViewPort(true);
				this.exitWebView.getSettings().setDomStorageEnabled(true);
				this.exitWebView
						.loadUrl(Act_Show_Image.resolveUrl(AppConfig.urlBase) + "exit/prankapps.html");
				this.exitWebView.setBackgroundColor(Color.TRANSPARENT);
				this.exitWebView.setVisibility(View.VISIBLE);
				return;
			}
			this.exitWebView.setVisibility(View.GONE);
		} catch (Exception e) {
		}
	}
}
