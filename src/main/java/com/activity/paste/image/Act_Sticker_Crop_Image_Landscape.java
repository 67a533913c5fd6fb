/*
 * Runs a full-screen landscape editor with a background image, a CropOverlayView sticker layer, a
 * text dialog with font, colour, background, opacity and alignment tabs, PNG saving and a grid of
 * saved images. onCreate builds the main views, starts loading an interstitial ad and hands each
 * button a listener object built with this activity, and those listeners call back into the
 * methods here. The dialogs store the views they create in fields, such as textEditor, seekBarText
 * and stickerDialog, that the picker callbacks later use. So the text callbacks need
 * showFontDialog to have run, and onStickerPicked needs showStickerDialog to have run. The banner
 * ads of both dialogs are paused, resumed and destroyed with the activity lifecycle.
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
import com.activity.save.image.LoadingDialog;
import com.activity.save.image.SavedImageAdapter;
import com.activity.save.image.SavedImageItem;
import com.library.photosorter.view.CropOverlayView;
import unique.carphotoframe.carphotoeditor.R;
import unique.carphotoframe.carphotoeditor.StickerResources;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class Act_Sticker_Crop_Image_Landscape extends Activity implements ColorSelectionListener
{
	/**
	 * Looked up again from ibGallery and ibBackGround1 to ibBackGround10 each time
	 * setupBackgroundButtons runs, and given new listeners each time.
	 */
	private ImageButton b,b1,b2,b3,b4,b5,b6,b7,b8,b9,b10;
	
	/**
	 * Set in showSavedDialog and used to turn each file's lastModified time into its grid caption.
	 */
	private SimpleDateFormat dateFormat;
	private RelativeLayout cropButtonLayout, backButtonLayout, textButtonLayout, stickerButtonLayout, deleteButtonLayout, savedButtonLayout;
	ImageView backgroundImage;
	HorizontalScrollView backgroundScroll;
	/**
	 * Rebuilt on every showStickerDialog call; onStickerPicked dismisses the current one.
	 */
	private Dialog stickerDialog;
	/**
	 * The overlay that holds the placed stickers, created in onCreate as the only child of
	 * relPhotoSorterView.
	 */
	CropOverlayView stickerView;
	private RelativeLayout relPhotoSorterView;
	
	/**
	 * bannerAds belongs to the saved-images dialog and bannerAds2 to the sticker dialog; each is
	 * replaced when its dialog is rebuilt.
	 */
	private AdView bannerAds2, bannerAds;

	private InterstitialAd interstitialAds;

	private GridView gvSticker;
	private StickerImageAdapter addAdaptor;
	
	private GridView gvDisplayShowImage;
	/**
	 * Raw list of SavedImageItem entries, rebuilt from disk each time the saved dialog opens.
	 */
	ArrayList savedImages;
	private SavedImageAdapter adapter;
	
	LoadingDialog loadingDialog;
	
	Dialog savedDialog;
	

	/**
	 * Opened in onCreate as the private preferences file "myshare", with its editor kept in
	 * prefsEditor.
	 */
	private SharedPreferences myshare;
	SharedPreferences.Editor prefsEditor;
	
	/**
	 * The container that captureLayout draws, so it holds everything that ends up in a saved
	 * image.
	 */
	RelativeLayout layoutForSave;
	
	/**
	 * Assigned only in showFontDialog, so colour and typeface callbacks before that dialog has
	 * opened would find it null.
	 */
	Class_Edit_Text textEditor;
	LinearLayout opacityLayout;
	private SeekBar seekBarText;
	GridView fontGrid, textBackgroundGrid, textColorGrid;
	TextStyleAdapter fontAdapter;
	TextBackgroundSwatchAdapter textBackgroundAdapter;
	TextColorSwatchAdapter textColorAdapter;
	/**
	 * Starts at 0, which equals Color.TRANSPARENT, and is set again on every background colour
	 * pick.
	 */
	int textBackgroundColor;
	int alignMode = 1;
	ImageView keyboardIcon, fontIcon, colorIcon, colorBgIcon, alignIcon, doneIcon;
	Dialog fontDialog;
	private TextView txtDisplayShowImage1;
	/**
	 * Renders a view into a new ARGB_8888 bitmap. A view that has not been measured yet (height 0
	 * or less) is first measured at its wanted size and laid out at the origin, so it can be drawn
	 * before it is attached. Otherwise the current size and position are used.
	 */
	public static Bitmap captureView(  final View view)
	{
		if( view.getMeasuredHeight() <= 0 )
		{
			// With UNSPECIFIED specs in both directions the view reports its natural size, which
			// then sets the bitmap size.
			view.measure( View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED ), View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED ) );

			Bitmap b = Bitmap.createBitmap( view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888 );

			Canvas canvas = new Canvas( b );
			view.layout( 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight() );
			view.draw( canvas );

			return b;
		}

		final Bitmap drawingCache = Bitmap.createBitmap( view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888 );

		final Canvas canvas = new Canvas( drawingCache );
		// Laying out at the current bounds leaves the view where it is; draw paints in the view's
		// own coordinates, so the bitmap starts at its top-left corner.
		view.layout( view.getLeft(), view.getTop(), view.getRight(), view.getBottom() );
		view.draw( canvas );

		return  drawingCache;
	}
	
	public static void hideKeyboard( Context context, View view )
	{
	    // The view's window token picks which window loses the keyboard; flag 0 sets no extra hide
	    // conditions.
	    InputMethodManager inputMethodManager =( InputMethodManager )context.getSystemService( Activity.INPUT_METHOD_SERVICE );
	    inputMethodManager.hideSoftInputFromWindow( view.getWindowToken(), 0 );
	}
	
	void saveImageAsync(final Bitmap bitmap)
	{
		// The activity is passed twice, as context and as the object the task works with, and
		// execute() runs the save off the calling path.
		new StickerLandscapeSaveTask(Act_Sticker_Crop_Image_Landscape.this, Act_Sticker_Crop_Image_Landscape.this, bitmap).execute();
	}
	
	
	/**
	 * Draws layoutForSave at its current laid-out size, so it only gives a useful bitmap once that
	 * layout has been measured and laid out.
	 */
	final Bitmap captureLayout()
    {
        RelativeLayout layout = (RelativeLayout)findViewById(R.id.layoutForSave);
        Bitmap b = Bitmap.createBitmap( layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas( b );      
        layout.draw( c );        
        return b;
    }
	
	final void showInterstitial()
    {
		// When no ad is ready yet, a load is started instead, so a later call can show it.
		if(interstitialAds != null && interstitialAds.isLoaded())
			interstitialAds.show();
		else
			loadInterstitial();
    }

    final void loadInterstitial()
    {
		// A load is only requested while no ad is loaded; the request is tagged for child-directed
		// treatment.
		if(!interstitialAds.isLoaded())
		{
			AdRequest adRequest2 = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
	    	interstitialAds.loadAd(adRequest2);
		}
	}
    
    /**
     * Each call builds a new full-screen dialog; picking a grid item calls onStickerPicked through
     * the adapter, which gets this activity as its listener.
     */
    protected void showStickerDialog()
    {
    	stickerDialog = new Dialog( Act_Sticker_Crop_Image_Landscape.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.class_paste_image_sticker_landscape);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		
		// The banner of an earlier sticker dialog is released before its field is reused.
		if(bannerAds2 != null)
		{
			bannerAds2.destroy();
		}
		// Any exception while setting up the banner is caught and dropped, so the sticker grid
		// still shows.
		try
		{
		if(AppConfig.isNetworkAvailable(getApplicationContext()))
		{
			bannerAds2 = (AdView) stickerDialog.findViewById(R.id.bannerAds2);
			bannerAds2.setVisibility(View.VISIBLE);
			AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).tagForChildDirectedTreatment(true).build();
			bannerAds2.loadAd(adRequest);
		}
		else
		{
			bannerAds2 = (AdView) stickerDialog.findViewById(R.id.bannerAds2);
			bannerAds2.setVisibility(View.GONE);
			bannerAds2.getLayoutParams().height = 0;
		}
		}
		catch(Exception e)
		{}
		
	    gvSticker = (GridView) stickerDialog.findViewById(R.id.gvSticker);
	    // The grid lists every id in StickerResources.stickerIds, each laid out with
	    // class_sticker.
	    addAdaptor = new StickerImageAdapter(Act_Sticker_Crop_Image_Landscape.this, R.layout.class_sticker, StickerResources.stickerIds, Act_Sticker_Crop_Image_Landscape.this);
		gvSticker.setAdapter(addAdaptor);
    	stickerDialog.show();
    }
    
    @Override
	public void onTextColorPicked(int color)
    {    	
    	// this sentinel colour opens the custom colour picker
    	if(Color.parseColor("#123123") == color)
        {
    		// The custom picker opens with red as its starting colour, and its result goes to
    		// TextColorPickerListener.
    		new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this)).show();
        }
    	else
    	{
    		textEditor.setTextColor(color);
    	}
	}

	@Override
	public void onItemPicked(Object item)
	{
		// item.toString() is used as an asset path, such as an entry from the fontPaths array. A
		// missing asset makes createFromAsset throw.
		Typeface typeface = Typeface.createFromAsset(getAssets(), item.toString());
		textEditor.setTypeface(typeface);
	}

	/**
	 * Writes the bitmap as a PNG to DCIM/<app name>/saved/<AppConfig.fileName>.png. Any
	 * IOException, a file that can't be opened included, returns false. A failed mkdirs is not
	 * detected here, so it shows up when the file is opened.
	 */
	public boolean saveBitmapToFile(String fname, int quality, Bitmap bm)
	{
		 boolean b = true;
			
		 // For an app name "Frames" this gives <external storage>/DCIM/Frames/saved/.
		 String PATH = Environment.getExternalStorageDirectory().toString()+"/DCIM/"+getApplicationContext().getResources().getString(R.string.app_name)+"/"+"saved"+"/";
			File mFolder = new File(PATH);
			
			FileOutputStream out;
			File f;
			try
			{
				if(!mFolder.exists())
		        {
					mFolder.mkdirs();
		        }
				
				// The whole PNG is encoded into memory first and then written to the file in one
				// call.
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// The media scanner broadcast is sent once the file is written.
				Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				
				f = new File(PATH,AppConfig.fileName+".png");
				
				Uri uri = Uri.fromFile(f);
				intent.setData(uri);
				f.createNewFile();
			
				// Not opened in append mode: a file with the same name is replaced.
				out = new FileOutputStream(f);
				try
				{
					// PNG is lossless, so the quality value 100 does not change the output.
					bm.compress( Bitmap.CompressFormat.PNG, 100, baos );
					out.write( baos.toByteArray() );
				}
				finally
				{
					// Runs even when compress or write throws, so the file handle is released
					// before the catch blocks set the result to false.
					out.close();
				}
				sendBroadcast(intent);
			}
			catch( FileNotFoundException e)
			{
				b = false;
				e.printStackTrace();
		   	}
		   	catch( IOException e)
		   	{
		   		b = false;
		   		e.printStackTrace();
		   	}
			
			return b;
	}
	
	/**
	 * Lists PNGs from DCIM/<app name>/ itself (listFiles does not look into subfolders), builds
	 * one dated item per file and shows them in a grid, or a message when there are none.
	 */
	@SuppressLint("SimpleDateFormat")
	protected void showSavedDialog()
    {
		savedDialog = new Dialog( Act_Sticker_Crop_Image_Landscape.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen );
		savedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		savedDialog.setContentView(R.layout.act_saved2);
		
		// The banner of an earlier saved dialog is released before its field is reused.
		if(bannerAds != null)
		{
			bannerAds.destroy();
		}
		// Banner setup errors are dropped here as well, so the list below is still built.
		try
		{
		if(AppConfig.isNetworkAvailable(getApplicationContext()))
		{
			bannerAds = (AdView) savedDialog.findViewById(R.id.bannerAds2);
			bannerAds.setVisibility(View.VISIBLE);
			AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).tagForChildDirectedTreatment(true).build();
			bannerAds.loadAd(adRequest);
		}
		else
		{
			bannerAds = (AdView) savedDialog.findViewById(R.id.bannerAds2);
			bannerAds.setVisibility(View.GONE);
			bannerAds.getLayoutParams().height = 0;
		}
		}
		catch(Exception e)
		{}
		
		savedImages = new ArrayList();
    	dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
    	
    	txtDisplayShowImage1 = (TextView)savedDialog.findViewById(R.id.txtDisplayShowImage1);
    	
    	txtDisplayShowImage1.setText("Croped Images");
    	
		String pathSavedAll = Environment.getExternalStorageDirectory().toString()+"/DCIM/"+getApplicationContext().getResources().getString(R.string.app_name)+"/";
		
		File file = new File(pathSavedAll);
		if(file.exists())
		{
			// listFiles returns null if the path cannot be read as a directory; the list then
			// stays empty.
			File [] files = file.listFiles(new PngFilenameFilter(Act_Sticker_Crop_Image_Landscape.this));
			if(files == null)
			{
				files = new File[0];
			}
	   	
		   	// The display order is whatever FileDateComparator defines over the filtered files.
		   	Arrays.sort(files, new FileDateComparator(Act_Sticker_Crop_Image_Landscape.this));
		   	
		    for (int i = 0; i < files.length; i++)
		    {
			    // Each item pairs the formatted modification time with the file's absolute path.
			    savedImages.add(new SavedImageItem(dateFormat.format(new Date(files[i].lastModified())), files[i].getAbsolutePath()));
			}
		}
		
    	gvDisplayShowImage = (GridView) savedDialog.findViewById(R.id.gvDisplayShowImage);
    	TextView txtDisplayShowImage2 = (TextView)savedDialog.findViewById(R.id.txtDisplayShowImage2);
		
    	// With no files, or a missing folder, the grid is hidden and txtDisplayShowImage2 is shown
    	// in its place.
    	if(savedImages.size() > 0)
    	{
    		txtDisplayShowImage2.setVisibility(View.GONE);
    		adapter = new SavedImageAdapter(Act_Sticker_Crop_Image_Landscape.this, R.layout.class_grid_view, savedImages);
    		gvDisplayShowImage.setAdapter(adapter);
    		gvDisplayShowImage.setOnItemClickListener(new GalleryItemClickListener(this));
    		// The adapter gets the same list again right after it is built.
    		adapter.updateItems(savedImages);
    	}
    	else
    	{
    		gvDisplayShowImage.setVisibility(View.GONE);
    		txtDisplayShowImage2.setVisibility(View.VISIBLE);
    	}
		savedDialog.show();
    }
	
	@Override
	public void onBackgroundColorPicked(int color)
    {    	
    	// Every pick resets the opacity seek bar to fully opaque (255), before the colour is
    	// set: its listener repaints the background from textBackgroundColor.
    	seekBarText.setProgress(255);
    	// "#f2f1f0" opens the custom colour picker, "#123123" clears the background
    	if(Color.parseColor("#f2f1f0") == color)
        {
    		new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener(this)).show();
        }
    	else
    	{
	    	if(Color.parseColor("#123123") == color)
	        {
	    		// textBackgroundColor remembers the chosen background colour.
	    		textBackgroundColor = Color.TRANSPARENT;
	    		textEditor.setBackgroundColor(Color.TRANSPARENT);
	        }
	    	else
	    	{
	    		// Any other colour is stored and applied as given, alpha included.
	    		textBackgroundColor = color;
	    		textEditor.setBackgroundColor(color);
	    	}
    	}
	}
	
	/**
	 * Each call flips the background panel between shown and hidden, and also looks up the buttons
	 * and attaches new listeners again.
	 */
	protected void setupBackgroundButtons()
	{
		if(backgroundScroll.getVisibility() == View.VISIBLE)
		{
			backgroundScroll.setVisibility(View.GONE);
		}
		else
		{
			backgroundScroll.setVisibility(View.VISIBLE);
		}
		
    	b = (ImageButton) findViewById(R.id.ibGallery);
		b1 = (ImageButton) findViewById(R.id.ibBackGround1);
		b2 = (ImageButton) findViewById(R.id.ibBackGround2);
		b3 = (ImageButton) findViewById(R.id.ibBackGround3);
		b4 = (ImageButton) findViewById(R.id.ibBackGround4);
		b5 = (ImageButton) findViewById(R.id.ibBackGround5);
		b6 = (ImageButton) findViewById(R.id.ibBackGround6);
		b7 = (ImageButton) findViewById(R.id.ibBackGround7);
		b8 = (ImageButton) findViewById(R.id.ibBackGround8);
	    b9 = (ImageButton) findViewById(R.id.ibBackGround9);
	    b10 = (ImageButton) findViewById(R.id.ibBackGround10);
	    
		b.setOnClickListener(new OpenImagePickerClickListener(this));
		b1.setOnClickListener(new StickerLandscape1ClickListener(this));
		b2.setOnClickListener(new StickerEditLandscape2Listener(this));
		b3.setOnClickListener(new StickerEditLandscape3Listener(this));
		b4.setOnClickListener(new StickerEditLandscape4Listener(this));
		b5.setOnClickListener(new StickerEditLandscape5Listener(this));
		b6.setOnClickListener(new StickerEditLandscape6Listener(this));
		b7.setOnClickListener(new StickerEditLandscape7Listener(this));
		b8.setOnClickListener(new StickerEditLandscape8Listener(this));
		b9.setOnClickListener(new StickerEditLandscape9Listener(this));
		b10.setOnClickListener(new StickerEditLandscape10Listener(this));
	}
	
	 @Override
		public void onStickerPicked(int drawable)
		{
			// The drawable resource is decoded at its full bitmap size before it is wrapped for
			// the overlay.
			BitmapDrawable stickerSelected = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), drawable));
			// New stickers are placed at the screen centre taken from AppConfig. The stickerDialog
			// access assumes showStickerDialog has already run; otherwise it is null here.
			stickerView.addDrawable(getApplicationContext(), stickerSelected, AppConfig.screenWidth/2, AppConfig.screenHeight/2);
			if(stickerDialog.isShowing())
			{
				stickerDialog.dismiss();
			}
		}
	 
	 
		/**
		 * Fifteen asset paths; some end in ".TTF", and asset lookup matches the exact name as
		 * written.
		 */
		String[] fontPaths = {"fonts/text_type_face_1.ttf","fonts/text_type_face_2.ttf","fonts/text_type_face_3.TTF",
				"fonts/text_type_face_4.ttf","fonts/text_type_face_5.ttf","fonts/text_type_face_6.ttf",
				"fonts/text_type_face_7.ttf","fonts/text_type_face_8.ttf","fonts/text_type_face_9.TTF", 
				"fonts/text_type_face_10.ttf","fonts/text_type_face_11.ttf","fonts/text_type_face_12.ttf",
				"fonts/text_type_face_13.ttf","fonts/text_type_face_14.TTF","fonts/text_type_face_15.ttf"};
		
		/**
		 * Each call builds a new dialog and reassigns the text fields, so the colour and font
		 * callbacks always act on the latest dialog's editor.
		 */
		protected void showFontDialog()
	    {
			
			fontDialog = new Dialog( Act_Sticker_Crop_Image_Landscape.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			fontDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			fontDialog.setContentView(R.layout.class_paste_image_font_landscape);
			
			RelativeLayout textRelative = (RelativeLayout) fontDialog.findViewById(R.id.textRelative);
			// The text area takes half the screen height recorded in AppConfig.
			textRelative.getLayoutParams().height = AppConfig.screenHeight/2;
			
			keyboardIcon = (ImageView) fontDialog.findViewById(R.id.textDialogKeyboard);
			fontIcon = (ImageView) fontDialog.findViewById(R.id.textDialogFont);
			colorIcon = (ImageView) fontDialog.findViewById(R.id.textDialogColor);
			colorBgIcon = (ImageView) fontDialog.findViewById(R.id.textDialogColorBG);
			alignIcon = (ImageView) fontDialog.findViewById(R.id.textDialogAlign);
			doneIcon = (ImageView) fontDialog.findViewById(R.id.textDialogDone);
			textEditor = (Class_Edit_Text) fontDialog.findViewById(R.id.myEditText);
			fontGrid = (GridView) fontDialog.findViewById(R.id.gvText1);
			textColorGrid = (GridView) fontDialog.findViewById(R.id.gvText2);
			textBackgroundGrid = (GridView) fontDialog.findViewById(R.id.gvText3);
			opacityLayout = (LinearLayout) fontDialog.findViewById(R.id.linearText3);
			seekBarText = (SeekBar) fontDialog.findViewById(R.id.seekBarText);
			
			// New text starts centred.
			textEditor.setGravity(Gravity.CENTER);
			seekBarText.setOnSeekBarChangeListener(new StickerLandscapeOpacityListener(this));
			
			doneIcon.setOnClickListener(new TextConfirmClickListener(this));
			colorBgIcon.setOnClickListener(new StickerLandscapeTextBackgroundTabListener(this));
			alignIcon.setOnClickListener(new TextAlignCycleClickListener(this));
			colorIcon.setOnClickListener(new StickerLandscapeTextColorTabListener(this));
			fontIcon.setOnClickListener(new TextTabClickListener(this));
			keyboardIcon.setOnClickListener(new ToggleKeyboardClickListener(this));
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			// SHOW_FORCED opens the keyboard as soon as the dialog is built, and it stays open
			// until it is hidden explicitly.
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
			
			fontDialog.show();
	    }
	    
	    @Override
	    protected void onActivityResult( int requestCode, int resultCode, Intent data )
		{
			super.onActivityResult( requestCode, resultCode, data );
			
				// Only request 108 with non-null data is handled; the shown bitmap comes from
				// AppConfig.croppedBitmap, not from data.
				if ( requestCode == 108 )
				{
					if(data != null)
					{
						try
						{
							// The background panel is closed once a picked image is shown.
							backgroundScroll.setVisibility(View.GONE);
							backgroundImage.setImageBitmap(AppConfig.croppedBitmap);
						}
						catch (Exception e) {e.printStackTrace();
					
					}
				}
			}
		}
	
		@Override
		protected void onCreate( Bundle savedInstanceState )
		{
			super.onCreate( savedInstanceState );
			// requestWindowFeature has to come before setContentView, or Android throws.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView( R.layout.act_sticker_image_landscape );
			
			myshare = getSharedPreferences("myshare", MODE_PRIVATE);
			prefsEditor = myshare.edit();
			
			interstitialAds = new InterstitialAd(this);
	        interstitialAds.setAdUnitId(getString(R.string.ads_int));
	        interstitialAds.setAdListener(new StickerLandscapeAdClosedListener(this));
	        // Loading starts now so that an ad may be ready when showInterstitial is first called.
	        loadInterstitial();
	        
			layoutForSave = (RelativeLayout) findViewById(R.id.layoutForSave);
			relPhotoSorterView = (RelativeLayout) findViewById( R.id.relPhotoSorterView );
			backgroundImage = (ImageView) findViewById(R.id.imgBackGround);
			// The default background shown until another is chosen.
			backgroundImage.setImageResource(R.drawable.sticker_edit_landscape_1);
		    
			// The overlay is created in code with no attribute set; clearing the container first
			// leaves it as the only child.
			stickerView = new CropOverlayView(this, null);
			relPhotoSorterView.removeAllViews();
			relPhotoSorterView.addView(stickerView);

			cropButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnCrop);
			backButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnBack);
			textButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnText);
			stickerButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnSticker);
			deleteButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnDelete);
			savedButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnSaved);
			
			backgroundScroll = (HorizontalScrollView) findViewById(R.id.hscBackground);
			// The background panel starts hidden and is toggled by setupBackgroundButtons.
			backgroundScroll.setVisibility(View.GONE);

			// The crop button opens the saved-images dialog and the saved button leads to saving,
			// as the listener names on these two lines show.
			cropButtonLayout.setOnClickListener(new StickerLandscapeSavedDialogListener(this));
			backButtonLayout.setOnClickListener(new StickerLandscapeBackgroundPanelListener(this));
			textButtonLayout.setOnClickListener(new HidePanelFontDialogClickListener(this));
			stickerButtonLayout.setOnClickListener(new HidePanelStickerDialogClickListener(this));
			deleteButtonLayout.setOnClickListener(new HidePanelStickerClickListener(this));
			savedButtonLayout.setOnClickListener(new StickerLandscapeSaveClickListener(this));

		}
		
		@Override
		protected void onDestroy() 
		{
			// Each resource is released only if the dialog that creates it has run, and all of
			// them before super.onDestroy.
			if (adapter != null) 
			{
	            adapter.release();
	        }
			
			if (bannerAds != null) 
			{
	            bannerAds.destroy();
	        }
			
			if(bannerAds2 != null)
			{
				bannerAds2.destroy();
			}
			
			super.onDestroy();
		}
	   
		@Override
        public void onPause() 
        {
            // Both banners are paused before the activity itself pauses; either may still be null
            // if its dialog never opened.
            if (bannerAds != null) 
            {
            	bannerAds.pause();
            }
            
            if(bannerAds2 != null)
            {
            	bannerAds2.pause();
            }
            super.onPause();
        }
    
		@Override
        public void onResume() 
        {
            super.onResume();
            // Banners resume only after super.onResume, the reverse of the order in onPause.
            if (bannerAds != null) 
            {
            	bannerAds.resume();
            }
            
            if(bannerAds2 != null)
    		{
            	bannerAds2.resume();
    		}
        }
}
