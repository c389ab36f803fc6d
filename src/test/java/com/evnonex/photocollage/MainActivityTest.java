/*
 * Checks the launcher screen under Robolectric and holds the helpers CollageTest imports. image()
 * and appInstallAd() build native ads with solid 8×8 pictures, shown() and resource() give bitmaps
 * to compare, and idle() runs posted main-looper work. Each test offers its ads to AdLoader before
 * open() builds the activity, and offers the next ad before closing a popup, since closing is when
 * a new ad appears. fling() sends a timed down-move-up through dispatchTouchEvent, lit() tells
 * which page indicator is green, and the interstitials are read from private fields by name
 * through ReflectionHelpers.
 */
package com.evnonex.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/**
 * The home screen: opening, grid buttons, flings, the ad popup and back, each from the launcher
 * activity as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    static NativeAd.Image image(int color) {
        // 8×8, so getPixel(1,1) in the tests reads the solid colour.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return new NativeAd.Image(new BitmapDrawable(null, bitmap));
    }

    static NativeAppInstallAd appInstallAd(String headline, int iconColor) {
        // The body and call to action come from the headline, e.g. "Puzzle" gives "Body of Puzzle"
        // and "Install", which the popup tests expect word for word.
        return new NativeAppInstallAd(headline, "Body of " + headline, "Install",
                image(iconColor), Collections.singletonList(image(Color.GRAY)));
    }

    static Bitmap shown(ImageView view) {
        // Assumes the view holds a BitmapDrawable; any other drawable fails the cast.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static Bitmap resource(int id) {
        // Decoded from the app's resources so it can be compared with sameAs, which needs equal
        // size, config and pixels.
        return BitmapFactory.decodeResource(org.robolectric.RuntimeEnvironment.getApplication().getResources(), id);
    }

    static void idle() {
        // Runs the tasks queued on the main looper. The tests call it after closing an ad, so that
        // whatever closing posts has taken effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void fling(MainActivity activity, float fromX, float toX, float toY) {
        // Down at (fromX, 200), a move to the midpoint after 10 ms, and up at (toX, toY) after 20
        // ms; e.g. 300 to 100 covers 200 px in 20 ms.
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (200 + toY) / 2, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private static boolean lit(MainActivity activity, int indicatorId) {
        // An indicator is lit when its image is pixel-equal to the bundled green drawable.
        return shown((ImageView) activity.findViewById(indicatorId)).sameAs(resource(R.drawable.green));
    }

    @Test
    public void opensWithSixPagesOf54NumberedButtonsAndLoadsAds() {
        AdLoader.offer(appInstallAd("Ready", Color.RED));
        MainActivity activity = open();
        ViewFlipper flipper = activity.findViewById(R.id.flipper);
        // 6 pages × 3 rows × 3 buttons: number runs from 1 to 54 across pages, rows and columns in
        // order.
        assertEquals(6, flipper.getChildCount());
        int number = 1;
        for (int page = 0; page < 6; page++) {
            TableLayout table = (TableLayout) flipper.getChildAt(page);
            assertEquals(3, table.getChildCount());
            for (int row = 0; row < 3; row++) {
                TableRow tableRow = (TableRow) table.getChildAt(row);
                // The default screen is 320 px wide, which gives every row a bottom padding of 20.
                assertEquals(20, tableRow.getPaddingBottom());
                for (int column = 0; column < 3; column++, number++) {
                    Button button = (Button) tableRow.getChildAt(column);
                    assertEquals(String.valueOf(number), button.getText().toString());
                    assertTrue(button.hasOnClickListeners());
                }
            }
        }
        // Only the first page's indicator is lit at the start.
        assertTrue(lit(activity, R.id.firstimage));
        assertFalse(lit(activity, R.id.siximage));
        // The field names are read by reflection, so renaming either interstitial field breaks
        // this line. Both ads are loaded once setup has run.
        assertTrue(((InterstitialAd) ReflectionHelpers.getField(activity, "interstitialAd")).isLoaded());
        assertTrue(((InterstitialAd) ReflectionHelpers.getField(activity, "interstitialAdOnBack")).isLoaded());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.popupButton).getVisibility());
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp-mdpi")
    public void rowPaddingFollowsAWiderScreen() {
        // At 720 dp wide the row padding grows from 20 to 30, checked on the last row of the last
        // page.
        assertEquals(30, open().findViewById(R.id.tableRow6_3).getPaddingBottom());
    }

    @Test
    public void gridButtonOpensTheCollageScreenForItsLayout() {
        MainActivity activity = open();
        InterstitialAd interstitial = ReflectionHelpers.getField(activity, "interstitialAd");
        // Each pair is a button id and the number it records in MainActivity.selectedImage: the
        // first, a middle and the last button.
        int[][] buttons = {{R.id.Image1, 1}, {R.id.Image9, 9}, {R.id.Image54, 54}};
        for (int[] button : buttons) {
            activity.findViewById(button[0]).performClick();
            assertEquals(button[1], MainActivity.selectedImage);
            // Every tap starts the collage, including the later ones made after the interstitial
            // has been used up.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(secondActivity.class.getName(), started.getComponent().getClassName());
            // The loaded interstitial was shown over the first one, which used it up.
            assertFalse(interstitial.isLoaded());
        }
    }

    @Test
    public void flingsPageForwardAndBackWithWrapAndTheIndicatorFollows() {
        MainActivity activity = open();
        ViewFlipper flipper = activity.findViewById(R.id.flipper);
        // A leftward fling, from 300 to 100, moves forward to page index 1.
        fling(activity, 300, 100, 200);
        assertEquals(1, flipper.getDisplayedChild());
        assertTrue(lit(activity, R.id.secondimage));
        assertFalse(lit(activity, R.id.firstimage));

        // Two rightward flings go back from 1 to 0 and then wrap to the last page, 5.
        fling(activity, 100, 300, 200);
        fling(activity, 100, 300, 200);
        assertEquals(5, flipper.getDisplayedChild());
        assertTrue(lit(activity, R.id.siximage));

        // Here the finger drops 300 px while crossing only 200, and the page stays where it is.
        fling(activity, 300, 100, 500);
        assertEquals(5, flipper.getDisplayedChild());
        assertTrue(lit(activity, R.id.siximage));
    }

    @Test
    public void appInstallPopupOpensWithTheAdAndClosesAskingForTheNext() {
        AdLoader.offer(appInstallAd("First game", Color.RED));
        MainActivity activity = open();
        ImageView popupIcon = activity.findViewById(R.id.popUpImageView);
        // The popup button's icon shows the offered ad's red icon as soon as the screen opens.
        assertEquals(Color.RED, shown(popupIcon).getPixel(1, 1));

        activity.findViewById(R.id.popupButton).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutContainer).getVisibility());
        assertEquals("First game", ((TextView) activity.findViewById(R.id.popup_appinstall_headline)).getText().toString());
        assertEquals("Body of First game", ((TextView) activity.findViewById(R.id.popup_appinstall_body)).getText().toString());
        assertEquals("Install", ((TextView) activity.findViewById(R.id.popup_appinstall_call_to_action)).getText().toString());

        // Grid taps and flings are ignored while the popup is open.
        activity.findViewById(R.id.Image1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        fling(activity, 300, 100, 200);
        assertEquals(0, ((ViewFlipper) activity.findViewById(R.id.flipper)).getDisplayedChild());

        // Offered before closing: closing loads the next ad, and after idle() the icon turns blue.
        AdLoader.offer(appInstallAd("Second game", Color.BLUE));
        activity.findViewById(R.id.close_ad_popup).performClick();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.layoutContainer).getVisibility());
        assertEquals(Color.BLUE, shown(popupIcon).getPixel(1, 1));
        // Once the popup is closed, grid taps start the collage again.
        activity.findViewById(R.id.Image1).performClick();
        assertEquals(secondActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contentAdWithoutLogoShowsTheBundledIconAndItsOwnLayout() {
        AdLoader.offer(new NativeContentAd("News", "Read all about it", "Open", null,
                Collections.singletonList(image(Color.GRAY))));
        MainActivity activity = open();
        // A null logo falls back to the bundled ic_action_ads icon, and the content layout hides
        // its logo view.
        assertTrue(shown((ImageView) activity.findViewById(R.id.popUpImageView)).sameAs(resource(R.drawable.ic_action_ads)));
        activity.findViewById(R.id.popupButton).performClick();
        assertEquals("News", ((TextView) activity.findViewById(R.id.contentAdsTitle)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.contentAdsLogo).getVisibility());
        activity.findViewById(R.id.close_ad_content).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.layoutContainer).getVisibility());
    }

    @Test
    public void backClosesAnOpenPopupElseLeavesWithTheBackInterstitial() {
        AdLoader.offer(appInstallAd("Game", Color.RED));
        MainActivity activity = open();
        InterstitialAd onBack = ReflectionHelpers.getField(activity, "interstitialAdOnBack");
        activity.findViewById(R.id.popupButton).performClick();
        // With the popup open, back only closes it: the activity stays and the back interstitial
        // is still loaded.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.layoutContainer).getVisibility());
        assertFalse(activity.isFinishing());
        assertTrue(onBack.isLoaded());

        // With nothing open, back finishes the activity and uses up the back interstitial.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(onBack.isLoaded());
    }
}
