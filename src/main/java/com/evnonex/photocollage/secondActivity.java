/*
 * Builds a square collage area from the screen width and fills it with one of the 54 layouts
 * chosen by layoutMode, with each cell wired as a tap target. A tap stores the cell's number in
 * selectedCell and opens the gallery. The picked path is checked by file name and sent to the
 * editor, and the file the editor writes at outputPath is decoded into a SandboxView and added to
 * the stored cell: through the slot fields for modes up to 36 and the frame fields above. The
 * share button renders backgroundLayout to a PNG and offers it through a chooser. Native ads load
 * in the background, show a pulsing button, open in a panel when tapped and load again after the
 * panel closes. onCreate must size backgroundLayout before inflateLayout runs, since every layer
 * copies that size.
 */
package com.evnonex.photocollage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aviary.android.feather.sdk.FeatherActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that places picked images into collage frames and slots, shows native ads in a closable
 * panel, and hands images to the Aviary editor.
 *
 * Shows one collage layout inside backgroundLayout and turns each of its cells into a tap target.
 * The static layoutMode chooses the layout. A tap stores the cell's number in the static
 * selectedCell and then calls pickImage(). All three fields are static, so every instance of this
 * class shares them, along with any code that sets them before inflateLayout() runs.
 */
public class secondActivity extends Activity {
    /**
     * Container for the inflated collage layers. onCreate sizes it as a square, inflateLayout adds
     * each layer to it, and the share button draws it with everything inside into the saved PNG.
     */
    public static RelativeLayout backgroundLayout;
    /**
     * Chooses the collage, and inflateLayout() handles 1 to 54. Any other value, including the
     * default 0, makes inflateLayout() add nothing and wire nothing. cellCount and every cell
     * field then keep their earlier values.
     */
    public static int layoutMode;
    /**
     * Written by a cell's tap listener just before the gallery opens. It is read only when the
     * editor's result reaches onActivityResult, which passes it on to addViewToSlot or
     * addViewToFrame. The slot layouts store 1 to 9 and the frame layouts store 1 to 4.
     */
    public static int selectedCell;
    /**
     * Cells of the frame-based layouts, modes 37 to 54. inflateLayout assigns them and
     * addViewToFrame places images in them. A layout with fewer than four frames leaves the higher
     * fields as an earlier call set them, or null.
     */
    FrameLayout firstFrame, secondFrame, thirdFrame, fourthFrame;
    boolean initialized;
    /**
     * Most recent SandboxView placed in a cell. Each new result replaces it. The ad panel
     * listeners pass adVisible only to this one, so views placed earlier do not receive the flag.
     */
    SandboxView sandboxView;
    // Clickable cells of the inflated collage layout, reused by every layout
    LinearLayout firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot, sixthSlot, seventhSlot, eighthSlot,
            ninthSlot;
    /**
     * Number of cells the current layout wires, set at the top of each inflateLayout branch. For
     * example, mode 1 sets 1, mode 20 sets 7 and mode 35 sets 9. The count does not always follow
     * the mode number.
     */
    int cellCount = 0;
    float scale = 0f;

    public static RelativeLayout mainLayout;

    /**
     * Screen width in pixels, read in onCreate. It sets the side of the collage square and is
     * passed to the editor as max-image-size.
     */
    public static int displayWidth;

    /**
     * onActivityResult compares against this code to tell a gallery pick from an editor result.
     * The two codes differ (1 and 1211), so each result takes its own branch.
     */
    private static int pickRequestCode = 1;
    /**
     * Code for the editor launch. A result under it leads to the decoded image being placed in the
     * stored cell.
     */
    private static int editorRequestCode=1211;

    public static int screenWidth,screenHeight;

    RelativeLayout canvasLayout;
    RelativeLayout baseLayout;


    static Bitmap cachedBitmap2 = null;
    public static Bitmap cachedBitmap = null;

    LinearLayout slotOne, slotTwo, slotThree, slotFour, slotFive, slotSix, slotSeven, slotEight, slotNine;

    ImageButton shareButton;

    Bitmap bitmap;
    int sampleSize;

    /**
     * The ad button. showAdButton makes it visible and starts its pulse when an ad loads, and its
     * own click listener hides it again when the panel opens.
     */
    private LinearLayout adContainer;

    /**
     * Holds the single inflated ad view inside the panel. It is emptied before each new ad view is
     * added and again when either close button is pressed.
     */
    FrameLayout adContainer2;

    /**
     * Panel around adContainer2. The ad button tap shows it, and either close button sets it to
     * GONE so it takes no space.
     */
    LinearLayout adPanel;



    boolean adShown;

    /**
     * Last app-install ad loaded. Each load listener stores its own kind and nulls the other, so
     * after any load at most one of appInstallAd and contentAd is non-null. Before the first load
     * both are null.
     */
    private NativeAppInstallAd appInstallAd;
    private NativeContentAd contentAd;

    /**
     * Pulse played on the ad button. It is loaded from R.anim.scale and given an infinite repeat
     * count in onCreate, so it keeps running until the ad button's click listener clears it.
     */
    Animation entranceAnimation;

    /**
     * Image inside the ad button. It shows the loaded ad's icon or logo, or ic_action_ads when the
     * ad supplies none.
     */
    ImageView adIconView;



    public static String currentPath = null;
    private int pendingRequest;

    /**
     * True while the ad panel is open. The ad button tap sets it and either close button clears
     * it, and each change is pushed to sandboxView when one exists.
     */
    private boolean adVisible = false;

    String imagePath;

    File imageFile;



    ImageButton colorButton, settingsButton, patternButton;


    View currentView = null;



    int loadedImageCount = 0;



    int counter = 0;

    ArrayList<Bitmap> bitmapList = new ArrayList<Bitmap>();
    float scaleFactor = 0;
    int borderWidth = 5;

    String apiKey = "YOUR_AVIARY_API_KEY";
    String apiSecret = "YOUR_AVIARY_API_SECRET";

    boolean enabled = true;


    /**
     * Runs once per activity instance and keeps a fixed order. It stores the context, sets the
     * content view, takes layoutMode from MainActivity, sizes the collage square, wires the share
     * and ad buttons, inflates the layout, and finally starts the first ad load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is stored before anything else, because the share listener, openImage's toasts
        // and onActivityResult's new SandboxView all read it later.
        context = this;
        setContentView(R.layout.activity_second);
        // Each creation overwrites the static layoutMode with MainActivity's value, so whatever
        // the field held before is replaced before inflateLayout reads it.
        layoutMode = MainActivity.selectedImage;
        displayWidth = getWindowManager().getDefaultDisplay().getWidth();
        backgroundLayout = (RelativeLayout) findViewById(R.id.backgroundLayout);
        // The collage area is a square: the screen width less a margin that grows with it.
        int side = displayWidth - getMarginForWidth(displayWidth);
        // The square must be in place before inflateLayout, which reads this width and height back
        // through getLayoutParams() for every layer it adds. For example, a 720-pixel screen gives
        // a margin of 150 and a 570 by 570 area, and a 1080-pixel screen gives a margin of 200 and
        // 880 by 880.
        backgroundLayout.setLayoutParams(new LinearLayout.LayoutParams(side, side));
        shareButton = (ImageButton) findViewById(R.id.shareButton);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The collage area, with the pictures placed in it, is drawn into a bitmap, saved,
                // and offered to other apps.
                Bitmap collage = Bitmap.createBitmap(backgroundLayout.getWidth(),
                        backgroundLayout.getHeight(), Bitmap.Config.ARGB_8888);
                // Drawing through a Canvas renders backgroundLayout and all of its child views,
                // including every placed image, into the ARGB_8888 bitmap at the container's
                // current size.
                backgroundLayout.draw(new Canvas(collage));
                // saveBitmapToFile writes to one fixed file name, so each share replaces the file
                // written by the previous one.
                String savedPath = saveBitmapToFile(collage);
                if (savedPath == null) {
                    Toast.makeText(context, "Could not save the collage.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The returned path is wrapped in a File only after the null check, so a failed
                // write never reaches the share intent.
                File file = new File(savedPath);
                Intent share = new Intent(Intent.ACTION_SEND);
                // The MIME type matches the PNG format saveBitmapToFile writes, and the file's Uri
                // goes in EXTRA_STREAM for the receiving app to read.
                share.setType("image/png");
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                // The chooser lists apps that handle ACTION_SEND for image/png and lets the user
                // pick one.
                startActivity(Intent.createChooser(share, "Share collage"));
            }
        });
        // adContainer, adContainer2, adPanel and adIconView are all looked up before loadNativeAd
        // runs, because its callbacks and the popup listeners use them.
        adContainer = (LinearLayout) findViewById(R.id.adContainer);
        adContainer2 = (FrameLayout) findViewById(R.id.adContainer2);
        adPanel = (LinearLayout) findViewById(R.id.adPanel);
        adIconView = (ImageView) findViewById(R.id.adIconView);
        entranceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
        entranceAnimation.setRepeatCount(Animation.INFINITE);
        // Opens the ad panel from the pulsing button and fills it with whichever ad the last load
        // kept.
        adContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad button stops pulsing and gives way to the panel, which shows the ad kept
                // by the last load.
                adContainer.clearAnimation();
                // Clearing the view's animation and then cancelling and resetting the Animation
                // object stops the infinite repeat, so the pulse starts from its beginning at the
                // next showAdButton call.
                entranceAnimation.cancel();
                entranceAnimation.reset();
                adContainer.setVisibility(View.INVISIBLE);
                adPanel.setVisibility(View.VISIBLE);
                // Removing earlier ad views first keeps at most one ad view in the container, even
                // after repeated taps or reloads.
                adContainer2.removeAllViews();
                // An app-install ad is used when one is held, and otherwise the content ad. The
                // load listeners clear the other kind, so this picks whichever kind loaded last.
                if (appInstallAd != null) {
                    // A fresh ad view is inflated for each tap with no parent, and
                    // populateAppInstallAd registers and fills its asset views before it is added
                    // to the container.
                    NativeAppInstallAdView appInstallView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install_popup, null);
                    populateAppInstallAd(appInstallAd, appInstallView);
                    adContainer2.addView(appInstallView);
                } else {
                    // The content branch inflates native_content_ads and fills it through
                    // populateContentAd.
                    NativeContentAdView contentView = (NativeContentAdView) getLayoutInflater().inflate(R.layout.native_content_ads, null);
                    populateContentAd(contentAd, contentView);
                    adContainer2.addView(contentView);
                }
                // adVisible is set only after the panel has been filled and shown. It then goes to
                // the latest SandboxView. Before any image is placed sandboxView is null, so only
                // the flag changes.
                adVisible = true;
                if (sandboxView != null) {
                    sandboxView.setAdVisible(adVisible);
                }
            }
        });
        // inflateLayout runs after setContentView, so findViewById can reach the new cells, and
        // after backgroundLayout has its square LayoutParams, which each layer copies.
        inflateLayout();
        // The ad load starts last, once adContainer, adIconView and entranceAnimation exist,
        // because showAdButton uses all three when a load succeeds.
        loadNativeAd();
    }

    /**
     * A pick's result goes on to the editor through openImage. The editor's result is placed, as
     * a SandboxView, in the cell whose number selectedCell holds. A cancelled pick or edit changes
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK continues, so data.getData() below runs only for a completed pick.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == pickRequestCode) {
            // getPathFromUri turns the gallery's content Uri into a file path, or gives null.
            // openImage answers a null path with a toast instead of starting the editor.
            openImage(getPathFromUri(data.getData()));
        } else if (requestCode == editorRequestCode) {
            // Decodes the file the editor wrote at outputPath into a new Bitmap and wraps it in a
            // SandboxView. The view is also kept in sandboxView so later changes to the ad panel
            // reach it.
            sandboxView = new SandboxView(context, decodeBitmapFile(outputPath));
            // Modes 1 to 36 store their cells in LinearLayout slot fields and 37 to 54 in
            // FrameLayout fields, and this split follows that. For example, layoutMode 36 with
            // selectedCell 3 adds to thirdSlot, while layoutMode 47 with selectedCell 3 adds to
            // thirdFrame. A layoutMode of 0 or below also takes the slot path.
            if (layoutMode <= 36) {
                addViewToSlot(sandboxView);
            } else {
                addViewToFrame(sandboxView);
            }
        }
    }

    /**
     * Opens the gallery pick for images. Its result comes back under pickRequestCode.
     */
    private void pickImage() {
        // ACTION_PICK on the external images collection returns the chosen image's content Uri as
        // the result data, which onActivityResult turns into a path.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                pickRequestCode);
    }

    /**
     * True when the file's name gives an image type, such as .jpg or .png.
     */
    private boolean isImageFile(String path) {
        // guessContentTypeFromName works only from the name's extension and never opens the file.
        // A path ending in .png gives image/png and true. A path whose extension maps to a
        // non-image type, or to nothing, gives false.
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image/");
    }

    /**
     * As on the home screen, asks for one ad of either kind. The ad that loads is kept and the
     * other kind cleared, so a tap on the ad button shows the newest one. A failed load leaves the
     * button as it was.
     */
    private void loadNativeAd() {
        // Each call builds a new loader with both listeners and sends one request. onCreate calls
        // it once, and each close of the ad panel calls it again.
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), "YOUR_NATIVE_AD_UNIT_ID");
        // Only one of the two listeners fires for a given successful load. The one that does swaps
        // in its ad and refreshes the button.
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                // Storing this ad and clearing contentAd makes the next ad button tap show this
                // app-install ad.
                appInstallAd = nativeAppInstallAd;
                contentAd = null;
                // The app icon goes into the ad button, and showAdButton falls back to a bundled
                // drawable when the icon or its drawable is missing.
                showAdButton(nativeAppInstallAd.getIcon());
            }
        });
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd nativeContentAd) {
                // A content ad replaces any held app-install ad in the same way, so the newest
                // load always wins.
                contentAd = nativeContentAd;
                appInstallAd = null;
                // Content ads use their logo in the button where app-install ads use their icon.
                showAdButton(nativeContentAd.getLogo());
            }
        });
        // A plain request with no extra settings. Its result arrives later on one listener, or on
        // neither when the load fails.
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the pulsing ad button with the ad's icon or logo, or ic_action_ads when it has none.
     */
    private void showAdButton(NativeAd.Image icon) {
        // The Image and its drawable are both checked, since either can be null, before the ad's
        // own drawable is used.
        if (icon != null && icon.getDrawable() != null) {
            adIconView.setImageDrawable(icon.getDrawable());
        } else {
            adIconView.setImageResource(R.drawable.ic_action_ads);
        }
        // The button is made visible and then the pulse starts. The ad button's click listener
        // undoes both steps when tapped.
        adContainer.setVisibility(View.VISIBLE);
        adContainer.startAnimation(entranceAnimation);
    }

    /**
     * Always writes to the same file name under Photos, so each call overwrites the previous
     * image. Returns null when the image could not be written.
     */
    private String saveBitmapToFile(Bitmap bitmap) {
        String path="";
        // The folder is Photos under the external storage root, created along with any missing
        // parents. If it cannot be created, opening the stream below throws and the method returns
        // null.
        File sd = Environment.getExternalStorageDirectory();
        path = sd + "/Photos/";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        path = dir + "/download_image_123.png";
        try {
            FileOutputStream fos = new FileOutputStream(path);
            // Compresses at quality 100 and lossless PNG. compress returns false when encoding
            // fails, and the stream is flushed and closed before that result is checked.
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            if (!written) {
                return null;
            }
        }
        catch (Exception e) {
            // A write failure gives null, so a missing or incomplete file is not passed on as saved.
            e.printStackTrace();
            return null;
        }

        // On success the caller gets the full path, ending in /Photos/download_image_123.png under
        // the external storage root.
        return path;
    }


    /**
     * Places a view in one of the four frame cells of layouts 37 to 54. Each call only adds a
     * child and removes none, so a second image for the same frame is stacked on top of the first.
     */
    private void addViewToFrame(View viewToBeAdded) {
        // selectedCell selects the target frame here; only 1 to 4 are handled, and any other value
        // adds the view nowhere.
        if(selectedCell==1) {
            // Frames only lose their background drawable here. Unlike addViewToSlot, no white
            // background color is set before the view is added.
            firstFrame.setBackgroundDrawable(null);
            firstFrame.addView(viewToBeAdded);
        }else if(selectedCell==2){
            // The println calls in this method only write to standard output and do not change
            // placement.
            System.out.println("second");
            secondFrame.setBackgroundDrawable(null);
            secondFrame.addView(viewToBeAdded);
        }else if (selectedCell==3){
            System.out.println("three");
            thirdFrame.setBackgroundDrawable(null);
            thirdFrame.addView(viewToBeAdded);
        }else if (selectedCell==4){
            // Worked case: layout 50 with a tap on its fourth cell stores 4, and the edited image
            // lands here in fourthFrame.
            fourthFrame.setBackgroundDrawable(null);
            fourthFrame.addView(viewToBeAdded);
        }
    }

    /**
     * Fills one inflated app-install ad view. It registers the headline, image, body,
     * call-to-action and icon views, wires the close button, sets the texts and images, and binds
     * the ad last.
     */
    private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline));
        adView.setImageView(adView.findViewById(R.id.popup_appinstall_image));
        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon));


        // Closing clears and hides the panel, turns adVisible off for the latest SandboxView and
        // starts a new load. adContainer stays invisible from the tap that opened the panel until
        // that load succeeds and showAdButton shows it again.
        adView.findViewById(R.id.close_ad_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adContainer2.removeAllViews();
                adPanel.setVisibility(View.GONE);
                adVisible = false;
                if (sandboxView != null) {
                    sandboxView.setAdVisible(adVisible);
                }
                // A failed reload leaves the ad button hidden, since only a successful load calls
                // showAdButton.
                loadNativeAd();
            }
        });

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        // The call-to-action view is made visible and then cast to Button for its text, so the
        // layout must use a Button for that id.
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText( nativeAppInstallAd.getCallToAction());

        ((ImageView)adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

        // Only the first image in the list is shown. An empty list leaves the image view as it was
        // inflated.
        List<NativeAd.Image> images = nativeAppInstallAd.getImages();

        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        // The ad is handed to the view only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAppInstallAd);

    }

    /**
     * Same steps as populateAppInstallAd for a content ad, with a logo view in place of the icon
     * view and the native_content_ads ids.
     */
    private void populateContentAd(NativeContentAd nativeContentAd, NativeContentAdView adView){
        adView.setHeadlineView(adView.findViewById(R.id.contentAdsTitle));
        adView.setBodyView(adView.findViewById(R.id.contentAdsBody));
        adView.setImageView(adView.findViewById(R.id.contentAdsImage));
        adView.setCallToActionView(adView.findViewById(R.id.contentAction));
        adView.setLogoView(adView.findViewById(R.id.contentAdsLogo));

        // Same close behavior as the app-install popup: clear the container, hide the panel, turn
        // the flag off and load again.
        adView.findViewById(R.id.close_ad_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adContainer2.removeAllViews();
                adPanel.setVisibility(View.GONE);
                adVisible = false;
                if (sandboxView != null) {
                    sandboxView.setAdVisible(adVisible);
                }
                loadNativeAd();
            }
        });


        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        // As in the app-install view, the call-to-action must be a Button for the cast below.
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());

        NativeAd.Image logoImage = nativeContentAd.getLogo();

        // A null logo hides the logo view with GONE so it takes no space. Otherwise the drawable
        // is set and the view is made visible explicitly.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());

            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        List<NativeAd.Image> images = nativeContentAd.getImages();

        // Only the first image of the ad is shown. With no images the inflated image view is left
        // alone.
        if (nativeContentAd.getImages().size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        // The content ad is bound last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeContentAd);
    }

    /**
     * Maps a screen width in pixels to the margin taken off the collage side. Up to 240 gives 10,
     * 241 to 320 gives 40, 321 to 480 gives 100, 481 to 720 gives 150, and above 720 gives 200.
     * Every int falls in exactly one branch, zero and negatives included, so the starting value is
     * always replaced.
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
        // Examples: width 320 returns 40, leaving a 280-pixel square, and width 480 returns 100,
        // leaving 380.
        return margin;
    }

    /**
     * Places a view in one of the nine slot cells used by layouts 1 to 36. Like addViewToFrame it
     * only adds, so a second image for the same slot becomes another child next to the first.
     */
    private void addViewToSlot(View viewToBeAdded) {

        // selectedCell selects one of nine slots; only 1 to 9 are handled, and any other value
        // adds the view nowhere. The chosen slot's background drawable is cleared and set to white
        // before the view goes in.
        if (selectedCell == 1) {
            // Slot 1 is assigned by every slot layout from 1 to 36, so this branch always reaches
            // a cell of the current layout.
            firstSlot.setBackgroundDrawable(null);
            firstSlot.setBackgroundColor(Color.WHITE);
            firstSlot.addView(viewToBeAdded);
        } else if (selectedCell == 2) {

            secondSlot.setBackgroundDrawable(null);
            secondSlot.setBackgroundColor(Color.WHITE);
            secondSlot.addView(viewToBeAdded);
        } else if (selectedCell == 3) {

            thirdSlot.setBackgroundDrawable(null);
            thirdSlot.setBackgroundColor(Color.WHITE);
            thirdSlot.addView(viewToBeAdded);
        } else if (selectedCell == 4) {
            fourthSlot.setBackgroundDrawable(null);
            fourthSlot.setBackgroundColor(Color.WHITE);
            fourthSlot.addView(viewToBeAdded);
        } else if (selectedCell == 5) {
            fifthSlot.setBackgroundDrawable(null);
            fifthSlot.setBackgroundColor(Color.WHITE);
            fifthSlot.addView(viewToBeAdded);
        } else if (selectedCell == 6) {
            sixthSlot.setBackgroundDrawable(null);
            sixthSlot.setBackgroundColor(Color.WHITE);
            sixthSlot.addView(viewToBeAdded);
        } else if (selectedCell == 7) {
            // Slots 7 to 9 are reached only from layouts that assign them: 20 and 35 for the
            // seventh, and 35 alone for the eighth and ninth. For example, a tap on layout 35's
            // ninth cell stores 9, and the edited image lands in ninthSlot.
            seventhSlot.setBackgroundDrawable(null);
            seventhSlot.setBackgroundColor(Color.WHITE);
            seventhSlot.addView(viewToBeAdded);
        } else if (selectedCell == 8) {
            eighthSlot.setBackgroundDrawable(null);
            eighthSlot.setBackgroundColor(Color.WHITE);
            eighthSlot.addView(viewToBeAdded);
        } else if (selectedCell == 9) {
            ninthSlot.setBackgroundDrawable(null);
            ninthSlot.setBackgroundColor(Color.WHITE);
            ninthSlot.addView(viewToBeAdded);
        }

    }

    Context context;

    String outputPath;




    /**
     * Receives the file path from getPathFromUri and starts the editor only when the name looks
     * like an image. A null path or a non-image name shows a toast, and nothing else runs.
     */
    private void openImage(String mediaUri) {

        if (mediaUri != null) {
            // Verify it's an image

            if (isImageFile(mediaUri)) {

                // The path string is parsed as it stands and becomes the data of the editor
                // intent.
                Uri uri = Uri.parse(mediaUri);
                openFeatherEditor(uri);
            } else {

                // A path whose extension is not an image type stops here, and the editor never
                // opens.
                Toast.makeText(context,
                        "Image format not supported..",
                        Toast.LENGTH_SHORT).show();
            }
        } else {

            // A null path, which getPathFromUri gives when the cursor has no usable row, stops
            // here.
            Toast.makeText(context, "unsupported media file.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Decodes the whole file at full size, with no sampling options. A missing or unreadable file
     * throws an IOException, which is caught and gives null, and decodeStream itself returns null
     * for data it cannot decode.
     */
    private Bitmap decodeBitmapFile(String mediaUri ) {
        Bitmap bitmapImage = null;
        try {

            File f = new File(mediaUri);


            FileInputStream descriptor = new FileInputStream(f);
            bitmapImage = BitmapFactory.decodeStream(descriptor);
            descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The caller, onActivityResult, passes this result straight to a new SandboxView, whether
        // or not decoding produced a bitmap.
        return bitmapImage;
    }

    /**
     * Reads the MediaStore DATA column from the first row. When the resolver returns no cursor,
     * the URI's own path is used instead. A cursor with no row or no DATA column gives null.
     */
    private String getPathFromUri(Uri uri) {

        // A null projection asks for every column, so DATA can be looked up by name below.
        String filePath = null;
        Cursor cursor = getContentResolver().query(uri, null, null, null,
                null);
        if (cursor == null) {
            // No cursor returned: fall back to the URI's own path.
            filePath = uri.getPath();
        } else {
            int column = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            // Both checks guard getString: an empty cursor fails moveToFirst, and a missing DATA
            // column gives index -1.
            if (cursor.moveToFirst() && column != -1) {
                filePath = cursor.getString(column);
            }
            // The cursor is closed whether or not a path was read from it.
            cursor.close();
        }
        return filePath;
    }

    /**
     * The editor's result comes back to onActivityResult under editorRequestCode.
     */
    private void openFeatherEditor(Uri snapUri) {

        // Builds the editor intent with the picked image as its data and passes the editor's
        // options as extras under the string keys shown.
        Intent newIntent = new Intent(this, FeatherActivity.class);
        newIntent.setData(snapUri);
        // The output goes to edited_image.jpg in the app's internal files directory, so each edit
        // replaces the previous file. onActivityResult decodes it as soon as the editor returns,
        // before another edit can start.
        outputPath = new File(getFilesDir(), "edited_image.jpg").getPath();
        // The output location is handed over as a file Uri built from that same path.
        newIntent.putExtra("output", Uri.parse("file://" + outputPath));
        // The screen width goes in as the size limit, for example 1080 on a 1080-pixel-wide
        // screen.
        newIntent.putExtra("max-image-size", displayWidth);
        // JPEG at quality 90, which matches the .jpg name chosen for outputPath.
        newIntent.putExtra("output-format", Bitmap.CompressFormat.JPEG.name());
        newIntent.putExtra("output-quality", 90);
        newIntent.putExtra("white-label", true);
        // The value of the apiSecret field is passed under extra-api-key-secret.
        newIntent.putExtra("extra-api-key-secret", apiSecret);

        // The fourteen tool names offered to the editor.
        newIntent.putExtra("tools-list", new String[] { "EFFECTS", "ENHANCE", "CROP", "CONTRAST", "ADJUST", "MEME", "TEXT", "RED_EYE", "BRIGHTNESS", "SATURATION", "DRAWING", "SHARPNESS", "WHITEN", "BLEMISH"});

        // Started for a result under editorRequestCode, so the finished edit comes back to
        // onActivityResult and is placed in the stored cell.
        startActivityForResult(newIntent, editorRequestCode);
    }

    /**
     * Inflates the collage chosen by layoutMode into backgroundLayout and gives each of its cells
     * a click listener. Every branch runs in the same order: set cellCount, inflate, add the
     * layer to backgroundLayout, then look up and wire the cells. This method never removes
     * earlier views from backgroundLayout, so a second call adds another layer on top, and
     * findViewById may then return a cell from the older layer. Cell fields the current layout
     * does not use keep whatever an earlier call stored in them, or null.
     */
    private void inflateLayout() {
        // Mode 1 has a single slot found by the id imageone, and its tap stores 1, so the edited
        // image goes to firstSlot.
        if (layoutMode == 1) {
            cellCount = 1;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.one, null);
            // Inflating with a null root drops the layout's own root layout params. addView
            // therefore supplies RelativeLayout.LayoutParams copied from backgroundLayout's square
            // size.
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            // If the id is missing from the view tree, findViewById returns null and the
            // setOnClickListener call below throws NullPointerException.
            firstSlot = (LinearLayout) findViewById(R.id.imageone);

            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // The cell number goes into selectedCell before pickImage() is called. That way
                    // it is already set whenever pickImage() or later code reads it. Swapping the
                    // two lines would leave the previous tap's number in selectedCell while
                    // pickImage() runs.
                    selectedCell = 1;
                    pickImage();
                }
            });
        }

        // TWO
        else if (layoutMode == 2) {
            // Two slots, two_one and two_two, store 1 and 2 and so map to firstSlot and secondSlot
            // in addViewToSlot.
            cellCount = 2;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.two, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.two_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.two_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });
        }

        // THREE
        else if (layoutMode == 3) {
            // Layout 3 also has just two cells, so cellCount is 2 here, not the mode number.
            // thirdSlot and higher are left as an earlier call set them.
            cellCount = 2;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.three, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.three_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.three_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });
        }

        // FOUR
        else if (layoutMode == 4) {
            // Layout four has three cells, so cellCount is 3 and thirdSlot is the highest slot
            // assigned. fourthSlot and above keep their earlier values.
            cellCount = 3;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.four, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.four_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.four_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.four_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });
        }

        // FIVE
        else if (layoutMode == 5) {
            // Layout 5 wires three cells, so cellCount is 3 and taps store 1 to 3.
            cellCount = 3;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.five, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.five_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.five_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.five_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });
        }
        // SIX
        else if (layoutMode == 6) {
            // Three slots, six_one to six_three, storing 1 to 3.
            cellCount = 3;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.six, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.six_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.six_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.six_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });
        }

        // SEVEN
        else if (layoutMode == 7) {
            // Three slots. For example, a tap on seven_two stores 2, and after the pick and edit
            // the image lands in secondSlot.
            cellCount = 3;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.seven, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.seven_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.seven_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.seven_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });
        }
        // EIGHT
        else if (layoutMode == 8) {
            // Layout 8 is the first of the four-cell layouts, which run from 8 through 19. Each
            // has cellCount 4 and taps store 1 to 4.
            cellCount = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.eight, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.eight_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.eight_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.eight_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.eight_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
        }
        // NINE
        else if (layoutMode == 9) {
            // For example, a tap on nine_four stores 4. After the pick and edit, onActivityResult
            // sees layoutMode 9, which is at most 36, and addViewToSlot puts the image in
            // fourthSlot.
            cellCount = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.nine, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.nine_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.nine_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.nine_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.nine_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
        }

        // TEN
        else if (layoutMode == 10) {
            // Each slot field is pointed at a cell of this layer before its listener is set, so
            // addViewToSlot targets ten_one to ten_four.
            cellCount = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.ten, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.ten_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.ten_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.ten_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.ten_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
        }

        // ELEVEN
        else if (layoutMode == 11) {
            // Each anonymous listener holds only its own fixed number, 1 to 4 here, so the order
            // in which listeners are set does not matter.
            cellCount = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.eleven, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.eleven_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.eleven_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.eleven_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.eleven_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
        }
        // TWELVE
        else if (layoutMode == 12) {
            // The pairing of twelve_one to twelve_four with the numbers 1 to 4 decides which slot
            // field each cell's image reaches. Changing an id here moves where picked images land.
            cellCount = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twelve, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twelve_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twelve_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });
            thirdSlot = (LinearLayout) findViewById(R.id.twelve_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.twelve_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
        }

        //THIRTEEN
        else if (layoutMode == 13) {
            // fifthSlot and above keep any view from an earlier call, but no tap in this layout
            // stores more than 4, so addViewToSlot does not reach them.
            cellCount = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirteen, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.thirteen_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.thirteen_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.thirteen_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.thirteen_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
        }

        // FOURTEEN
        else if (layoutMode == 14) {
            // As in every branch, the layer is added to backgroundLayout before the lookups, so
            // findViewById can find the ids it contains.
            cellCount = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourteen, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.fourteen_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.fourteen_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.fourteen_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.fourteen_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
        }

        // FIFTEEN
        else if (layoutMode == 15) {
            // For example, on a 1080-pixel-wide screen this layer is added at 880 by 880, the side
            // computed in onCreate.
            cellCount = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fifteen, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.fifteen_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.fifteen_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.fifteen_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.fifteen_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
        }
        // SIXTEEN
        else if (layoutMode == 16) {
            // Four slots, sixteen_one to sixteen_four, each storing its position number.
            cellCount = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.sixteen, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.sixteen_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.sixteen_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.sixteen_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.sixteen_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
        }

        // SEVENTEEN
        else if (layoutMode == 17) {
            // Each tap sets selectedCell and then opens the gallery. A cancelled pick leaves the
            // number set but places nothing.
            cellCount = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.seventeen, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.seventeen_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.seventeen_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.seventeen_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.seventeen_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
        }

        // EIGHTTEEN
        else if (layoutMode == 18) {
            // The resource and id names here must match the layout XML exactly. A mismatch makes
            // findViewById return null.
            cellCount = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.eightteen, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.eightteen_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.eightteen_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.eightteen_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.eightteen_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
        }

        // NINETTEEN
        else if (layoutMode == 19) {
            // Last of the four-slot modes. Mode 20 next jumps to seven cells.
            cellCount = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.ninetteen, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.nineteen_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.nineteen_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.nineteen_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.nineteen_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
        }

        //TWENTY
        else if (layoutMode == 20) {
            // Layout 20 wires seven cells, so cellCount is 7 and taps store 1 to 7. It is one of
            // only two layouts that use seventhSlot.
            cellCount = 7;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twenty, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twenty_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twenty_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.twenty_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.twenty_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
            // Assigning fifthSlot to seventhSlot here lets taps that store 5 to 7 reach cells of
            // this layer in addViewToSlot.
            fifthSlot = (LinearLayout) findViewById(R.id.twenty_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 5;
                    pickImage();
                }
            });
            sixthSlot = (LinearLayout) findViewById(R.id.twenty_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 6;
                    pickImage();
                }
            });
            seventhSlot = (LinearLayout) findViewById(R.id.twenty_seven);
            seventhSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 7;
                    pickImage();
                }
            });
        }

        // TWENTYONE
        else if (layoutMode == 21) {
            // Layout 21 wires five cells, so cellCount is 5. sixthSlot and above are not touched.
            cellCount = 5;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twentyone, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twentyone_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twentyone_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.twentyone_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.twentyone_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
            // For example, a tap on twentyone_five stores 5, and the image lands in fifthSlot.
            fifthSlot = (LinearLayout) findViewById(R.id.twentyone_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 5;
                    pickImage();
                }
            });
        }

        // TWENTYTWO
        else if (layoutMode == 22) {
            // Layout 22 wires six cells, so cellCount is 6 and taps store 1 to 6.
            cellCount = 6;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twentytwo, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twentytwo_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twentytwo_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.twentytwo_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.twentytwo_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
            fifthSlot = (LinearLayout) findViewById(R.id.twentytwo_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 5;
                    pickImage();
                }
            });
            // With six cells, selectedCell can reach 6, the sixth branch of addViewToSlot.
            sixthSlot = (LinearLayout) findViewById(R.id.twentytwo_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 6;
                    pickImage();
                }
            });
        }

        // TWENTYTHREE
        else if (layoutMode == 23) {
            // Six slots, twentythree_one to twentythree_six. seventhSlot and above keep whatever
            // an earlier call left.
            cellCount = 6;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twentythree, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twentythree_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twentythree_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.twentythree_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.twentythree_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
            fifthSlot = (LinearLayout) findViewById(R.id.twentythree_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 5;
                    pickImage();
                }
            });
            sixthSlot = (LinearLayout) findViewById(R.id.twentythree_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 6;
                    pickImage();
                }
            });
        }

        // TWENTYFOUR
        else if (layoutMode == 24) {
            // Another six-slot layout. A tap on twentyfour_six stores 6 and places the edited
            // image in sixthSlot.
            cellCount = 6;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twentyfour, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twentyfour_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twentyfour_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.twentyfour_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.twentyfour_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
            fifthSlot = (LinearLayout) findViewById(R.id.twentyfour_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 5;
                    pickImage();
                }
            });
            sixthSlot = (LinearLayout) findViewById(R.id.twentyfour_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 6;
                    pickImage();
                }
            });
        }

        // TWENTYFIVE
        else if (layoutMode == 25) {
            // Layout 25 drops back to five cells, so cellCount is 5 and sixthSlot keeps any
            // earlier view.
            cellCount = 5;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twentyfive, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twentyfive_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twentyfive_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.twentyfive_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.twentyfive_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
            fifthSlot = (LinearLayout) findViewById(R.id.twentyfive_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 5;
                    pickImage();
                }
            });
        }

        // TWENTYSIX
        else if (layoutMode == 26) {
            // Back to six slots after mode 25's five.
            cellCount = 6;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twentysix, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twentysix_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twentysix_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.twentysix_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.twentysix_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
            fifthSlot = (LinearLayout) findViewById(R.id.twentysix_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 5;
                    pickImage();
                }
            });
            sixthSlot = (LinearLayout) findViewById(R.id.twentysix_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 6;
                    pickImage();
                }
            });
        }

        // TWENTYSEVEN
        else if (layoutMode == 27) {
            // Six slots, twentyseven_one to twentyseven_six, wired in id order.
            cellCount = 6;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twentyseven, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twentyseven_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twentyseven_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.twentyseven_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });


            fourthSlot = (LinearLayout) findViewById(R.id.twentyseven_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
            fifthSlot = (LinearLayout) findViewById(R.id.twentyseven_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 5;
                    pickImage();
                }
            });
            sixthSlot = (LinearLayout) findViewById(R.id.twentyseven_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 6;
                    pickImage();
                }
            });
        }

        // TWENTYEIGHT
        else if (layoutMode == 28) {
            // Layout 28 wires only three cells, so cellCount is 3 even though nearby modes have
            // more.
            cellCount = 3;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twentyeight, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twentyeight_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twentyeight_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.twentyeight_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });
        }
        // TWENTYNINE
        else if (layoutMode == 29) {
            // Five slots, so only firstSlot to fifthSlot are pointed at cells of this layer.
            cellCount = 5;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.twentynine, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.twentynine_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.twentynine_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.twentynine_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.twentynine_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });

            fifthSlot = (LinearLayout) findViewById(R.id.twentynine_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 5;
                    pickImage();
                }
            });
        }

        // THIRTY
        else if (layoutMode == 30) {
            // Five slots, storing 1 to 5.
            cellCount = 5;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirty, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.thirty_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.thirty_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.thirty_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.thirty_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });

            fifthSlot = (LinearLayout) findViewById(R.id.thirty_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 5;
                    pickImage();
                }
            });
        }

        // THIRTY ONE
        else if (layoutMode == 31) {
            // Six slots. Modes 31 to 34 all wire six cells.
            cellCount = 6;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirtyone, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.thirtyone_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.thirtyone_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.thirtyone_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.thirtyone_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });

            fifthSlot = (LinearLayout) findViewById(R.id.thirtyone_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 5;
                    pickImage();
                }
            });

            sixthSlot = (LinearLayout) findViewById(R.id.thirtyone_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 6;
                    pickImage();
                }
            });
        }
        // THIRTY TWO
        else if (layoutMode == 32) {
            // For example, a tap on thirtytwo_five stores 5, and the image goes to fifthSlot.
            cellCount = 6;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirtytwo, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.thirtytwo_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.thirtytwo_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.thirtytwo_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.thirtytwo_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });

            fifthSlot = (LinearLayout) findViewById(R.id.thirtytwo_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 5;
                    pickImage();
                }
            });

            sixthSlot = (LinearLayout) findViewById(R.id.thirtytwo_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 6;
                    pickImage();
                }
            });
        }

        // THIRTY THREE
        else if (layoutMode == 33) {
            // Six slots, thirtythree_one to thirtythree_six, each mapped to its matching slot
            // field.
            cellCount = 6;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirtythree, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.thirtythree_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.thirtythree_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.thirtythree_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.thirtythree_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });

            fifthSlot = (LinearLayout) findViewById(R.id.thirtythree_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 5;
                    pickImage();
                }
            });

            sixthSlot = (LinearLayout) findViewById(R.id.thirtythree_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 6;
                    pickImage();
                }
            });
        }

        // THIRTY FOUR
        else if (layoutMode == 34) {
            // Six slots, the last of the run that starts at 31.
            cellCount = 6;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirtyfour, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.thirtyfour_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.thirtyfour_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.thirtyfour_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.thirtyfour_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });

            fifthSlot = (LinearLayout) findViewById(R.id.thirtyfour_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 5;
                    pickImage();
                }
            });

            sixthSlot = (LinearLayout) findViewById(R.id.thirtyfour_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 6;
                    pickImage();
                }
            });
        }

        // THIRTY FIVE
        else if (layoutMode == 35) {
            // Layout 35 is the largest collage. Its nine cells give cellCount 9, and its taps
            // store 1 to 9 in selectedCell. It is the only layout that assigns all nine LinearLayout
            // slot fields.
            cellCount = 9;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirtyfive, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.thirtyfive_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.thirtyfive_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.thirtyfive_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });

            fourthSlot = (LinearLayout) findViewById(R.id.thirtyfive_four);
            fourthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });

            fifthSlot = (LinearLayout) findViewById(R.id.thirtyfive_five);
            fifthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 5;
                    pickImage();
                }
            });

            sixthSlot = (LinearLayout) findViewById(R.id.thirtyfive_six);
            sixthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 6;
                    pickImage();
                }
            });

            seventhSlot = (LinearLayout) findViewById(R.id.thirtyfive_seven);
            seventhSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 7;
                    pickImage();
                }
            });

            eighthSlot = (LinearLayout) findViewById(R.id.thirtyfive_eight);
            eighthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 8;
                    pickImage();
                }
            });

            ninthSlot = (LinearLayout) findViewById(R.id.thirtyfive_nine);
            ninthSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 9;
                    pickImage();
                }
            });
        }

        // THIRTY SIX
        else if (layoutMode == 36) {
            // Three slots. This is the highest mode that onActivityResult routes to addViewToSlot,
            // so its cells have to be LinearLayout slot fields.
            cellCount = 3;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirtysix, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstSlot = (LinearLayout) findViewById(R.id.thirtysix_one);
            firstSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondSlot = (LinearLayout) findViewById(R.id.thirtysix_two);
            secondSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdSlot = (LinearLayout) findViewById(R.id.thirtysix_three);
            thirdSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });
        }

        // THIRTY SEVEN
        else if (layoutMode == 37) {
            // From layout 37 on, cells are FrameLayouts stored in firstFrame to fourthFrame. The
            // LinearLayout slot fields are not touched, so they keep views from any earlier call.
            // Layouts 37 to 45 each have a single cell, so cellCount is 1 and a tap always stores
            // 1.
            cellCount = 1;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirtyseven, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.thirtyseven_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

        }

        // THIRTY EIGHT
        else if (layoutMode == 38) {
            // Single FrameLayout cell thirtyeight_one. Its image goes through addViewToFrame to
            // firstFrame.
            cellCount = 1;

            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirtyeight, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.thirtyeight_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });
        }

        // THIRTY NINE
        else if (layoutMode == 39) {
            // Single frame. secondFrame to fourthFrame are untouched here and cannot be chosen,
            // since the one tap stores 1.
            cellCount = 1;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.thirtynine, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.thirtynine_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });
        }

        // FOURTY
        else if (layoutMode == 40) {
            // Single frame fourty_one. After the edit, layoutMode 40 is above 36, so the image
            // goes to firstFrame.
            cellCount = 1;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourty, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourty_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });
        }

        // FOURTY ONE
        else if (layoutMode == 41) {
            // Single frame, wired like the modes around it.
            cellCount = 1;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.foutyone, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtyone_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });
        }

        // FOURTY TWO
        else if (layoutMode == 42) {
            // Single frame fourtytwo_one, storing 1.
            cellCount = 1;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourtytwo, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtytwo_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });
        }


        // FOURTY THREE
        else if (layoutMode == 43) {
            // Single frame fourtythree_one, storing 1.
            cellCount = 1;

            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourtythree, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtythree_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });
        }

        // FOURTY TWO
        else if (layoutMode == 42) {
            cellCount = 1;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourtytwo, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtytwo_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });
        }


        // FOURTY THREE
        else if (layoutMode == 43) {
            cellCount = 1;

            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourtythree, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtythree_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });
        }

        // FOURTY FOUR
        else if (layoutMode == 44) {
            // Single frame fourtyfour_one, storing 1.
            cellCount = 1;

            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourtyfour, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtyfour_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });
        }

        // FOURTY FIVE
        else if (layoutMode == 45) {
            // Last of the single-frame modes. Mode 46 next moves to four frames.
            cellCount = 1;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourtyfive, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtyfive_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });
        }

        // FOURTY SIX
        else if (layoutMode == 46) {
            // Layout 46 wires four FrameLayout cells, filling firstFrame through fourthFrame.
            // cellCount is 4 and taps store 1 to 4.
            cellCount = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourtysix, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtysix_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondFrame = (FrameLayout) findViewById(R.id.fourtysix_two);
            secondFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdFrame = (FrameLayout) findViewById(R.id.fourtysix_three);
            thirdFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });


            fourthFrame = (FrameLayout) findViewById(R.id.fourtysix_four);
            fourthFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
        }


        // FOURTY SEVEN
        else if (layoutMode == 47) {
            // Three frames. fourthFrame keeps an earlier value, but no tap here stores 4.
            cellCount = 3;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourtyseven, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtyseven_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondFrame = (FrameLayout) findViewById(R.id.fourtyseven_two);
            secondFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdFrame = (FrameLayout) findViewById(R.id.fourtyseven_three);
            thirdFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });

        }

        // FOURTY EIGHT
        else if (layoutMode == 48) {
            // Four frames, fourtyeight_one to fourtyeight_four, so every frame field points into
            // this layer.
            cellCount = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourtyeight, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtyeight_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondFrame = (FrameLayout) findViewById(R.id.fourtyeight_two);
            secondFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdFrame = (FrameLayout) findViewById(R.id.fourtyeight_three);
            thirdFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });


            fourthFrame = (FrameLayout) findViewById(R.id.fourtyeight_four);
            fourthFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
        }

        // FOURTY NINE
        else if (layoutMode == 49) {
            // Three frames again, with cellCount back at 3.
            cellCount = 3;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fourtynine, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fourtynine_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondFrame = (FrameLayout) findViewById(R.id.fourtynine_two);
            secondFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdFrame = (FrameLayout) findViewById(R.id.fourtynine_three);
            thirdFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });

        }

        // FIFTY
        else if (layoutMode == 50) {
            // Four frames. For example, a tap on fifty_four stores 4, and the edited image goes to
            // fourthFrame through addViewToFrame.
            cellCount = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fifty, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fifty_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondFrame = (FrameLayout) findViewById(R.id.fifty_two);
            secondFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdFrame = (FrameLayout) findViewById(R.id.fifty_three);
            thirdFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });


            fourthFrame = (FrameLayout) findViewById(R.id.fifty_four);
            fourthFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
        }

        // FIFTY ONE
        else if (layoutMode == 51) {
            // Three frames, fiftyone_one to fiftyone_three.
            cellCount = 3;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fiftyone, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fiftyone_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondFrame = (FrameLayout) findViewById(R.id.fiftyone_two);
            secondFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdFrame = (FrameLayout) findViewById(R.id.fiftyone_three);
            thirdFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });

        }

        // FIFTY TWO
        else if (layoutMode == 52) {
            // Three frames, fiftytwo_one to fiftytwo_three.
            cellCount = 3;

            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fiftytwo, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fiftytwo_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondFrame = (FrameLayout) findViewById(R.id.fiftytwo_two);
            secondFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdFrame = (FrameLayout) findViewById(R.id.fiftytwo_three);
            thirdFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });

        }

        // FIFTY THREE
        else if (layoutMode == 53) {
            // Three frames, the same shape as modes 51 and 52.
            cellCount = 3;

            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fiftythree, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fiftythree_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondFrame = (FrameLayout) findViewById(R.id.fiftythree_two);
            secondFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdFrame = (FrameLayout) findViewById(R.id.fiftythree_three);
            thirdFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });

        }

        // FIFTY FOUR
        else if (layoutMode == 54) {
            // Layout 54 is the highest mode handled. It wires four FrameLayout cells, so
            // cellCount is 4. Any layoutMode above 54 falls through every branch and changes
            // nothing.
            cellCount = 4;
            LayoutInflater myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View myLayout = myinflater.inflate(R.layout.fiftyfour, null);
            backgroundLayout.addView(myLayout, new RelativeLayout.LayoutParams(
                    backgroundLayout.getLayoutParams().width,
                    backgroundLayout.getLayoutParams().height));

            firstFrame = (FrameLayout) findViewById(R.id.fiftyfour_one);
            firstFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 1;
                    pickImage();
                }
            });

            secondFrame = (FrameLayout) findViewById(R.id.fiftyfour_two);
            secondFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 2;
                    pickImage();
                }
            });

            thirdFrame = (FrameLayout) findViewById(R.id.fiftyfour_three);
            thirdFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 3;
                    pickImage();
                }
            });


            // fourthFrame is the highest cell any frame layout assigns, which matches the four
            // branches of addViewToFrame.
            fourthFrame = (FrameLayout) findViewById(R.id.fiftyfour_four);
            fourthFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedCell = 4;
                    pickImage();
                }
            });
        }
    }
}
