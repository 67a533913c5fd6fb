/*
 * Shows a picture-blending screen: a background is loaded from a bundled drawable, the gallery or
 * the camera, scaled by scaleToFit to the screen, and previewLayout is sized to match it. Cropped
 * pictures are stacked on overlayLayout as layers, each a feathered, half-transparent copy made by
 * applyBlurEdges, and the size seek bar is rescaled to each new layer. Picker results come back
 * through onActivityResult, which routes request codes to handlers that resize the picked file
 * into a temp file before decoding it. A tutorial step kept under the "tut" preference decides
 * which toolbar buttons are enabled. Many views and flags are static fields shared with the
 * package's listener classes, which reach private methods through the static bridge methods.
 */
package com.activity.blender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.activity.save.image.AppConfig;
import com.activity.save.image.LoadingDialog;
import com.activity.save.image.SavedImageAdapter;
import com.activity.save.image.SavedImageItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import unique.carphotoframe.carphotoeditor.R;

public class Act_Blender extends Activity {

	private InterstitialAd interstitialAd;
	private TextView headerText;
	private Button bgButton1, bgButton2, bgButton3, bgButton4, bgButton5;
	private Button bgButton6, bgButton7, bgButton8, bgButton9, bgButton10;

	/**
	 * The current background after scaling; each method that sets it also sizes previewLayout to
	 * its width and height.
	 */
	private Bitmap resultBitmap;
	Bitmap cachedBitmap;
	static ImageView cachedImageView = null;
	private Animation buttonAnimation;
	private Button cameraButton, albumButton, colorButton;
	private LinearLayout blenderPanel;
	private RelativeLayout blenderRoot;
	RelativeLayout previewLayout, overlayLayout;
	ImageView previewImage;
	/**
	 * Set to 1 by the background button listeners and by every RESULT_OK picker result, before
	 * that result's handler runs.
	 */
	int resultMode = 0;
	int pendingRequest = -1;
	/**
	 * onCameraResult reads this without setting it, so it must already hold the captured picture's
	 * uri when request 4 returns; onGalleryResult replaces it with the picked uri.
	 */
	Uri imageUri;
	static SeekBar opacitySeekBar, sizeSeekBar;
	private android.widget.SeekBar.OnSeekBarChangeListener seekListener;
	/**
	 * Feather radius in pixels for the newest layer; starts at 150 and is replaced in
	 * addBlenderLayer by half of a third of the layer's smaller side.
	 */
	int blurRadius = 150;
	static Button backgroundButton, resetButton, deleteButton, saveButton;
	static Button opacityButton, cropButton;
	static RelativeLayout seekbarLayout, chooseImageLayout;
	/**
	 * Both flags are set to true after each picker result for the background, along with hiding
	 * the seek bar and choose-image panels.
	 */
	static Boolean hideHintsFlag = true;
	static Boolean resetDoneFlag = true;

	static TextView backgroundText, addImageText, addImage2Text, mixingText,
			resetText;
	static TextView deleteText, doneText, touchText, adjustText;
	static RelativeLayout layoutBlender3, layoutBlender4;
	static Bitmap previewBitmap, secondBitmap;

	LoadingDialog loadingDialog;

	/**
	 * Default preferences holding the tutorial step "tut"; it is read with default 9, so a missing
	 * key matches neither 0 nor 1 and leaves the buttons as the layout defines them.
	 */
	static SharedPreferences prefs;
	/**
	 * Separate "myshare" preference file; its editor is opened once in onCreate.
	 */
	private SharedPreferences sharedPrefs;
	SharedPreferences.Editor prefsEditor;

	Dialog cropDialog;
	/**
	 * Raw list of SavedImageItem entries for the cropped-images grid, rebuilt on each
	 * showCroppedList call.
	 */
	ArrayList cropImages;
	private SavedImageAdapter gridAdapter;
	private SimpleDateFormat dateFormat;
	private GridView cropGridView;
	private TextView titleText;
	private NativeExpressAdView nativeAdView;
	private Typeface fontTypeface;

	/**
	 * Resolves a content uri to a file path by reading the DATA column of the first row the
	 * content resolver returns; when the query yields no cursor, the uri's own path is returned
	 * instead.
	 */
	public static String getPathFromUri(Context context, Uri contentUri) {
		Cursor cursor = context.getContentResolver().query(contentUri, null, null,
				null, null);
		if (cursor == null) {
			return contentUri.getPath();
		} else {
			try {
				cursor.moveToFirst();
				int index = cursor
						.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
				return cursor.getString(index);
			} finally {
				cursor.close();
			}
		}
	}

	/**
	 * Reached by the bundled-background buttons through showBackground; the decoded drawable goes
	 * through the same scaleToFit step as picked photos.
	 */
	private void loadBackground(int drawableId) {
		resultBitmap = BitmapFactory.decodeResource(getResources(), drawableId);
		resultBitmap = scaleToFit(resultBitmap);

		previewImage.setImageBitmap(resultBitmap);
		// The preview layout takes the exact scaled size, e.g. 1080x540 for a 2000x1000 drawable
		// on a 1080-pixel-wide screen, and the transparent colour replaces any background colour
		// set on it.
		previewLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				resultBitmap.getWidth(), resultBitmap.getHeight()));
		previewLayout.setBackgroundColor(Color.TRANSPARENT);
	}

	private void onCropResult(int resultCode, Intent data) {
	}

	// Gives the package's listener classes access to the private media store cleanup.
	static void removeFromMediaStore(Act_Blender blender, File file) {
		blender.deleteFromMediaStore(file);
	}

	/**
	 * Deletes the media store rows whose DATA column equals the file's path; any exception is
	 * printed and swallowed, so callers get no signal of failure.
	 */
	private void deleteFromMediaStore(File file) {
		try {
			getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					MediaStore.Images.Media.DATA + "=?",
					new String[] { file.getPath() });
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Shows the interstitial only when one has finished loading; otherwise it starts a load, and
	 * this call shows nothing.
	 */
	final void showAdOrLoad() {
		if ((interstitialAd != null) && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAd();
		}
	}

	private void onPickResult(int resultCode, Intent data) throws IOException {
	}

	/**
	 * Requests a new ad only when none is loaded, tagged as child-directed. interstitialAd must
	 * already exist; onCreate creates it before its first call here.
	 */
	final void loadAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Runs for request 4: the picture behind imageUri is resized to the display width into the
	 * temp file in external storage, decoded, scaled and shown, and the seek bar and choose-image
	 * panels are hidden.
	 */
	private void onCameraResult(int resultCode, Intent data) {
		String imagePath = getPathFromUri(this, imageUri);
		// Camera and gallery results share this one temp file, which each pick overwrites.
		String destinationPath = Environment.getExternalStorageDirectory() + "/"
				+ AppConfig.tempImageName;

		try {

			DisplayMetrics display = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(display);

			// A failed resize keeps the current background, since the temp file may still hold an
			// earlier picture.
			ImageResizer.resize(imagePath, destinationPath, display.widthPixels);
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
		// The temp file is decoded only after the resize has written it.
		resultBitmap = BitmapFactory.decodeFile(destinationPath);

		resultBitmap = scaleToFit(resultBitmap);
		previewImage.setImageBitmap(resultBitmap);
		previewLayout.setBackgroundColor(Color.TRANSPARENT);
		previewLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				resultBitmap.getWidth(), resultBitmap.getHeight()));
		seekbarLayout.setVisibility(View.GONE);
		resetDoneFlag = true;
		chooseImageLayout.setVisibility(View.GONE);
		hideHintsFlag = true;

		// At tutorial step 0 a background now exists, so backgroundText gives way to addImageText,
		// only the crop button stays enabled among the toolbar buttons, and step 1 is written with
		// commit, which saves synchronously.
		if (prefs.getInt("tut", 9) == 0) {
			chooseImageLayout.setVisibility(View.GONE);
			hideHintsFlag = true;
			backgroundText.setVisibility(View.GONE);
			addImageText.setVisibility(View.VISIBLE);
			backgroundButton.setEnabled(false);
			cropButton.setEnabled(true);
			opacityButton.setEnabled(false);
			resetButton.setEnabled(false);
			deleteButton.setEnabled(false);
			saveButton.setEnabled(false);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("tut", 1);
			editor.commit();

		}
	}

	/**
	 * Hands the bitmap to a new SaveBitmapTask, passing this activity for both of its first two
	 * arguments, and starts it.
	 */
	final void saveBitmapAsync(Bitmap bmp) {
		new SaveBitmapTask(this, this, bmp).execute();
	}

	// Gives the package's listener classes access to the private background loader.
	static void showBackground(Act_Blender blender, int drawableId) {
		blender.loadBackground(drawableId);
	}

	/**
	 * Runs for request 3 and follows the same resize, decode, scale and tutorial steps as
	 * onCameraResult, except that the picture's uri comes from the returned intent.
	 */
	private void onGalleryResult(int resultCode, Intent data) throws IOException {

		// data must be non-null here; a null intent throws, and onActivityResult catches and logs
		// that.
		imageUri = data.getData();

		String imagePath = getPathFromUri(this, imageUri);
		String destinationPath = Environment.getExternalStorageDirectory() + "/"
				+ AppConfig.tempImageName;
		try {

			DisplayMetrics display = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(display);
			ImageResizer.resize(imagePath, destinationPath, display.widthPixels);
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
		resultBitmap = BitmapFactory.decodeFile(destinationPath);

		resultBitmap = scaleToFit(resultBitmap);
		previewImage.setImageBitmap(resultBitmap);
		previewLayout.setBackgroundColor(Color.TRANSPARENT);
		previewLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				resultBitmap.getWidth(), resultBitmap.getHeight()));
		seekbarLayout.setVisibility(View.GONE);
		resetDoneFlag = true;
		chooseImageLayout.setVisibility(View.GONE);
		hideHintsFlag = true;

		if (prefs.getInt("tut", 9) == 0) {
			chooseImageLayout.setVisibility(View.GONE);
			hideHintsFlag = true;
			backgroundText.setVisibility(View.GONE);
			addImageText.setVisibility(View.VISIBLE);
			backgroundButton.setEnabled(false);
			cropButton.setEnabled(true);
			opacityButton.setEnabled(false);
			resetButton.setEnabled(false);
			deleteButton.setEnabled(false);
			saveButton.setEnabled(false);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("tut", 1);
			editor.commit();
		}
	}

	// Code to apply for the edges of the image
	public Bitmap applyBlurEdges(Bitmap bmp, int blurRadius) {
		// The result has the source's size and config. A rectangle inset by blurRadius on every
		// side is drawn through a NORMAL blur mask, which spreads its alpha into a soft ramp
		// across the inset edge; for a 600x400 bitmap with radius 66 the solid core runs from
		// (66,66) to (534,334) and fades toward the borders.
		Bitmap mBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(),
				bmp.getConfig());
		Canvas mCanvas = new Canvas(mBitmap);
		Paint mPaint = new Paint();
		mPaint.setAntiAlias(true);
		BlurMaskFilter maskFilter = new BlurMaskFilter(blurRadius,
				BlurMaskFilter.Blur.NORMAL);
		mPaint.setMaskFilter(maskFilter);
		Path mPath = new Path();
		mPath.moveTo(blurRadius, blurRadius);
		mPath.lineTo(mCanvas.getWidth() - blurRadius, blurRadius);
		mPath.lineTo(mCanvas.getWidth() - blurRadius, mCanvas.getHeight()
				- blurRadius);
		mPath.lineTo(blurRadius, mCanvas.getHeight() - blurRadius);
		mPath.lineTo(blurRadius, blurRadius);
		mPath.close();
		mCanvas.drawPath(mPath, mPaint);
		// SRC_IN is set only after the mask is drawn, so the picture is then kept only where the
		// mask has alpha and takes on its faded edges.
		mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		mCanvas.drawBitmap(bmp, 0, 0, mPaint);
		return mBitmap;
	}

	/**
	 * Opens a fullscreen dialog listing the images in DCIM/<app_name>/ that ImageFileFilter
	 * accepts, ordered by ImageDateComparator and labelled with their last-modified time; a tap
	 * goes to CropItemClickListener. Exceptions during ad setup are caught and ignored, so the
	 * list still opens when the ad view fails.
	 */
	@SuppressLint("SimpleDateFormat")
	protected void showCroppedList() {
		cropDialog = new Dialog(Act_Blender.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		cropDialog.setContentView(R.layout.act_saved1);
		// The ad of an earlier list is released before its field is reused.
		if (nativeAdView != null) {
			nativeAdView.destroy();
		}
		try {
			// When ads are off the native ad view stays in the layout but its height is set to 0
			// so it takes no space.
			if (AppConfig.shouldShowAds(getApplicationContext())) {

				nativeAdView = (NativeExpressAdView) cropDialog
						.findViewById(R.id.nativeAdsView);
				AdRequest adRequest = new AdRequest.Builder()
						.tagForChildDirectedTreatment(true).build();
				nativeAdView.loadAd(adRequest);

			} else {
				nativeAdView = (NativeExpressAdView) cropDialog
						.findViewById(R.id.nativeAdsView);
				nativeAdView.getLayoutParams().height = 0;

			}
		} catch (Exception ex) {
		}
		// A fresh list on each call, so reopening the dialog does not duplicate entries.
		cropImages = new ArrayList();
		dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
		titleText = (TextView) cropDialog.findViewById(R.id.txtNames123);
		titleText.setText("Croped Images");

		File file = new File(Environment.getExternalStorageDirectory()
				.toString()
				+ "/DCIM/"
				+ getApplicationContext().getResources().getString(
						R.string.app_name) + "/");
		if (file.exists()) {
			// listFiles returns null if the path is not a readable directory; the list then stays
			// empty.
			File[] listFile = file.listFiles(new ImageFileFilter(this));
			if (listFile == null) {
				listFile = new File[0];
			}
			// Sorting happens before items are added, so the grid order is the comparator's order.
			Arrays.sort(listFile, new ImageDateComparator(this));
			for (int k = 0; k < listFile.length; k++) {
				cropImages.add(new SavedImageItem(dateFormat.format(new Date(
						listFile[k].lastModified())),
						listFile[k].getAbsolutePath()));

			}

		}

		cropGridView = (GridView) cropDialog
				.findViewById(R.id.gvDisplayCropImage);
		TextView emptyText = (TextView) cropDialog
				.findViewById(R.id.txtDisplayCropImage);
		// With no images the grid is hidden and the empty-state text shown; no adapter or click
		// listener is set in that case.
		if (cropImages.size() > 0) {
			emptyText.setVisibility(View.GONE);
			gridAdapter = new SavedImageAdapter(this,
					R.layout.class_grid_view, cropImages);
			cropGridView.setAdapter(gridAdapter);
			cropGridView.setOnItemClickListener(new CropItemClickListener(this));
		} else {
			cropGridView.setVisibility(View.GONE);
			emptyText.setVisibility(View.VISIBLE);
		}

		cropDialog.show();

	}

	/**
	 * Adds one layer per call to overlayLayout, keeping earlier layers. The layer holds an
	 * invisible ImageView with the scaled picture and above it a visible view with the feathered
	 * copy at image alpha 125 of 255, the opacity seek bar's starting value.
	 */
	@SuppressLint("NewApi")
	public void addBlenderLayer(Bitmap cropBitmap) {
		Bitmap scaledBitmap = scaleToFit(cropBitmap);

		// Code to display the image
		RelativeLayout layer = new RelativeLayout(
				getApplicationContext());
		ImageView backImageView = new ImageView(getApplicationContext());
		backImageView.setImageBitmap(scaledBitmap);
		backImageView.setVisibility(View.INVISIBLE);
		layer.addView(backImageView);

		// Code to draw the border
		ImageView overImageView = new ImageView(getApplicationContext());

		// Code to set seekbar progress

		sizeSeekBar.setOnSeekBarChangeListener(null);
		// The smaller side is
		// used, so max = smaller/3 and radius = half of that; a 600x400 image gives max 133 and
		// radius 66.
		int width = scaledBitmap.getWidth();
		int height = scaledBitmap.getHeight();

		// The size listener was removed just above so that these setMax and setProgress calls do
		// not reach seekListener; it is attached again once the layer is built.
		if (height < width) {
			sizeSeekBar.setMax(height / 3);
			sizeSeekBar.setProgress(height / 3 / 2);
			blurRadius = height / 3 / 2;
		} else if (width < height) {
			sizeSeekBar.setMax(width / 3);
			sizeSeekBar.setProgress(width / 3 / 2);
			blurRadius = width / 3 / 2;
		} else {
			// Square pictures take the same numbers as landscape ones, e.g. 300x300 gives max 100
			// and radius 50.
			sizeSeekBar.setMax(height / 3);
			sizeSeekBar.setProgress(height / 3 / 2);
			blurRadius = height / 3 / 2;
		}

		Bitmap borderedBitmap = applyBlurEdges(scaledBitmap, blurRadius);

		overImageView.setImageBitmap(borderedBitmap);
		// The radius is kept as the view's content description, e.g. "66", so each layer carries
		// the radius it was drawn with.
		overImageView.setContentDescription("" + blurRadius);
		// setAlpha(int) is used up to Jelly Bean and setImageAlpha after it; both set the image
		// alpha to 125, about half opacity.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
			overImageView.setAlpha(125);
		} else {
			overImageView.setImageAlpha(125);
		}

		layer.addView(overImageView);

		sizeSeekBar.setOnSeekBarChangeListener(seekListener);
		// Each layer gets its own touch listener, and since the layer is added last among
		// overlayLayout's children it is drawn above earlier layers.
		layer.setOnTouchListener(new BlendTouchListener());
		overlayLayout.addView(layer);

	}

	/**
	 * Writes the bitmap as PNG to DCIM/<app_name>/saved/, creating folders as needed, and replaces
	 * an existing file of the same name. Any IOException, a file that can't be opened included,
	 * returns false.
	 */
	public boolean saveBitmap(String name, int quality, Bitmap bmpImg) {
		// Stays true unless one of the catch blocks below runs.
		boolean saved = true;
		String folder = Environment.getExternalStorageDirectory().toString();
		folder += "/DCIM/"
				+ getApplicationContext().getResources().getString(
						R.string.app_name) + "/" + "saved" + "/";

		try {
			File dir = new File(folder);
			if (!dir.exists()) {
				// The mkdirs result is not checked; if the folder still does not exist,
				// createNewFile throws IOException and false is returned.
				dir.mkdirs();
			}

			// The whole PNG is compressed into memory first and then written to the file in a
			// single call.
			ByteArrayOutputStream stream = new ByteArrayOutputStream();

			Intent intentimage = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

			// The name comes from AppConfig.fileName, so saves under the same name land on one
			// file.
			File newimagefile = new File(folder, AppConfig.fileName + ".png");

			intentimage.setData(Uri.fromFile(newimagefile));

			newimagefile.createNewFile();
			FileOutputStream file_out = new FileOutputStream(newimagefile);
			// The finally block closes the file stream even when compress or write throws.
			try {
				bmpImg.compress(Bitmap.CompressFormat.PNG, 100, stream);

				byte[] byte_array = stream.toByteArray();

				file_out.write(byte_array);
			} finally {
				file_out.close();
			}

			// The scan broadcast is sent once the file is written, so the scanner sees the new
			// picture.
			sendBroadcast(intentimage);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			saved = false;
		} catch (IOException e) {
			e.printStackTrace();
			saved = false;
		}
		return saved;
	}

	/**
	 * Returns a copy scaled without filtering that keeps the aspect ratio, with sizes truncated to
	 * int. The first matching case wins: wider than the screen fits the width; taller than the
	 * free height fits the height; otherwise a width/height ratio above 0.75 stretches to screen
	 * width, a height/width ratio above 1.5 stretches to the free height, and the rest stretch to
	 * screen width.
	 */
	public Bitmap scaleToFit(Bitmap bitmap) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		float screenWidth = displayMetrics.widthPixels;
		// Free height is the screen height minus blenderRoot's current height; before its first
		// layout pass getHeight returns 0, so the whole screen height is used then.
		float screenHeight = displayMetrics.heightPixels
				- blenderRoot.getHeight();

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		float h1 = (float) height / (float) width;
		float w1 = (float) width / (float) height;

		if (width > screenWidth) {
			width = (int) screenWidth;
			height = (int) (width * h1);
		} else if (height > screenHeight) {
			height = (int) screenHeight;
			width = (int) (height * w1);
		} else if (w1 > 0.75f) {
			width = (int) screenWidth;
			height = (int) (width * h1);
		} else if (h1 > 1.5f) {
			height = (int) screenHeight;
			width = (int) (height * w1);
		} else {
			width = (int) screenWidth;
			height = (int) (width * h1);
		}

		Bitmap scale = Bitmap.createScaledBitmap(bitmap, width, height, false);

		return scale;
	}

	/**
	 * Only RESULT_OK results are handled. Request codes 1 to 4 go to the pick, crop, gallery and
	 * camera handlers, any other code is ignored, and each handler call sits in its own try that
	 * logs what it catches.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
				switch (requestCode) {
				case 1:
					try {
						resultMode = 1;
						onPickResult(resultCode, data);
					} catch (IOException ex) {
						ex.printStackTrace();
					}
					break;

				case 2:
					try {
						resultMode = 1;
						onCropResult(resultCode, data);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					break;

				case 3:
					try {
						resultMode = 1;
						onGalleryResult(resultCode, data);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					break;

				case 4:
					try {
						resultMode = 1;
						onCameraResult(resultCode, data);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					break;
				}
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters here: the no-title feature has to be requested before setContentView, and
		// interstitialAd is created before loadAd, which reads it.
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.act_blender);

		sharedPrefs = getSharedPreferences("myshare", MODE_PRIVATE);
		prefsEditor = sharedPrefs.edit();

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_int));
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		loadAd();

		headerText = (TextView) findViewById(R.id.textHeader);
		previewImage = (ImageView) findViewById(R.id.imgBlender1);

		cropButton = (Button) findViewById(R.id.btnBlenderCrop);
		backgroundButton = (Button) findViewById(R.id.btnBlenderBackground);
		opacityButton = (Button) findViewById(R.id.btnBlenderOpacity);
		saveButton = (Button) findViewById(R.id.btnSaveblender);
		deleteButton = (Button) findViewById(R.id.btnDeleteblender);
		resetButton = (Button) findViewById(R.id.btnResetblender);

		colorButton = (Button) findViewById(R.id.btnColor);
		cameraButton = (Button) findViewById(R.id.btnCamera);
		albumButton = (Button) findViewById(R.id.btnAlbum);
		blenderRoot = (RelativeLayout) findViewById(R.id.relativeBender);

		blenderPanel = (LinearLayout) findViewById(R.id.linearBlender);
		blenderPanel.setVisibility(View.INVISIBLE);

		opacitySeekBar = (SeekBar) findViewById(R.id.seekBarBlender1);
		// Opacity runs from 0 to 255 and starts at 125, the same alpha new layers get.
		opacitySeekBar.setMax(255);
		opacitySeekBar.setProgress(125);
		sizeSeekBar = (SeekBar) findViewById(R.id.seekBarBlender2);
		// These size values hold only until the first layer is added, which resets max and
		// progress from that layer's dimensions.
		sizeSeekBar.setMax(300);
		sizeSeekBar.setProgress(blurRadius);

		previewLayout = (RelativeLayout) findViewById(R.id.relativeBlender1);
		overlayLayout = (RelativeLayout) findViewById(R.id.relativeBlender2);

		chooseImageLayout = (RelativeLayout) findViewById(R.id.relativeBlenderChooseImage);
		seekbarLayout = (RelativeLayout) findViewById(R.id.relativeSeekbarBlender);

		bgButton1 = (Button) findViewById(R.id.btnBlenderBG1);
		bgButton2 = (Button) findViewById(R.id.btnBlenderBG2);
		bgButton3 = (Button) findViewById(R.id.btnBlenderBG3);
		bgButton4 = (Button) findViewById(R.id.btnBlenderBG4);
		bgButton5 = (Button) findViewById(R.id.btnBlenderBG5);
		bgButton6 = (Button) findViewById(R.id.btnBlenderBG6);
		bgButton7 = (Button) findViewById(R.id.btnBlenderBG7);
		bgButton8 = (Button) findViewById(R.id.btnBlenderBG8);
		bgButton9 = (Button) findViewById(R.id.btnBlenderBG9);
		bgButton10 = (Button) findViewById(R.id.btnBlenderBG10);

		layoutBlender3 = (RelativeLayout) findViewById(R.id.relativeBlender3);
		layoutBlender4 = (RelativeLayout) findViewById(R.id.relativeBlender4);

		backgroundText = (TextView) findViewById(R.id.txtBlenderBackGround);
		addImageText = (TextView) findViewById(R.id.txtBlenderAddImage);
		addImage2Text = (TextView) findViewById(R.id.txtBlenderAddImage2);
		mixingText = (TextView) findViewById(R.id.txtBlenderMixing);
		resetText = (TextView) findViewById(R.id.txtBlenderReset);
		deleteText = (TextView) findViewById(R.id.txtBlenderDelete);
		doneText = (TextView) findViewById(R.id.txtBlenderDone);
		touchText = (TextView) findViewById(R.id.txtBlenderTouch);
		adjustText = (TextView) findViewById(R.id.txtBlenderAdjust);

		fontTypeface = Typeface.createFromAsset(getAssets(), AppConfig.fontPath);
		headerText.setTypeface(fontTypeface);

		buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.drawable.btn_selector);
		blenderPanel.setVisibility(View.VISIBLE);
		blenderPanel.startAnimation(buttonAnimation);

		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Of the six toolbar buttons, tutorial step 0 leaves only the background button enabled
		// with backgroundText shown, and step 1 leaves only the crop button enabled with
		// addImageText shown.
		if (prefs.getInt("tut", 9) == 0) {

			backgroundText.setVisibility(View.VISIBLE);
			backgroundButton.setEnabled(true);
			cropButton.setEnabled(false);
			opacityButton.setEnabled(false);
			resetButton.setEnabled(false);
			deleteButton.setEnabled(false);
			saveButton.setEnabled(false);

		} else if (prefs.getInt("tut", 9) == 1) {
			addImageText.setVisibility(View.VISIBLE);
			backgroundButton.setEnabled(false);
			cropButton.setEnabled(true);
			opacityButton.setEnabled(false);
			resetButton.setEnabled(false);
			deleteButton.setEnabled(false);
			saveButton.setEnabled(false);
		}

		cropButton.setOnClickListener(new CropClickListener(this));
		backgroundButton.setOnClickListener(new BackgroundClickListener(this));
		opacityButton.setOnClickListener(new OpacityClickListener(this));
		opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
		// Assigning inside the call keeps a reference, which addBlenderLayer uses to reattach this
		// same listener.
		sizeSeekBar.setOnSeekBarChangeListener(seekListener = new SizeSeekListener(this));

		colorButton.setOnClickListener(new ColorClickListener(this));
		cameraButton.setOnClickListener(new CameraClickListener(this));
		albumButton.setOnClickListener(new AlbumClickListener(this));

		resetButton.setOnClickListener(new ResetClickListener(this));
		deleteButton.setOnClickListener(new DeleteClickListener(this));
		saveButton.setOnClickListener(new SaveClickListener(this));

		bgButton1.setOnClickListener(new BgOneClickListener(this));
		bgButton2.setOnClickListener(new BgTwoClickListener(this));
		bgButton3.setOnClickListener(new BgThreeClickListener(this));
		bgButton4.setOnClickListener(new BgFourClickListener(this));
		bgButton5.setOnClickListener(new BgFiveClickListener(this));
		bgButton6.setOnClickListener(new BgSixClickListener(this));
		bgButton7.setOnClickListener(new BgSevenClickListener(this));
		bgButton8.setOnClickListener(new BgEightClickListener(this));
		bgButton9.setOnClickListener(new BgNineClickListener(this));
		bgButton10.setOnClickListener(new BgTenClickListener(this));

		// The starting preview is decoded at its own size and set directly, without scaleToFit and
		// without resizing previewLayout.
		previewImage.setImageBitmap(BitmapFactory.decodeResource(getResources(),
				R.drawable.big_bg_portrait_1_1));

	}
}
