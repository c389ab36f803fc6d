/*
 * Shows a screen of 54 picture buttons arranged across the pages of a ViewFlipper that the user
 * swipes sideways, with six small indicator images marking the current page. Tapping a picture
 * stores its number in the static selectedImage and opens secondActivity, showing an interstitial
 * ad if one has loaded. Every touch passes through dispatchTouchEvent into a GestureDetector whose
 * FlingListener flips pages and updates the indicators. A native ad loaded through AdLoader makes
 * a pulsing popup button appear; tapping it inflates the matching ad view into a placeholder, and
 * the close button or Back hides it and requests a fresh ad. The shared popupShowing flag blocks
 * both flings and clicks while the ad popup is open.
 */
package com.evnonex.photocollage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

/**
 * Implements View.OnClickListener so that one onClick handles both the popup button and every
 * picture button, telling them apart by view id.
 */
public class MainActivity extends Activity implements View.OnClickListener{


    /**
     * Picture buttons, bound by bindImageButtons; the button with id ImageN makes onClick set
     * selectedImage to N.
     */
    Button imageButton1,imageButton2,imageButton3,imageButton4,imageButton5,imageButton6,imageButton7,imageButton8,imageButton9,imageButton10,
            imageButton11,imageButton12,imageButton13,imageButton14,imageButton15,imageButton16,imageButton17,imageButton18,imageButton19,imageButton20,
            imageButton21,imageButton22,imageButton23,imageButton24,imageButton25,imageButton26,imageButton27,imageButton28,imageButton29,imageButton30,
            imageButton31,imageButton32,imageButton33,imageButton34,imageButton35,imageButton36,imageButton37,imageButton38,imageButton39,imageButton40,
            imageButton41,imageButton42,imageButton43,imageButton44,imageButton45,imageButton46,imageButton47,imageButton48,imageButton49,imageButton50,
            imageButton51,imageButton52,imageButton53,imageButton54;
    /**
     * Eighteen rows of the picture grid; applyPaddingForWidth gives all of them the same bottom
     * padding.
     */
    TableRow tableRow6_1,tableRow6_2,tableRow6_3,tableRow5_1,tableRow5_2,tableRow5_3,tableRow1_1,tableRow1_2,tableRow1_3,tableRow2_1,
             tableRow2_2,tableRow2_3,tableRow3_1,tableRow3_2,tableRow3_3,tableRow4_1,tableRow4_2,tableRow4_3;

    /**
     * The pulsing button that appears once a native ad has loaded; its id R.id.popupButton is also
     * the first case in onClick.
     */
    private LinearLayout popupButtonLayout;
    /**
     * Holds the single inflated ad view while the popup is open; cleared on close and before each
     * new view is added.
     */
    FrameLayout popupAdPlaceholder;
    /**
     * adRequestInitial is reused for every onStart load of interstitialAd, while adRequestBack is
     * used once in onCreate.
     */
    AdRequest adRequestInitial, adRequestBack;
    /**
     * Set to true when the popup button is tapped and back to false by either close button or
     * Back; while true, onFling swallows swipes and onClick ignores every tap.
     */
    private boolean popupShowing = false;
    private ViewFlipper viewFlipper=null;
    /**
     * Child index captured before showPrevious, handed to highlightAfterBackwardFlip.
     */
    int nextChildIndex;
    /**
     * Child index captured before showNext, handed to highlightAfterForwardFlip.
     */
    int previousChildIndex;
    /**
     * Stays null until onCreate builds it, so the touch overrides depend on onCreate having run
     * first.
     */
    private GestureDetector gestureDetector=null;
    /**
     * Static, so the chosen number outlives this instance and needs no Intent extra; holds 1 to 54
     * after a picture tap and 0 before any tap.
     */
    public static int  selectedImage=0;
    /**
     * The six page indicators; exactly one is given greenBitmap after each flip and the rest
     * whiteBitmap.
     */
    ImageView firstImage,secondImage,thirdImage,fourthImage,fifthImage,sixthImage;
    /**
     * Decoded once in onCreate and shared by all six indicators.
     */
    Bitmap whiteBitmap,greenBitmap;
    /**
     * Loaded in onStart and shown by startActivityWithAd when a picture is opened.
     */
    private InterstitialAd interstitialAd;
    /**
     * Loaded once in onCreate and shown on Back when the popup is closed.
     */
    private InterstitialAd interstitialAdOnBack;

    /**
     * Chooses which stored ad onClick renders; each loader callback overwrites it, so the format
     * of the most recent ad wins.
     */
    boolean isAppInstallAd;
    private NativeAppInstallAd appInstallAd;
    private NativeContentAd contentAd;

    /**
     * The popup container; INVISIBLE at start, VISIBLE while an ad is shown and GONE after
     * closing, and onBackPressed checks for VISIBLE to decide whether Back closes the popup.
     */
    LinearLayout layoutContainer;
    /**
     * Loaded from R.anim.scale and set to repeat forever in onCreate, so the popup button keeps
     * pulsing until onClick clears it.
     */
    Animation popupAnimation;
    /**
     * Shows the icon or logo of the loaded ad on the popup button, sized in onCreate to a tenth of
     * the screen width.
     */
    ImageView popUpImageView;


    /**
     * Looks up each picture button and registers this activity as its listener; every id must
     * exist in activity_main, since a null result would throw on setOnClickListener.
     */
    private void bindImageButtons() {
        imageButton1 = (Button) findViewById(R.id.Image1);
        imageButton1.setOnClickListener(this);
        imageButton2 = (Button) findViewById(R.id.Image2);
        imageButton2.setOnClickListener(this);
        imageButton3 = (Button) findViewById(R.id.Image3);
        imageButton3.setOnClickListener(this);
        imageButton4 = (Button) findViewById(R.id.Image4);
        imageButton4.setOnClickListener(this);
        imageButton5 = (Button) findViewById(R.id.Image5);
        imageButton5.setOnClickListener(this);
        imageButton6 = (Button) findViewById(R.id.Image6);
        imageButton6.setOnClickListener(this);
        imageButton7 = (Button) findViewById(R.id.Image7);
        imageButton7.setOnClickListener(this);
        imageButton8 = (Button) findViewById(R.id.Image8);
        imageButton8.setOnClickListener(this);
        imageButton9 = (Button) findViewById(R.id.Image9);
        imageButton9.setOnClickListener(this);
        imageButton10 = (Button) findViewById(R.id.Image10);
        imageButton10.setOnClickListener(this);
        imageButton11 = (Button) findViewById(R.id.Image11);
        imageButton11.setOnClickListener(this);
        imageButton12 = (Button) findViewById(R.id.Image12);
        imageButton12.setOnClickListener(this);
        imageButton13 = (Button) findViewById(R.id.Image13);
        imageButton13.setOnClickListener(this);
        imageButton14 = (Button) findViewById(R.id.Image14);
        imageButton14.setOnClickListener(this);
        imageButton15 = (Button) findViewById(R.id.Image15);
        imageButton15.setOnClickListener(this);
        imageButton16 = (Button) findViewById(R.id.Image16);
        imageButton16.setOnClickListener(this);
        imageButton17 = (Button) findViewById(R.id.Image17);
        imageButton17.setOnClickListener(this);
        imageButton18 = (Button) findViewById(R.id.Image18);
        imageButton18.setOnClickListener(this);
        imageButton19 = (Button) findViewById(R.id.Image19);
        imageButton19.setOnClickListener(this);
        imageButton20 = (Button) findViewById(R.id.Image20);
        imageButton20.setOnClickListener(this);
        imageButton21 = (Button) findViewById(R.id.Image21);
        imageButton21.setOnClickListener(this);
        imageButton22 = (Button) findViewById(R.id.Image22);
        imageButton22.setOnClickListener(this);
        imageButton23 = (Button) findViewById(R.id.Image23);
        imageButton23.setOnClickListener(this);
        imageButton24 = (Button) findViewById(R.id.Image24);
        imageButton24.setOnClickListener(this);
        imageButton25 = (Button) findViewById(R.id.Image25);
        imageButton25.setOnClickListener(this);
        imageButton26 = (Button) findViewById(R.id.Image26);
        imageButton26.setOnClickListener(this);
        imageButton27 = (Button) findViewById(R.id.Image27);
        imageButton27.setOnClickListener(this);
        imageButton28 = (Button) findViewById(R.id.Image28);
        imageButton28.setOnClickListener(this);
        imageButton29 = (Button) findViewById(R.id.Image29);
        imageButton29.setOnClickListener(this);
        imageButton30 = (Button) findViewById(R.id.Image30);
        imageButton30.setOnClickListener(this);
        imageButton31 = (Button) findViewById(R.id.Image31);
        imageButton31.setOnClickListener(this);
        imageButton32 = (Button) findViewById(R.id.Image32);
        imageButton32.setOnClickListener(this);
        imageButton33 = (Button) findViewById(R.id.Image33);
        imageButton33.setOnClickListener(this);
        imageButton34 = (Button) findViewById(R.id.Image34);
        imageButton34.setOnClickListener(this);
        imageButton35 = (Button) findViewById(R.id.Image35);
        imageButton35.setOnClickListener(this);
        imageButton36 = (Button) findViewById(R.id.Image36);
        imageButton36.setOnClickListener(this);
        imageButton37 = (Button) findViewById(R.id.Image37);
        imageButton37.setOnClickListener(this);
        imageButton38 = (Button) findViewById(R.id.Image38);
        imageButton38.setOnClickListener(this);
        imageButton39 = (Button) findViewById(R.id.Image39);
        imageButton39.setOnClickListener(this);
        imageButton40 = (Button) findViewById(R.id.Image40);
        imageButton40.setOnClickListener(this);
        imageButton41 = (Button) findViewById(R.id.Image41);
        imageButton41.setOnClickListener(this);
        imageButton42 = (Button) findViewById(R.id.Image42);
        imageButton42.setOnClickListener(this);
        imageButton43 = (Button) findViewById(R.id.Image43);
        imageButton43.setOnClickListener(this);
        imageButton44 = (Button) findViewById(R.id.Image44);
        imageButton44.setOnClickListener(this);
        imageButton45 = (Button) findViewById(R.id.Image45);
        imageButton45.setOnClickListener(this);
        imageButton46 = (Button) findViewById(R.id.Image46);
        imageButton46.setOnClickListener(this);
        imageButton47 = (Button) findViewById(R.id.Image47);
        imageButton47.setOnClickListener(this);
        imageButton48 = (Button) findViewById(R.id.Image48);
        imageButton48.setOnClickListener(this);
        imageButton49 = (Button) findViewById(R.id.Image49);
        imageButton49.setOnClickListener(this);
        imageButton50 = (Button) findViewById(R.id.Image50);
        imageButton50.setOnClickListener(this);
        imageButton51 = (Button) findViewById(R.id.Image51);
        imageButton51.setOnClickListener(this);
        imageButton52 = (Button) findViewById(R.id.Image52);
        imageButton52.setOnClickListener(this);
        imageButton53 = (Button) findViewById(R.id.Image53);
        imageButton53.setOnClickListener(this);
        imageButton54 = (Button) findViewById(R.id.Image54);
        imageButton54.setOnClickListener(this);
    }

    /**
     * Starts the new screen first and then shows the interstitial only if it has already loaded;
     * an ad that is not ready is skipped and navigation still happens.
     */
    private void startActivityWithAd(Intent intent) {
        startActivity(intent);
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        }
    }

    /**
     * Registers each asset view with the ad view, fills in the ad's text, icon and first image,
     * and then calls setNativeAd after all assets are registered.
     */
    private void populateAppInstallAd(NativeAppInstallAd appInstallAd,
                                      NativeAppInstallAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline));
        adView.setImageView(adView.findViewById(R.id.popup_appinstall_image));
        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon));

        // Closing empties the placeholder, hides the container, clears popupShowing and asks for a
        // new ad, so the popup button can come back once that ad arrives.
        adView.findViewById(R.id.close_ad_popup).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                popupAdPlaceholder.removeAllViews();
                layoutContainer.setVisibility(View.GONE);
                popupShowing = false;
                loadNativeAd();
            }
        });
        ((TextView) adView.getHeadlineView()).setText(appInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(appInstallAd.getBody());
        // The call-to-action view is made visible explicitly before its text is set.
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(appInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(
                appInstallAd.getIcon().getDrawable());


        // When the ad supplies no images, the image view is left as the layout defines it; only
        // the first image is used.
        List<NativeAd.Image> images = appInstallAd.getImages();
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        // Called last so the ad is attached to a view whose assets are already in place.
        adView.setNativeAd(appInstallAd);
    }
    /**
     * Same steps as populateAppInstallAd for the content format, which shows a logo where that one
     * shows an icon.
     */
    private void populateContentAd(NativeContentAd nativeContentAd,
                                   NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentAdsTitle));
        adView.setBodyView(adView.findViewById(R.id.contentAdsBody));
        adView.setImageView(adView.findViewById(R.id.contentAdsImage));
        adView.setCallToActionView(adView.findViewById(R.id.contentAction));
        adView.setLogoView(adView.findViewById(R.id.contentAdsLogo));
        // Identical close behaviour to the app-install popup: clear, hide, reset the flag and load
        // another ad.
        adView.findViewById(R.id.close_ad_content).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                popupAdPlaceholder.removeAllViews();
                layoutContainer.setVisibility(View.GONE);
                popupShowing = false;
                loadNativeAd();
            }
        });
        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());

        // A content ad may have no logo; then the logo view is hidden so no stale drawable shows.
        NativeAd.Image logoImage = nativeContentAd.getLogo();

        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        // Only the first image is shown; with an empty list the image view keeps its layout
        // default.
        if (nativeContentAd.getImages().size() > 0) {
            ((ImageView) adView.getImageView())
                    .setImageDrawable(nativeContentAd.getImages().get(0).getDrawable());
        }
        // Attached after every asset view is registered and filled.
        adView.setNativeAd(nativeContentAd);
    }
    /**
     * Must run before applyPaddingForWidth, which dereferences every row.
     */
    private void bindTableRows() {
        tableRow6_1=(TableRow)findViewById(R.id.tableRow6_1);
        tableRow6_2=(TableRow)findViewById(R.id.tableRow6_2);
        tableRow6_3=(TableRow)findViewById(R.id.tableRow6_3);
        tableRow5_1=(TableRow)findViewById(R.id.tableRow5_1);
        tableRow5_2=(TableRow)findViewById(R.id.tableRow5_2);
        tableRow5_3=(TableRow)findViewById(R.id.tableRow5_3);
        tableRow1_1=(TableRow)findViewById(R.id.tableRow1_1);
        tableRow1_2=(TableRow)findViewById(R.id.tableRow1_2);
        tableRow1_3=(TableRow)findViewById(R.id.tableRow1_3);
        tableRow2_1=(TableRow)findViewById(R.id.tableRow2_1);
        tableRow2_2=(TableRow)findViewById(R.id.tableRow2_2);
        tableRow2_3=(TableRow)findViewById(R.id.tableRow2_3);
        tableRow3_1=(TableRow)findViewById(R.id.tableRow3_1);
        tableRow3_2=(TableRow)findViewById(R.id.tableRow3_2);
        tableRow3_3=(TableRow)findViewById(R.id.tableRow3_3);
        tableRow4_1=(TableRow)findViewById(R.id.tableRow4_1);
        tableRow4_2=(TableRow)findViewById(R.id.tableRow4_2);
        tableRow4_3=(TableRow)findViewById(R.id.tableRow4_3);
    }

    /**
     * Moves the incoming page from one parent width to the right to its resting place over 500 ms,
     * speeding up as it goes; used with createSlideOutToLeft for a forward flip.
     */
    private Animation createSlideInFromRight()     {
        Animation inFromRight;
        inFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,  +1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
                Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        inFromRight.setDuration(500);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }
    /**
     * Picks a bottom padding from the screen width in pixels: above 240 up to 320 gives 20, up to
     * 480 gives 25, up to 720 gives 30, above 720 gives 35. For example width 480 takes the second
     * band and gets 25, and 721 gets 35. A width of 240 or less matches no branch and the rows
     * keep their layout padding.
     */
    private void applyPaddingForWidth(int width) {
        if (width > 240 && width <= 320) {
            tableRow6_1.setPadding(0, 0, 0, 20);
            tableRow6_2.setPadding(0, 0, 0, 20);
            tableRow6_3.setPadding(0, 0, 0, 20);
            tableRow5_1.setPadding(0, 0, 0, 20);
            tableRow5_2.setPadding(0, 0, 0, 20);
            tableRow5_3.setPadding(0, 0, 0, 20);
            tableRow4_1.setPadding(0, 0, 0, 20);
            tableRow4_2.setPadding(0, 0, 0, 20);
            tableRow4_3.setPadding(0, 0, 0, 20);
            tableRow3_1.setPadding(0, 0, 0, 20);
            tableRow3_2.setPadding(0, 0, 0, 20);
            tableRow3_3.setPadding(0, 0, 0, 20);
            tableRow2_1.setPadding(0, 0, 0, 20);
            tableRow2_2.setPadding(0, 0, 0, 20);
            tableRow2_3.setPadding(0, 0, 0, 20);
            tableRow1_1.setPadding(0, 0, 0, 20);
            tableRow1_2.setPadding(0, 0, 0, 20);
            tableRow1_3.setPadding(0, 0, 0, 20);
        }

        else if (width > 320 && width <= 480) {

            tableRow6_1.setPadding(0, 0, 0, 25);
            tableRow6_2.setPadding(0, 0, 0, 25);
            tableRow6_3.setPadding(0, 0, 0, 25);
            tableRow5_1.setPadding(0, 0, 0, 25);
            tableRow5_2.setPadding(0, 0, 0, 25);
            tableRow5_3.setPadding(0, 0, 0, 25);
            tableRow4_1.setPadding(0, 0, 0, 25);
            tableRow4_2.setPadding(0, 0, 0, 25);
            tableRow4_3.setPadding(0, 0, 0, 25);
            tableRow3_1.setPadding(0, 0, 0, 25);
            tableRow3_2.setPadding(0, 0, 0, 25);
            tableRow3_3.setPadding(0, 0, 0, 25);
            tableRow2_1.setPadding(0, 0, 0, 25);
            tableRow2_2.setPadding(0, 0, 0, 25);
            tableRow2_3.setPadding(0, 0, 0, 25);
            tableRow1_1.setPadding(0, 0, 0, 25);
            tableRow1_2.setPadding(0, 0, 0, 25);
            tableRow1_3.setPadding(0, 0, 0, 25);
        }
        else if (width > 480 && width <= 720) {

            tableRow6_1.setPadding(0, 0, 0, 30);
            tableRow6_2.setPadding(0, 0, 0, 30);
            tableRow6_3.setPadding(0, 0, 0, 30);
            tableRow5_1.setPadding(0, 0, 0, 30);
            tableRow5_2.setPadding(0, 0, 0, 30);
            tableRow5_3.setPadding(0, 0, 0, 30);
            tableRow4_1.setPadding(0, 0, 0, 30);
            tableRow4_2.setPadding(0, 0, 0, 30);
            tableRow4_3.setPadding(0, 0, 0, 30);
            tableRow3_1.setPadding(0, 0, 0, 30);
            tableRow3_2.setPadding(0, 0, 0, 30);
            tableRow3_3.setPadding(0, 0, 0, 30);
            tableRow2_1.setPadding(0, 0, 0, 30);
            tableRow2_2.setPadding(0, 0, 0, 30);
            tableRow2_3.setPadding(0, 0, 0, 30);
            tableRow1_1.setPadding(0, 0, 0, 30);
            tableRow1_2.setPadding(0, 0, 0, 30);
            tableRow1_3.setPadding(0, 0, 0, 30);
        }
        else if (width > 720) {

            tableRow6_1.setPadding(0, 0, 0, 35);
            tableRow6_2.setPadding(0, 0, 0, 35);
            tableRow6_3.setPadding(0, 0, 0, 35);
            tableRow5_1.setPadding(0, 0, 0, 35);
            tableRow5_2.setPadding(0, 0, 0, 35);
            tableRow5_3.setPadding(0, 0, 0, 35);
            tableRow4_1.setPadding(0, 0, 0, 35);
            tableRow4_2.setPadding(0, 0, 0, 35);
            tableRow4_3.setPadding(0, 0, 0, 35);
            tableRow3_1.setPadding(0, 0, 0, 35);
            tableRow3_2.setPadding(0, 0, 0, 35);
            tableRow3_3.setPadding(0, 0, 0, 35);
            tableRow2_1.setPadding(0, 0, 0, 35);
            tableRow2_2.setPadding(0, 0, 0, 35);
            tableRow2_3.setPadding(0, 0, 0, 35);
            tableRow1_1.setPadding(0, 0, 0, 35);
            tableRow1_2.setPadding(0, 0, 0, 35);
            tableRow1_3.setPadding(0, 0, 0, 35);
        }
    }
    /**
     * Moves the outgoing page from its place to one parent width left over 500 ms; paired with
     * createSlideInFromRight for a forward flip.
     */
    private Animation createSlideOutToLeft()     {
        Animation outtoLeft;
        outtoLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  -1.0f,
                Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        outtoLeft.setDuration(500);
        outtoLeft.setInterpolator(new AccelerateInterpolator());
        return outtoLeft;
    }
    /**
     * Brings the incoming page in from one parent width to the left; paired with
     * createSlideOutToRight for a backward flip.
     */
    private Animation createSlideInFromLeft() {
        Animation inFromLeft;
        inFromLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,  -1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
                Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        inFromLeft.setDuration(500);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }
    /**
     * Moves the outgoing page one parent width to the right; paired with createSlideInFromLeft for
     * a backward flip.
     */
    private Animation createSlideOutToRight()   {
        Animation outtoRight;
        outtoRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  1.0f,
                Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        outtoRight.setDuration(500);
        outtoRight.setInterpolator(new AccelerateInterpolator());
        return outtoRight;
    }

    /**
     * Requests one ad that may come back in either native format; whichever callback fires stores
     * the ad, records its format and reveals the pulsing popup button. Called from onCreate, from
     * both close buttons and from Back. If loading fails the listener does nothing, so the popup
     * button is not revealed by that request.
     */
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), "YOUR_NATIVE_AD_UNIT_ID");

        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                // Tells onClick to inflate the app-install layout for this ad.
                isAppInstallAd = true;
                Drawable iconDrawable = nativeAppInstallAd.getIcon().getDrawable();
                Bitmap icon = ((BitmapDrawable) iconDrawable).getBitmap();
                // The app's icon becomes the picture on the popup button.
                popUpImageView.setImageBitmap(icon);
                // Kept for onClick, which passes it to populateAppInstallAd when the button is
                // tapped.
                appInstallAd = nativeAppInstallAd;
                // The button is made visible and enabled before the pulsing animation starts;
                // onClick later reverses all three.
                popupButtonLayout.setVisibility(View.VISIBLE);
                popupButtonLayout.setEnabled(true);
                popupButtonLayout.startAnimation(popupAnimation);
            }
        });
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd nativeContentAd) {

                // Tells onClick to inflate the content-ad layout for this ad.
                isAppInstallAd = false;
                Bitmap icon = null;
                // Takes the ad's logo as a bitmap when one is present and falls back to the
                // ic_action_ads resource when there is none, or when reading it throws, for
                // example if the drawable is not a BitmapDrawable.
                try {
                    if (nativeContentAd.getLogo() != null && nativeContentAd.getLogo().getDrawable() != null) {
                        Drawable iconDrawable = nativeContentAd.getLogo().getDrawable();
                        icon = (((BitmapDrawable) iconDrawable).getBitmap());
                    }else{
                        icon = null;
                    }
                    if (icon == null){
                        icon = BitmapFactory.decodeResource(getResources(),R.drawable.ic_action_ads);
                    }
                }catch (Exception e){
                    // Reached only through an exception; icon is still null unless the logo bitmap
                    // was already read, so the resource fallback applies.
                    if (icon == null){
                        icon = BitmapFactory.decodeResource(getResources(),R.drawable.ic_action_ads);
                    }
                }
                // Whatever bitmap was chosen above, the logo or the fallback resource, is shown on
                // the button.
                popUpImageView.setImageBitmap(icon);
                // Kept for onClick, which passes it to populateContentAd.
                contentAd = nativeContentAd;

                popupButtonLayout.setVisibility(View.VISIBLE);
                popupButtonLayout.setEnabled(true);
                popupButtonLayout.startAnimation(popupAnimation);
            }
        });
        // The failure callback is empty, so a failed load leaves the popup button as it was.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        };

        // Attaching the listener and building must happen after both format handlers are
        // registered on the builder.
        AdLoader adLoader = builder.withAdListener(adListener).build();

        AdRequest adRequest = new AdRequest.Builder().build();

        // The request runs asynchronously; the callbacks above run later on the main thread and
        // touch views bound in onCreate.
        adLoader.loadAd(adRequest);
    }

    // Highlights the page indicator after flipping back from the given child index.
    public void highlightAfterBackwardFlip(int i) {
        // i is the page shown before showPrevious; indicators map as 0 to sixth, 1 to first, 2 to
        // second, 3 to third, 4 to fourth and 5 to fifth, so the green mark lands on indicator
        // number i with 0 wrapping to the sixth. Each view's background is cleared so only its
        // bitmap shows, and an index outside 0 to 5 changes nothing.
        if (i == 0) {
            sixthImage.setBackgroundDrawable(null);
            sixthImage.setImageBitmap(greenBitmap);

            fifthImage.setBackgroundDrawable(null);
            fifthImage.setImageBitmap(whiteBitmap);

            fourthImage.setBackgroundDrawable(null);
            fourthImage.setImageBitmap(whiteBitmap);


            firstImage.setBackgroundDrawable(null);
            firstImage.setImageBitmap(whiteBitmap);

            secondImage.setBackgroundDrawable(null);
            secondImage.setImageBitmap(whiteBitmap);

            thirdImage.setBackgroundDrawable(null);
            thirdImage.setImageBitmap(whiteBitmap);
        } else if (i == 1) {
            firstImage.setBackgroundDrawable(null);
            firstImage.setImageBitmap(greenBitmap);

            sixthImage.setBackgroundDrawable(null);
            sixthImage.setImageBitmap(whiteBitmap);

            fourthImage.setBackgroundDrawable(null);
            fourthImage.setImageBitmap(whiteBitmap);

            secondImage.setBackgroundDrawable(null);
            secondImage.setImageBitmap(whiteBitmap);

            thirdImage.setBackgroundDrawable(null);
            thirdImage.setImageBitmap(whiteBitmap);

            fifthImage.setBackgroundDrawable(null);
            fifthImage.setImageBitmap(whiteBitmap);
        } else if (i == 2) {
            secondImage.setBackgroundDrawable(null);
            secondImage.setImageBitmap(greenBitmap);

            sixthImage.setBackgroundDrawable(null);
            sixthImage.setImageBitmap(whiteBitmap);

            fifthImage.setBackgroundDrawable(null);
            fifthImage.setImageBitmap(whiteBitmap);

            firstImage.setBackgroundDrawable(null);
            firstImage.setImageBitmap(whiteBitmap);

            fourthImage.setBackgroundDrawable(null);
            fourthImage.setImageBitmap(whiteBitmap);

            thirdImage.setBackgroundDrawable(null);
            thirdImage.setImageBitmap(whiteBitmap);
        } else if (i == 3) {
            thirdImage.setBackgroundDrawable(null);
            thirdImage.setImageBitmap(greenBitmap);

            fifthImage.setBackgroundDrawable(null);
            fifthImage.setImageBitmap(whiteBitmap);

            firstImage.setBackgroundDrawable(null);
            firstImage.setImageBitmap(whiteBitmap);

            sixthImage.setBackgroundDrawable(null);
            sixthImage.setImageBitmap(whiteBitmap);

            secondImage.setBackgroundDrawable(null);
            secondImage.setImageBitmap(whiteBitmap);

            fourthImage.setBackgroundDrawable(null);
            fourthImage.setImageBitmap(whiteBitmap);
        } else if (i == 4) {
            fourthImage.setBackgroundDrawable(null);
            fourthImage.setImageBitmap(greenBitmap);

            thirdImage.setBackgroundDrawable(null);
            thirdImage.setImageBitmap(whiteBitmap);

            fifthImage.setBackgroundDrawable(null);
            fifthImage.setImageBitmap(whiteBitmap);

            firstImage.setBackgroundDrawable(null);
            firstImage.setImageBitmap(whiteBitmap);

            sixthImage.setBackgroundDrawable(null);
            sixthImage.setImageBitmap(whiteBitmap);

            secondImage.setBackgroundDrawable(null);
            secondImage.setImageBitmap(whiteBitmap);
        } else if (i == 5) {
            fifthImage.setBackgroundDrawable(null);
            fifthImage.setImageBitmap(greenBitmap);

            fourthImage.setBackgroundDrawable(null);
            fourthImage.setImageBitmap(whiteBitmap);

            thirdImage.setBackgroundDrawable(null);
            thirdImage.setImageBitmap(whiteBitmap);

            firstImage.setBackgroundDrawable(null);
            firstImage.setImageBitmap(whiteBitmap);

            secondImage.setBackgroundDrawable(null);
            secondImage.setImageBitmap(whiteBitmap);

            sixthImage.setBackgroundDrawable(null);
            sixthImage.setImageBitmap(whiteBitmap);
        }
    }

    // Highlights the page indicator after flipping forward from the given child index.
    public void highlightAfterForwardFlip(int i) {
        // i is the page shown before showNext; indicators map as 0 to second, 1 to third, 2 to
        // fourth, 3 to fifth, 4 to sixth and 5 to first, so the green mark lands on indicator i
        // plus 2, with 5 wrapping to the first. For example leaving page 2 turns the fourth
        // indicator green and the other five white. An index outside 0 to 5 changes nothing.
        if (i == 0) {
            secondImage.setBackgroundDrawable(null);
            secondImage.setImageBitmap(greenBitmap);

            fifthImage.setBackgroundDrawable(null);
            fifthImage.setImageBitmap(whiteBitmap);

            thirdImage.setBackgroundDrawable(null);
            thirdImage.setImageBitmap(whiteBitmap);

            fourthImage.setBackgroundDrawable(null);
            fourthImage.setImageBitmap(whiteBitmap);

            firstImage.setBackgroundDrawable(null);
            firstImage.setImageBitmap(whiteBitmap);

            sixthImage.setBackgroundDrawable(null);
            sixthImage.setImageBitmap(whiteBitmap);
        } else if (i == 1) {
            thirdImage.setBackgroundDrawable(null);
            thirdImage.setImageBitmap(greenBitmap);

            fifthImage.setBackgroundDrawable(null);
            fifthImage.setImageBitmap(whiteBitmap);

            secondImage.setBackgroundDrawable(null);
            secondImage.setImageBitmap(whiteBitmap);

            fourthImage.setBackgroundDrawable(null);
            fourthImage.setImageBitmap(whiteBitmap);

            firstImage.setBackgroundDrawable(null);
            firstImage.setImageBitmap(whiteBitmap);

            sixthImage.setBackgroundDrawable(null);
            sixthImage.setImageBitmap(whiteBitmap);
        } else if (i == 2) {
            fourthImage.setBackgroundDrawable(null);
            fourthImage.setImageBitmap(greenBitmap);

            fifthImage.setBackgroundDrawable(null);
            fifthImage.setImageBitmap(whiteBitmap);

            secondImage.setBackgroundDrawable(null);
            secondImage.setImageBitmap(whiteBitmap);

            thirdImage.setBackgroundDrawable(null);
            thirdImage.setImageBitmap(whiteBitmap);

            firstImage.setBackgroundDrawable(null);
            firstImage.setImageBitmap(whiteBitmap);

            sixthImage.setBackgroundDrawable(null);
            sixthImage.setImageBitmap(whiteBitmap);
        } else if (i == 3) {
            fifthImage.setBackgroundDrawable(null);
            fifthImage.setImageBitmap(greenBitmap);

            firstImage.setBackgroundDrawable(null);
            firstImage.setImageBitmap(whiteBitmap);

            sixthImage.setBackgroundDrawable(null);
            sixthImage.setImageBitmap(whiteBitmap);

            secondImage.setBackgroundDrawable(null);
            secondImage.setImageBitmap(whiteBitmap);

            thirdImage.setBackgroundDrawable(null);
            thirdImage.setImageBitmap(whiteBitmap);

            fourthImage.setBackgroundDrawable(null);
            fourthImage.setImageBitmap(whiteBitmap);
        } else if (i == 4) {
            sixthImage.setBackgroundDrawable(null);
            sixthImage.setImageBitmap(greenBitmap);

            firstImage.setBackgroundDrawable(null);
            firstImage.setImageBitmap(whiteBitmap);

            fifthImage.setBackgroundDrawable(null);
            fifthImage.setImageBitmap(whiteBitmap);

            secondImage.setBackgroundDrawable(null);
            secondImage.setImageBitmap(whiteBitmap);

            thirdImage.setBackgroundDrawable(null);
            thirdImage.setImageBitmap(whiteBitmap);

            fourthImage.setBackgroundDrawable(null);
            fourthImage.setImageBitmap(whiteBitmap);
        } else if (i == 5) {
            sixthImage.setBackgroundDrawable(null);
            sixthImage.setImageBitmap(whiteBitmap);

            firstImage.setBackgroundDrawable(null);
            firstImage.setImageBitmap(greenBitmap);

            fifthImage.setBackgroundDrawable(null);
            fifthImage.setImageBitmap(whiteBitmap);

            secondImage.setBackgroundDrawable(null);
            secondImage.setImageBitmap(whiteBitmap);

            thirdImage.setBackgroundDrawable(null);
            thirdImage.setImageBitmap(whiteBitmap);

            fourthImage.setBackgroundDrawable(null);
            fourthImage.setImageBitmap(whiteBitmap);
        }
    }
    /**
     * Lets the view hierarchy handle the event first so buttons still receive taps, then feeds the
     * same event to the gesture detector and returns its answer instead of the hierarchy's, so a
     * swipe starting on a button is still seen as a fling.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        return gestureDetector.onTouchEvent(ev);
    }
    /**
     * Only flings are handled; every other gesture keeps the default behaviour of
     * SimpleOnGestureListener.
     */
    class FlingListener extends GestureDetector.SimpleOnGestureListener {


        /**
         * Turns a mostly horizontal fling into a page flip: a vertical travel over 250 px rejects
         * it, and a horizontal travel over 120 px with a horizontal speed over 200 px per second
         * flips the page.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // While the ad popup is open, swipes are consumed without flipping.
            if (popupShowing) {
                return true;
            }
            try {

                // Vertical travel in pixels; for example moving from y=400 to y=100 gives 300,
                // which exceeds 250 and rejects the fling.
                float diffY = e1.getY() - e2.getY();

                if (Math.abs(diffY) > 250) {
                    return false;
                }

                // Positive when the finger moved left, which flips forward; for example starting
                // at x=500 and ending at x=300 gives 200.
                float diffX = e1.getX() - e2.getX();


                // Both the distance and the speed limits must be met; with diffX 200 and velocityX
                // -800 the absolute speed 800 passes, so the next page slides in from the right.
                if (diffX > 120 && Math.abs(velocityX) > 200){
                    // Read before showNext so the highlight method receives the page being left,
                    // not the one arriving.
                    previousChildIndex = viewFlipper.getDisplayedChild();
                    viewFlipper.setInAnimation(createSlideInFromRight());
                    viewFlipper.setOutAnimation(createSlideOutToLeft());
                    viewFlipper.showNext();
                    highlightAfterForwardFlip(previousChildIndex);
                }

                else if (-diffX > 120 && Math.abs(velocityX) > 200) {
                    // As in the forward case, the index is read before showPrevious().
                    // highlightAfterBackwardFlip then lights the indicator one step before it.
                    nextChildIndex = viewFlipper.getDisplayedChild();
                    viewFlipper.setInAnimation(createSlideInFromLeft());
                    viewFlipper.setOutAnimation(createSlideOutToRight());
                    viewFlipper.showPrevious();
                    // For example leaving page 2 turns the second indicator green and the other
                    // five white.
                    highlightAfterBackwardFlip(nextChildIndex);
                }

            } catch(Exception e){
                // Any exception in the flip steps is logged and that gesture is dropped.
                Log.w("HorizontalSLidingGridImages", MainActivity.class.getSimpleName() +  ": onFling(): unexpected exception, gesture ignored: ", e);
            }
            // Reached after a flip as well as after no match, so a completed flip is still
            // reported as not consumed.
            return false;
        }


    }
    /**
     * Events that no view consumed also reach the gesture detector through this override.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
    /**
     * With the popup open, Back only closes it and asks for a new ad; otherwise it shows the back
     * interstitial if loaded and then leaves through the default handling. loadAd on
     * interstitialAdOnBack is called only in onCreate.
     */
    @Override
    public void onBackPressed() {

        if(layoutContainer.getVisibility() == View.VISIBLE){

            // The new request runs asynchronously, so it can be issued before the views are
            // cleared.
            loadNativeAd();

            popupAdPlaceholder.removeAllViews();
            layoutContainer.setVisibility(View.GONE);
            // Clearing the flag lets flings and clicks work again.
            popupShowing = false;
        }
        else{
            // A back ad that has not finished loading is skipped and the activity still leaves.
            if (interstitialAdOnBack.isLoaded()) {
                interstitialAdOnBack.show();
            }
            super.onBackPressed();
        }

    }
    @Override
    public void onClick(View v) {

        // While the popup is open, every tap routed here, including picture taps, is ignored.
        if(!popupShowing){
            switch (v.getId()) {
                case R.id.popupButton:
                    // Stops the pulsing and rewinds the animation so it starts fresh when a later
                    // ad reveals the button again.
                    popupButtonLayout.clearAnimation();
                    popupAnimation.cancel();
                    popupAnimation.reset();

                    // INVISIBLE keeps the button's layout space, so the rest of the screen does
                    // not shift while the popup is open.
                    popupButtonLayout.setVisibility(View.INVISIBLE);
                    popupButtonLayout.setEnabled(false);
                    layoutContainer.setVisibility(View.VISIBLE);

                    // Set before the ad is inflated so that swipes are already swallowed while the
                    // popup opens.
                    popupShowing = true;
                    // Holds right after the container was made visible above.
                    if(layoutContainer.getVisibility() == View.VISIBLE){
                        // Renders the ad kept by the last loader callback; the format flag decides
                        // which layout and which stored ad are used.
                        if(isAppInstallAd) {
                            // Inflated with no parent, so it is attached only by addView below.
                            NativeAppInstallAdView appInstallView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install_popup, null);
                            populateAppInstallAd(appInstallAd,appInstallView);
                            // Emptied first so the placeholder holds exactly one ad view.
                            popupAdPlaceholder.removeAllViews();
                            popupAdPlaceholder.addView(appInstallView);
                        }
                        else{
                            NativeContentAdView contentView = (NativeContentAdView)getLayoutInflater().inflate(R.layout.native_content_ads, null);
                            populateContentAd(contentAd,contentView);
                            popupAdPlaceholder.removeAllViews();
                            popupAdPlaceholder.addView(contentView);
                        }
                    }
                    break;
                // Each picture case sets selectedImage to the number in its id and opens
                // secondActivity the same way; for example tapping Image17 stores 17 before the
                // new screen starts.
                case R.id.Image1:
                    selectedImage=1;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image2:
                    selectedImage=2;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image3:
                    selectedImage=3;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image4:
                    selectedImage=4;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image5:
                    selectedImage=5;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image6:
                    selectedImage=6;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image7:
                    selectedImage=7;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image8:
                    selectedImage=8;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image9:
                    selectedImage=9;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image10:
                    selectedImage=10;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image11:
                    selectedImage=11;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image12:
                    selectedImage=12;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image13:
                    selectedImage=13;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image14:
                    selectedImage=14;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image15:
                    selectedImage=15;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image16:
                    selectedImage=16;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image17:
                    selectedImage=17;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image18:
                    selectedImage=18;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image19:
                    selectedImage=19;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image20:
                    selectedImage=20;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image21:
                    selectedImage=21;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image22:
                    selectedImage=22;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image23:
                    selectedImage=23;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image24:
                    selectedImage=24;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image25:
                    selectedImage=25;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image26:
                    selectedImage=26;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image27:
                    selectedImage=27;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image28:
                    selectedImage=28;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image29:
                    selectedImage=29;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image30:
                    selectedImage=30;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image31:
                    selectedImage=31;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image32:
                    selectedImage=32;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image33:
                    selectedImage=33;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image34:
                    selectedImage=34;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image35:
                    selectedImage=35;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image36:
                    selectedImage=36;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image37:
                    selectedImage=37;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image38:
                    selectedImage=38;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image39:
                    selectedImage=39;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image40:
                    selectedImage=40;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image41:
                    selectedImage=41;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image42:
                    selectedImage=42;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image43:
                    selectedImage=43;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image44:
                    selectedImage=44;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image45:
                    selectedImage=45;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image46:
                    selectedImage=46;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image47:
                    selectedImage=47;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image48:
                    selectedImage=48;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image49:
                    selectedImage=49;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image50:
                    selectedImage=50;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image51:
                    selectedImage=51;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image52:
                    selectedImage=52;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image53:
                    selectedImage=53;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
                case R.id.Image54:
                    selectedImage=54;
                    startActivityWithAd(new Intent(this, secondActivity.class));
                    break;
            }
        }
    }
    /**
     * Order matters here: views are bound before padding and sizing use them, the gesture detector
     * exists before touches arrive, and loadNativeAd comes last because its callbacks use
     * popUpImageView, popupButtonLayout and popupAnimation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Two interstitials: one loaded in onStart(), one shown on back press
        adRequestInitial = new AdRequest
                .Builder()
                .build();
        // Its ad is requested in onStart rather than here.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        adRequestBack = new AdRequest
                .Builder()
                .build();
        interstitialAdOnBack = new InterstitialAd(this);
        interstitialAdOnBack.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The back interstitial starts loading at once and is shown on Back if ready.
        interstitialAdOnBack.loadAd(adRequestBack);
        Display display = getWindowManager().getDefaultDisplay();
        // Screen width in pixels, used for both the row padding and the popup icon size.
        int width = display.getWidth();
        viewFlipper =(ViewFlipper)findViewById(R.id.flipper);
        // Rows are bound first because applyPaddingForWidth sets padding on each of them.
        bindTableRows();
        bindImageButtons();
        applyPaddingForWidth(width);
        // Both indicator bitmaps must exist before the first flip calls a highlight method.
        whiteBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.white1);
        greenBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.green);
        firstImage=(ImageView)findViewById(R.id.firstimage);
        secondImage=(ImageView)findViewById(R.id.secondimage);
        fourthImage=(ImageView)findViewById(R.id.fourthimage);
        thirdImage=(ImageView)findViewById(R.id.thirdimage);
        fifthImage=(ImageView)findViewById(R.id.fifthimage);
        sixthImage=(ImageView)findViewById(R.id.siximage);
        // From here on dispatchTouchEvent and onTouchEvent have a detector to feed.
        gestureDetector = new GestureDetector(new FlingListener());
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        popupButtonLayout = (LinearLayout) findViewById(R.id.popupButton);
        popupAdPlaceholder = (FrameLayout) findViewById(R.id.popup_adplaceholder);
        layoutContainer = (LinearLayout)findViewById(R.id.layoutContainer);
        popupAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
        popUpImageView = (ImageView) findViewById(R.id.popUpImageView);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The icon is a square one tenth of the screen width; a 1080 px wide screen gives 108 by
        // 108 px.
        lp.width  = display.getWidth()/10;
        lp.height  = display.getWidth()/10;
        popUpImageView.setLayoutParams(lp);
        // Hidden at start; onBackPressed treats anything other than VISIBLE as closed.
        layoutContainer.setVisibility(View.INVISIBLE);
        // The popup button shares onClick with the picture buttons and is matched by its id
        // R.id.popupButton.
        popupButtonLayout.setOnClickListener(this);
        // With infinite repeats the button keeps pulsing until onClick clears and resets the
        // animation.
        popupAnimation.setRepeatCount(Animation.INFINITE);
        // First native ad request; the popup button is revealed only through this loader's
        // callbacks.
        loadNativeAd();
    }

    @Override
    protected void onStart() {
        // Runs on every start, including each return from secondActivity, so a fresh interstitial
        // is requested before the next picture tap.
        interstitialAd.loadAd(adRequestInitial);
        super.onStart();
    }
}
