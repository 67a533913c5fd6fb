/*
 * Builds a landscape editing screen where a background image, an overlay of pasted photos and
 * stickers, and a text editor dialog are combined, then captured and saved as PNG files. onCreate
 * inflates the layout, creates the interstitial ad and wires the bottom bar buttons to listener
 * objects that each receive this activity. Dialogs for stickers, text and saved images, and the
 * background panel, are each built on demand by their own method. Picks from the sticker, font and
 * color grids come back through the ColorSelectionListener callbacks, which update the overlay
 * view or the current text field. Cropped bitmaps, the output file name and the screen size are
 * shared through static AppConfig fields.
 */
package com.activity.paste.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.activity.save.image.AppConfig;
import com.activity.save.image.SavedImageAdapter;
import com.activity.save.image.SavedImageItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.library.photosorter.view.CropOverlayView;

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
import unique.carphotoframe.carphotoeditor.StickerResources;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements ColorSelectionListener so that pickers given this activity as their listener can
 * report font, color and sticker choices back to it.
 */
public class Act_Paste_Crop_Image_Landscape extends Activity implements ColorSelectionListener{
	
	/**
	 * Overlay for pasted photos and stickers; it is created in onCreate and is the only child of
	 * photoSorterLayout.
	 */
	CropOverlayView photoSorterView;
	private RelativeLayout cropButtonLayout;
	private RelativeLayout backButtonLayout;
	private RelativeLayout textButtonLayout;
	private RelativeLayout stickerButtonLayout;
	private RelativeLayout deleteButtonLayout;
	private RelativeLayout savedButtonLayout;
	/**
	 * Panel of background choices; it starts hidden, initBackgroundButtons toggles it, and it is
	 * hidden again when a crop result arrives.
	 */
	HorizontalScrollView backgroundScroller;  
	private ImageButton backgroundButton1;
	private ImageButton backgroundButton2;
	private ImageButton backgroundButton3;
	private ImageButton backgroundButton4;
	private ImageButton backgroundButton5;
	private ImageButton backgroundButton6;
	private ImageButton backgroundButton7;
	private ImageButton backgroundButton8;
	private ImageButton backgroundButton9;
	private ImageButton backgroundButton10;
	private ImageButton galleryButton;
	RelativeLayout saveLayout;
	private RelativeLayout photoSorterLayout;
	LinearLayout opacityLayout;
	ImageView backgroundImage;
	private Dialog stickerDialog;
	private StickerImageAdapter stickerAdapter;
	Dialog textDialog;
	/**
	 * Reassigned each time showTextDialog runs, so the font and color callbacks act on the field
	 * of the latest text dialog and need that dialog to have been opened first.
	 */
	Class_Edit_Text editText;
	ImageView keyboardButton,fontButton,colorButton,backgroundColorButton,alignButton,doneButton;
	private SeekBar textSeekBar;
	GridView fontGrid,colorGrid,textBackgroundGrid;
	private GridView stickerGrid;
	TextStyleAdapter textStyleAdapter;
	TextBackgroundSwatchAdapter textBackgroundAdapter;
	TextColorSwatchAdapter textColorAdapter;
	/**
	 * Last text background chosen in onBackgroundColorPicked; Color.TRANSPARENT when the clear
	 * marker is picked.
	 */
	int backgroundColor;
	/** Bottom Banner **/
	private AdView savedBannerAd;
	/**
	 * Banner of the latest sticker dialog; it is destroyed before a new one is assigned, and again
	 * in onDestroy.
	 */
	private AdView stickerBannerAd;
	/** Interstitial Ad**/
	private InterstitialAd interstitialAd;
	Dialog savedImagesDialog;
	private GridView savedImagesGrid;
	private SimpleDateFormat dateFormat;
	private SavedImageAdapter savedImageAdapter;
	/**
	 * Raw list of SavedImageItem entries, rebuilt from scratch every time showSavedImages opens.
	 */
	ArrayList savedImages;
	private TextView savedImagesTitle;
	
	/**
	 * Text alignment step: 1 centre, 2 left, 3 right.
	 */
	int alignMode = 1;
	/**
	 * Asset paths of the fonts. Typeface.createFromAsset looks assets up by exact name, so the
	 * mixed .ttf and .TTF extensions must match the stored files.
	 */
	String []fontPaths = new String[] {
			"fonts/text_type_face_1.ttf",
			"fonts/text_type_face_2.ttf",
			"fonts/text_type_face_3.TTF",
			"fonts/text_type_face_4.ttf",
			"fonts/text_type_face_5.ttf",
			"fonts/text_type_face_6.ttf",
			"fonts/text_type_face_7.ttf",
			"fonts/text_type_face_8.ttf",
			"fonts/text_type_face_9.TTF",
			"fonts/text_type_face_10.ttf",
			"fonts/text_type_face_11.ttf",
			"fonts/text_type_face_12.ttf",
			"fonts/text_type_face_13.ttf",
			"fonts/text_type_face_14.TTF",
			"fonts/text_type_face_15.ttf"
	};
	com.activity.save.image.LoadingDialog loadingDialog;
	
	/**
	 * Private preferences file named myshare; an editor for it is kept ready in preferencesEditor.
	 */
	private SharedPreferences preferences;
	SharedPreferences.Editor preferencesEditor;
	
	/** Taking Screen Shot **/
	public static Bitmap createViewBitmap(View view) {
        // Renders a view into a new ARGB_8888 bitmap of its size. A view whose measured height is
        // zero or less is first measured with UNSPECIFIED specs, so it takes its natural content
        // size, and is laid out at the origin. Otherwise its current width and height are used,
        // and it is laid out again at its own bounds before drawing.
        Bitmap returnedBitmap = null;
        if(view.getMeasuredHeight() <=0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        }
        else {
        	returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
        	Canvas c = new Canvas(returnedBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(c);
        }
        return returnedBitmap;
    }
	
	public static void hideKeyboard(Context context, View _view) {
	    // Flag 0 hides the keyboard however it was shown; the window token ties the request to the
	    // window that holds the given view.
	    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	    imm.hideSoftInputFromWindow(_view.getWindowToken(), 0);
	}
	
	void saveCroppedBitmap(Bitmap photoBitmap) {
		// Saving is delegated to SaveCroppedImageTask, with this activity passed as both of its
		// first two arguments.
		new SaveCroppedImageTask(this, this, photoBitmap).execute();
	}
	
	/** Saving Sticker Added View Portion**/
	final Bitmap captureLayout() {
	    // Draws the layoutForSave container at its current size. The container must already be
	    // laid out, because Bitmap.createBitmap rejects a width or height of zero.
	    RelativeLayout layout = (RelativeLayout)findViewById(R.id.layoutForSave);
	    Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
	    layout.draw(new Canvas(bitmap));
	    return bitmap;
	}
	
	/** Interstitial ad show **/
	final void showInterstitialAd(){
        // Shows the ad only when one has finished loading; otherwise it requests a new load so
        // that a later call can show it.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }
	/** Interstitial ad loading **/
	final void loadInterstitialAd() {
	        // A load starts only when no ad is ready, so repeated calls never replace a loaded ad.
	        // interstitialAd must already exist, which onCreate ensures by constructing it first.
	        if (!interstitialAd.isLoaded()) {
	            AdRequest interstitialAdRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
	            interstitialAd.loadAd(interstitialAdRequest);
	    }
	}
	
	protected void showStickerDialog() {
		// A new full-screen dialog is built on every call, so the grid and adapter are recreated
		// each time.
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.class_paste_image_sticker_landscape);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		// The banner of an earlier sticker dialog is released before its field is reused.
		if (stickerBannerAd != null) {
			stickerBannerAd.destroy();
		}
		try {
			// When ads are off, the banner is hidden and its layout height set to 0. Any exception
			// in this block is ignored, so the sticker grid still opens.
			if (AppConfig.shouldShowAds(getApplicationContext())) {
				stickerBannerAd =(AdView) stickerDialog.findViewById(R.id.bannerAds2);
				stickerBannerAd.setVisibility(View.VISIBLE);
	        	AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).tagForChildDirectedTreatment(true).build();
	        	stickerBannerAd.loadAd(adRequest);	        
	     	} else {
	     		stickerBannerAd =(AdView) stickerDialog.findViewById(R.id.bannerAds2);
	     		stickerBannerAd.setVisibility(View.GONE);
	     		android.view.ViewGroup.LayoutParams params = stickerBannerAd.getLayoutParams();					
	     		params.height = 0;
	     	}
		}
		catch(Exception e) {
			
		}
		
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.gvSticker);
		
		// The adapter receives the shared StickerResources.stickerIds array and this activity,
		// which implements onStickerPicked.
		stickerAdapter = new StickerImageAdapter(
				this,
				R.layout.class_sticker,
				StickerResources.stickerIds, this);

		stickerGrid.setAdapter(stickerAdapter);
		stickerDialog.show();
	}
	
	@Override
	public void onItemPicked(Object typeface) {
		// The picked object's string form is used as an asset path, such as an entry of fontPaths.
		// editText must already have been set by showTextDialog.
		Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), typeface.toString());
		editText.setTypeface(myTypeface);
	}
	
	public boolean saveImage(String name, int quality, Bitmap bitmap) {
		// Target folder is external storage plus /DCIM/<app_name>/saved/, so the file ends up as
		// .../DCIM/<app_name>/saved/<AppConfig.fileName>.png.
		String file_path = Environment.getExternalStorageDirectory()
				.toString()
				+ "/DCIM/"
				+ getApplicationContext().getResources().getString(R.string.app_name)
				+ "/"+ "saved" + "/";

		FileOutputStream fOut = null;
		try {

			File file = new File(file_path);
			if (!file.exists()) {
				// If the folders cannot be made, createNewFile below throws IOException and the
				// method returns false.
				file.mkdirs();
			}
			
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// The scan broadcast is sent once the bytes are written. The file name comes from
			// AppConfig.fileName, which is shared state set elsewhere.
			Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File f = new File(file_path, AppConfig.fileName + ".png");
			Uri contentUri = Uri.fromFile(f);
		    mediaScanIntent.setData(contentUri);
			// createNewFile does nothing when the file already exists, so saving under a name
			// already in use reuses that file.
			f.createNewFile();
			// The stream replaces any earlier content. The whole PNG is encoded to memory first and
			// then written in a single call.
			fOut = new FileOutputStream(f);
			try {
				// Quality 100 is passed, but PNG compression is lossless and ignores the quality
				// value.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
				fOut.write(bytes.toByteArray());
			} finally {
				fOut.close();
			}
		    // Reached only after the stream closes without error, so the media scanner is asked to
		    // scan only fully written files.
		    sendBroadcast(mediaScanIntent);
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	@SuppressLint("SimpleDateFormat")
	protected void showSavedImages() {
		
		
		savedImagesDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		savedImagesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		savedImagesDialog.setContentView(R.layout.act_saved2);
		/** Show Ads Banner **/
		if (savedBannerAd != null) {
			savedBannerAd.destroy();
		}
		try {
			// Same banner setup as the sticker dialog, but held in its own field so that each
			// banner can be paused and destroyed separately.
			if (AppConfig.shouldShowAds(getApplicationContext())) {
				savedBannerAd =(AdView) savedImagesDialog.findViewById(R.id.bannerAds2);
				savedBannerAd.setVisibility(View.VISIBLE);
	        	AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).tagForChildDirectedTreatment(true).build();
	        	savedBannerAd.loadAd(adRequest);	        
	     	} else {
	     		savedBannerAd =(AdView) savedImagesDialog.findViewById(R.id.bannerAds2);
	     		savedBannerAd.setVisibility(View.GONE);
	     		android.view.ViewGroup.LayoutParams params = savedBannerAd.getLayoutParams();					
	     		params.height = 0;
	     	}
		}
		catch(Exception e) {
			
		}
		/** End Banner Ads**/
		savedImages = new ArrayList();
		// Twelve-hour pattern: abbreviated month, day, hour, minutes and an AM/PM marker.
		dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
		savedImagesTitle = (TextView) savedImagesDialog.findViewById(R.id.txtDisplayShowImage1);
		savedImagesTitle.setText("Croped Images");
		// Only this folder is listed, and PngFileFilter decides which of its files are included.
		File imagesDirectory = new File(Environment.getExternalStorageDirectory().toString()+ "/DCIM/"+ this.getApplicationContext().getResources().getString(R.string.app_name) + "/");
		if (imagesDirectory.exists()) {
			// listFiles returns null if the folder cannot be read; the list then stays empty.
			File[] imagesArray = imagesDirectory.listFiles(new PngFileFilter(this));
			if (imagesArray == null) {
				imagesArray = new File[0];
			}
			// FileDateComparator decides the order of the grid.
			Arrays.sort(imagesArray, new FileDateComparator(this));
			
			for (int i = 0; i < imagesArray.length; i++) {
				// Each item pairs the formatted last-modified time with the absolute path, in the
				// order left by the sort.
				savedImages.add(new SavedImageItem(dateFormat.format(new Date(imagesArray[i].lastModified())), imagesArray[i].getAbsolutePath()));
			}
		}
		savedImagesGrid = (GridView) savedImagesDialog.findViewById(R.id.gvDisplayShowImage);
		TextView no_image_txt = (TextView)savedImagesDialog.findViewById(R.id.txtDisplayShowImage2);
		// With no matching files, or no folder at all, the grid is hidden and the empty-state text
		// is shown instead.
		if (savedImages.size() > 0) {
			no_image_txt.setVisibility(View.GONE);
			savedImageAdapter = new SavedImageAdapter(this, R.layout.class_grid_view, savedImages);
			savedImagesGrid.setAdapter(savedImageAdapter);
			savedImagesGrid.setOnItemClickListener(new LandscapeSavedImageItemClickListener(this));
			savedImageAdapter.updateItems(savedImages);
		} else {
			savedImagesGrid.setVisibility(View.GONE);
			no_image_txt.setVisibility(View.VISIBLE);
		}
		savedImagesDialog.show();
	}
	
	@Override
	public void onBackgroundColorPicked(int color) {
		
		// Each picked value is compared against fixed marker colors. One marker opens the custom
		// color picker. The other sets a transparent background. Any other value is applied as the
		// background directly.
		// Every pick first resets the seek bar to 255, its full value, so its listener cannot
		// repaint the cleared or new background.
		textSeekBar.setProgress(255);
		// Color.parseColor returns opaque ARGB ints, so a picked color equals a marker only when
		// its RGB matches and its alpha is 255.
		if (Color.parseColor("#f2f1f0") == color) {
			// The custom picker starts at red with its alpha slider enabled, and its result comes
			// back through LandscapeBackgroundColorPickerListener.
			new AmbilWarnaDialog(this, android.graphics.Color.RED, true, new LandscapeBackgroundColorPickerListener(this)).show();
		} else if (Color.parseColor("#123123") == color){
			
			backgroundColor = Color.TRANSPARENT;
			editText.setBackgroundColor(backgroundColor);
		} else {
			backgroundColor = color;
			editText.setBackgroundColor(backgroundColor);
		}
	}

	@Override
	public void onTextColorPicked(int color) {
		// Here the #123123 marker opens the custom picker, while the background handler uses the
		// same value to mean transparent, so the marker means different things in the two grids.
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, android.graphics.Color.RED, true, new LandscapeTextColorPickerListener(this)).show();
		} else {
			// Any other color is applied as it is, including its alpha.
			editText.setTextColor(color);
		}
	}

	@Override
	public void onStickerPicked(int id) {
		// This is the point where you can display/add the sticker to screen.
		BitmapDrawable sticker=new BitmapDrawable(getResources(), BitmapFactory.decodeResource(
				getResources(),
				id));
		// Each sticker is decoded from its resource id and added at the screen centre taken from
		// AppConfig; on a 1280 by 720 screen that point is (640, 360).
		photoSorterView.addDrawable(getApplicationContext(), sticker, AppConfig.screenWidth / 2, AppConfig.screenHeight / 2);
		// The sticker picker closes only after the sticker has been added to the overlay.
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}
	
	protected void showTextDialog() {
		// Every call builds a new dialog and rebinds editText and the grids, so earlier text and
		// styling are not carried over.
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		textDialog.setContentView(R.layout.class_paste_image_font_landscape);
		
		RelativeLayout relativeText=(RelativeLayout) textDialog.findViewById(R.id.textRelative);
		LayoutParams params = relativeText.getLayoutParams();
		// The text area is sized to half the screen height, for example 360 pixels when
		// AppConfig.screenHeight is 720; the dialog is not shown yet, so the change applies at its
		// first layout.
		params.height = AppConfig.screenHeight/2;
		
		
		
		keyboardButton = (ImageView) textDialog.findViewById(R.id.textDialogKeyboard);
		fontButton = (ImageView) textDialog.findViewById(R.id.textDialogFont);
		colorButton = (ImageView) textDialog.findViewById(R.id.textDialogColor);
		backgroundColorButton = (ImageView) textDialog.findViewById(R.id.textDialogColorBG);
		alignButton = (ImageView) textDialog.findViewById(R.id.textDialogAlign);
		doneButton = (ImageView) textDialog.findViewById(R.id.textDialogDone);
		editText = (Class_Edit_Text) textDialog.findViewById(R.id.myEditText);
		fontGrid=(GridView) textDialog.findViewById(R.id.gvText1);
		colorGrid=(GridView) textDialog.findViewById(R.id.gvText2);
		textBackgroundGrid=(GridView) textDialog.findViewById(R.id.gvText3);
		opacityLayout=(LinearLayout) textDialog.findViewById(R.id.linearText3);
		textSeekBar = (SeekBar) textDialog.findViewById(R.id.seekBarText);
		
		editText.setGravity(Gravity.CENTER);
		
		// These listeners are created with this activity only after every view field above has
		// been assigned.
		textSeekBar.setOnSeekBarChangeListener(new TextOpacitySeekBarListener(this));
		
		doneButton.setOnClickListener(new TextDoneListener(this));
		backgroundColorButton.setOnClickListener(new TextBackgroundColorListener(this));
		alignButton.setOnClickListener(new TextAlignListener(this));
		colorButton.setOnClickListener(new TextColorListener(this));
		fontButton.setOnClickListener(new TextFontListener(this));
		keyboardButton.setOnClickListener(new TextKeyboardListener(this));
		InputMethodManager imm = (InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE);
		// The keyboard is forced open before the dialog appears, so typing can start at once.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		textDialog.show();
	}
	/** Init Background Buttons **/
	protected void initBackgroundButtons() {
		
		// Each call flips the panel between visible and gone.
		if (backgroundScroller.getVisibility() == View.VISIBLE) {
			backgroundScroller.setVisibility(View.GONE);
		} else {
			backgroundScroller.setVisibility(View.VISIBLE);
		}
		// The buttons are looked up again and given new listener objects on every call, replacing
		// the ones set before.
		galleryButton = (ImageButton)findViewById(R.id.ibGallery);
		backgroundButton1 = (ImageButton) findViewById(R.id.ibBackGround1);
		backgroundButton2 = (ImageButton) findViewById(R.id.ibBackGround2);
		backgroundButton3 = (ImageButton) findViewById(R.id.ibBackGround3);
		backgroundButton4 = (ImageButton) findViewById(R.id.ibBackGround4);
		backgroundButton5 = (ImageButton) findViewById(R.id.ibBackGround5);
		backgroundButton6 = (ImageButton) findViewById(R.id.ibBackGround6);
		backgroundButton7 = (ImageButton) findViewById(R.id.ibBackGround7);
		backgroundButton8 = (ImageButton) findViewById(R.id.ibBackGround8);
		backgroundButton9 = (ImageButton) findViewById(R.id.ibBackGround9);
		backgroundButton10 = (ImageButton) findViewById(R.id.ibBackGround10);

		galleryButton.setOnClickListener(new GalleryButtonListener(this));
		backgroundButton1.setOnClickListener(new LandscapeBackground1Listener(this));
		backgroundButton2.setOnClickListener(new LandscapeBackground2Listener(this));
		backgroundButton3.setOnClickListener(new LandscapeBg3ClickListener(this));
		backgroundButton4.setOnClickListener(new LandscapeBg4ClickListener(this));
		backgroundButton5.setOnClickListener(new LandscapeBackground5Listener(this));
		backgroundButton6.setOnClickListener(new BackgroundButtonListener6(this));
		backgroundButton7.setOnClickListener(new BackgroundButtonListener7(this));
		backgroundButton8.setOnClickListener(new BackgroundButtonListener8(this));
		backgroundButton9.setOnClickListener(new BackgroundButtonListener9(this));
		backgroundButton10.setOnClickListener(new BackgroundButtonListener10(this));
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 108 is the request code of the crop flow. The result bitmap is read from
		// AppConfig.croppedBitmap rather than from the Intent, and the Intent only has to be
		// non-null.
		if (requestCode == 108) {
			if (data != null) {
				try {
					backgroundScroller.setVisibility(View.GONE);
					backgroundImage.setImageBitmap(AppConfig.croppedBitmap);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView; Android throws if it
		// comes later.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,	WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.act_paste_image_landscape);
		
		preferences = getSharedPreferences("myshare", MODE_PRIVATE);
		preferencesEditor = preferences.edit();
		
		/** Interstitial Ad **/
	    interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId(getString(R.string.ads_int));
	    interstitialAd.setAdListener(new InterstitialAdListener(this));
	    loadInterstitialAd();
		
		saveLayout=(RelativeLayout) findViewById(R.id.layoutForSave);
		photoSorterLayout=(RelativeLayout) findViewById(R.id.relPhotoSorterView);
		backgroundImage=(ImageView) findViewById(R.id.imgBackGround);

		// The first landscape background stays until the user picks another one or a crop result
		// replaces it.
		backgroundImage.setImageResource(R.drawable.big_bg_landscape_1_1);
		/** Setting Images **/
		photoSorterView = new CropOverlayView(this, null);
		photoSorterLayout.removeAllViews();
		photoSorterLayout.addView(photoSorterView);
		/** Setting All buttons **/
		cropButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnCrop);
		backButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnBack);
		textButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnText);
		stickerButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnSticker);
		deleteButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnDelete);
		savedButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnSaved);
		backgroundScroller = (HorizontalScrollView) findViewById(R.id.hscBackground);
		// Starts hidden, so the first initBackgroundButtons call shows it.
		backgroundScroller.setVisibility(View.GONE);
		cropButtonLayout.setOnClickListener(new CropButtonListener(this));
		backButtonLayout.setOnClickListener(new BackButtonListener(this));
		textButtonLayout.setOnClickListener(new TextButtonListener(this));
		stickerButtonLayout.setOnClickListener(new StickerButtonListener(this));
		deleteButtonLayout.setOnClickListener(new DeleteButtonListener(this));
		savedButtonLayout.setOnClickListener(new SavedButtonListener(this));

	}
	
	@Override
	protected void onDestroy() {
		// The adapter and then both banners are released before super.onDestroy; each may be null
		// if its dialog was never opened.
		if (savedImageAdapter != null) {
			savedImageAdapter.release();
		}
		/** Destroy Banner Ad **/
		if (savedBannerAd != null) {
			savedBannerAd.destroy();
		}
		if (stickerBannerAd != null) {
			stickerBannerAd.destroy();
		}
		super.onDestroy();
	}
	
  @Override
  public void onPause() {
	  // Banners are paused before super.onPause and resumed after super.onResume, following the
	  // lifecycle order in both directions.
	  if (savedBannerAd != null) {
		  savedBannerAd.pause();
	  }
	  if (stickerBannerAd != null) {
		  stickerBannerAd.pause();
	  }
	  super.onPause();
  }
  
  @Override
  public void onResume() {
	  super.onResume();
	  if (savedBannerAd != null) {
		  savedBannerAd.resume();
	  }
	  if (stickerBannerAd != null) {
		  stickerBannerAd.resume();
	  }
  }
  
}
