/*
 * Runs once before any screen. It sets up the image loader that SavedImageAdapter reaches through
 * getInstance, and it stores the display size in AppConfig's screenWidth and screenHeight.
 */
package unique.carphotoframe.carphotoeditor;

import android.app.Application;
import android.util.DisplayMetrics;

import com.activity.save.image.AppConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class App extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		AppConfig.screenWidth = metrics.widthPixels;
		AppConfig.screenHeight = metrics.heightPixels;
	}
}
