package com.evnonex.photocollage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aviary.android.feather.sdk.FeatherActivity;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that places picked images into collage frames and slots, shows native ads in a closable
 * panel, and hands images to the Aviary editor.
 */
public class secondActivity extends Activity {

    public static RelativeLayout mainLayout;

    public  static int layoutMode;
    public static int displayWidth;

    private static int pickRequestCode = 1;
    /**
     * Kept distinct from pickRequestCode so the editor's result can be told apart from a pick
     * result when it comes back.
     */
    private static int cutoutRequestCode=1211;

    public static int screenWidth,screenHeight;

    RelativeLayout canvasLayout;
    RelativeLayout baseLayout;

    FrameLayout firstFrame;
    FrameLayout secondFrame;
    FrameLayout thirdFrame;
    FrameLayout fourthFrame;

    static Bitmap cachedBitmap2 = null;
    public static Bitmap cachedBitmap = null;

    LinearLayout slotOne, slotTwo, slotThree, slotFour, slotFive, slotSix, slotSeven, slotEight, slotNine;

    ImageButton shareButton;

    Bitmap bitmap;
    int sampleSize;

    private LinearLayout adContainer;

    FrameLayout adContainer2;

    LinearLayout adPanel;



    boolean adShown;

    private NativeAppInstallAd appInstallAd;
    private NativeContentAd contentAd;

    Animation entranceAnimation;

    ImageView adIconView;


    SandboxView sandboxView;

    public static String currentPath = null;
    private int pendingRequest;

    private boolean adVisible = false;

    String imagePath;

    File imageFile;



    ImageButton colorButton, settingsButton, patternButton;


    View currentView = null;



    int loadedImageCount = 0;



    int frameIndex = 0;
    int counter = 0;

    ArrayList<Bitmap> bitmapList = new ArrayList<Bitmap>();
    float scaleFactor = 0;
    int borderWidth = 5;

    String apiKey = "YOUR_AVIARY_API_KEY";
    String apiSecret = "YOUR_AVIARY_API_SECRET";

    boolean enabled = true;

    boolean initialized;

    /**
     * Always writes to the same file name under Photos, so each call overwrites the previous
     * image.
     */
    private String saveBitmapToFile(Bitmap bitmap) {
        String path="";
        File sd = Environment.getExternalStorageDirectory();
        path = new String(sd+"/Photos/");
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        path = new String(dir+"/download_image_123"+".png");
        try {
            FileOutputStream fos = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        }
        catch (Exception e) {
            // A write failure is only logged, and the path is still returned even though the file
            // may be missing or incomplete.
            e.printStackTrace();
        }

        return path;
    }


    private void addViewToFrame(View viewToBeAdded) {
        // screenHeight selects the target frame here; only 1 to 4 are handled, and any other value
        // adds the view nowhere.
        if(screenHeight==1) {
            firstFrame.setBackgroundDrawable(null);
            firstFrame.addView(viewToBeAdded);
        }else if(screenHeight==2){
            System.out.println("second");
            secondFrame.setBackgroundDrawable(null);
            secondFrame.addView(viewToBeAdded);
        }else if (screenHeight==3){
            System.out.println("three");
            thirdFrame.setBackgroundDrawable(null);
            thirdFrame.addView(viewToBeAdded);
        }else if (screenHeight==4){
            fourthFrame.setBackgroundDrawable(null);
            fourthFrame.addView(viewToBeAdded);
        }
    }

    private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        // Each asset view is registered before the get*View casts below, which read these
        // registrations back.
        adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline));
        adView.setImageView(adView.findViewById(R.id.popup_appinstall_image));
        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon));


        // Closing the ad empties its container, hides the panel and tells sandboxView the ad is
        // gone, then asks for the next ad at once.
        adView.findViewById(R.id.close_ad_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adContainer2.removeAllViews();
                adPanel.setVisibility(View.GONE);
                adVisible = false;
                sandboxView.setAdVisible(adVisible);
                loadNativeAd();
            }
        });

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText( nativeAppInstallAd.getCallToAction());

        ((ImageView)adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

        // The main image is set only when the ad has one; with an empty list the image view keeps
        // whatever it showed before.
        List<NativeAd.Image> images = nativeAppInstallAd.getImages();

        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        // Called after every asset view is registered and filled, so the ad object is tied to a
        // fully populated view.
        adView.setNativeAd(nativeAppInstallAd);

    }

    private void populateContentAd(NativeContentAd nativeContentAd, NativeContentAdView adView){
        adView.setHeadlineView(adView.findViewById(R.id.contentAdsTitle));
        adView.setBodyView(adView.findViewById(R.id.contentAdsBody));
        adView.setImageView(adView.findViewById(R.id.contentAdsImage));
        adView.setCallToActionView(adView.findViewById(R.id.contentAction));
        adView.setLogoView(adView.findViewById(R.id.contentAdsLogo));

        // Same close behaviour as the app-install ad: clear the container, hide the panel, update
        // sandboxView, load a new ad.
        adView.findViewById(R.id.close_ad_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adContainer2.removeAllViews();
                adPanel.setVisibility(View.GONE);
                adVisible = false;
                sandboxView.setAdVisible(adVisible);
                loadNativeAd();
            }
        });


        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((Button) adView.getCallToActionView()).setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());

        NativeAd.Image logoImage = nativeContentAd.getLogo();

        // Ads without a logo hide the logo view, so no empty space or stale logo is shown.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());

            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        List<NativeAd.Image> images = nativeContentAd.getImages();

        if (nativeContentAd.getImages().size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        adView.setNativeAd(nativeContentAd);
    }

    /**
     * Maps a width in pixels to a margin. For example, 600 gives 150, 320 gives 40, and anything
     * above 720 gives 200. Widths of 240 or less, including zero and negatives, give 10.
     */
    private int getMarginForWidth(int width){
        int margin = 10;
        if (width <= 240) {
            margin = 10;
        } else if (width > 240 && width <= 320) {
            margin = 40;
        } else if (width > 320 && width <= 480) {
            margin = 100;
        } else if (width > 480 && width <= 720) {
            margin = 150;
        } else if (width > 720) {
            margin = 200;
        }
        return margin;
    }

    private void addViewToSlot(View viewToBeAdded) {

        // screenHeight selects one of nine slots; only 1 to 9 are handled, and any other value
        // adds the view nowhere. The chosen slot's background drawable is cleared and set to white
        // before the view goes in.
        if (screenHeight == 1) {
            slotOne.setBackgroundDrawable(null);
            slotOne.setBackgroundColor(Color.WHITE);
            slotOne.addView(viewToBeAdded);
        } else if (screenHeight == 2) {

            slotTwo.setBackgroundDrawable(null);
            slotTwo.setBackgroundColor(Color.WHITE);
            slotTwo.addView(viewToBeAdded);
        } else if (screenHeight == 3) {

            slotThree.setBackgroundDrawable(null);
            slotThree.setBackgroundColor(Color.WHITE);
            slotThree.addView(viewToBeAdded);
        } else if (screenHeight == 4) {
            slotFour.setBackgroundDrawable(null);
            slotFour.setBackgroundColor(Color.WHITE);
            slotFour.addView(viewToBeAdded);
        } else if (screenHeight == 5) {
            slotFive.setBackgroundDrawable(null);
            slotFive.setBackgroundColor(Color.WHITE);
            slotFive.addView(viewToBeAdded);
        } else if (screenHeight == 6) {
            slotSix.setBackgroundDrawable(null);
            slotSix.setBackgroundColor(Color.WHITE);
            slotSix.addView(viewToBeAdded);
        } else if (screenHeight == 7) {
            slotSeven.setBackgroundDrawable(null);
            slotSeven.setBackgroundColor(Color.WHITE);
            slotSeven.addView(viewToBeAdded);
        } else if (screenHeight == 8) {
            slotEight.setBackgroundDrawable(null);
            slotEight.setBackgroundColor(Color.WHITE);
            slotEight.addView(viewToBeAdded);
        } else if (screenHeight == 9) {
            slotNine.setBackgroundDrawable(null);
            slotNine.setBackgroundColor(Color.WHITE);
            slotNine.addView(viewToBeAdded);
        }

    }

    Context context;

    String outputPath;




    /**
     * A null URI and a non-image URI each show a short toast and open nothing. Only an image URI
     * reaches the editor.
     */
    private void openImage(String mediaUri) {

        if (mediaUri != null) {
            // Verify it's an image

            if (isImageFile(mediaUri)) {

                Uri uri = Uri.parse(mediaUri);
                openFeatherEditor(uri);
            } else {

                Toast.makeText(context,
                        "Image format not supported..",
                        Toast.LENGTH_SHORT).show();
            }
        } else {

            Toast.makeText(context, "unsupported media file.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns null when the file cannot be opened, and also when BitmapFactory cannot decode its
     * contents.
     */
    private Bitmap decodeBitmapFile(String mediaUri ) {
        Bitmap bitmapImage = null;
        try {

            File f = new File(mediaUri);


            FileInputStream descriptor = new FileInputStream(f);
            bitmapImage = BitmapFactory.decodeStream(descriptor);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmapImage;
    }

    /**
     * Reads the MediaStore DATA column from the first row. When the resolver returns no cursor,
     * the URI's own path is used instead.
     */
    private String getPathFromUri2(Uri uri) {

        String filePath = null;
        Cursor cursor = getContentResolver().query(uri, null, null, null,
                null);
        if (cursor == null) {
            // No cursor returned: fall back to the URI's own path.
            filePath = uri.getPath();
        } else {
            cursor.moveToFirst();
            filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            cursor.close();
        }
        return filePath;
    }

    /**
     * The editor's result comes back to onActivityResult under cutoutRequestCode.
     */
    private void openFeatherEditor(Uri snapUri) {

        Intent newIntent = new Intent(this, FeatherActivity.class);
        newIntent.setData(snapUri);
        newIntent.putExtra("output", Uri.parse("file://" + apiSecret));
        // The largest image size the editor may output is capped at displayWidth.
        newIntent.putExtra("max-image-size", (int) (double) displayWidth);
        // Edited output is written as JPEG at quality 90.
        newIntent.putExtra("output-format", Bitmap.CompressFormat.JPEG.name());
        newIntent.putExtra("output-quality", 90);
        newIntent.putExtra("white-label", true);
        newIntent.putExtra("extra-api-key-secret", apiSecret);

        newIntent.putExtra("tools-list", new String[] { "EFFECTS", "ENHANCE", "CROP", "CONTRAST", "ADJUST", "MEME", "TEXT", "RED_EYE", "BRIGHTNESS", "SATURATION", "DRAWING", "SHARPNESS", "WHITEN", "BLEMISH"});

        startActivityForResult(newIntent, cutoutRequestCode);
    }

}
