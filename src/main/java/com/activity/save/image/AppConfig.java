package com.activity.save.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppConfig {
	/**
	 * Set once in App.onCreate from the display metrics, in pixels.
	 */
	public static int screenWidth, screenHeight;
	// The picture last chosen in Act_Image_Picker: its file and its bitmap scaled to the screen.
	public static String selectedImagePath;
	public static Bitmap croppedBitmap;
	// Name (without ".png") of the image being saved, and the path of the image last written or
	// picked from the saved list.
	public static String fileName, imagePath;
	public static String tempImageName = "temp.png";
	public static String fontPath = "fonts/text_type_face_1.ttf";
	// Base address of the exit page; points at this machine.
	public static String urlBase = "http://127.0.0.1/";

	/**
	 * False, not an exception, when there is no active network; true only when one exists and is
	 * connected.
	 */
	public static boolean isOnline(Context context) {
		NetworkInfo info = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static boolean isNetworkAvailable(Context context) {
		return isOnline(context);
	}

	/**
	 * Ads follow connectivity exactly: shown only while isOnline holds.
	 */
	public static boolean shouldShowAds(Context context) {
		return isOnline(context);
	}
}
