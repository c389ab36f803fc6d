/*
 * Drives the collage screen through whole user flows under Robolectric. open() taps a home-screen
 * grid button and builds the collage activity from the intent that tap started, and cells() walks
 * the collage's view tree for its tap targets. pick() answers the gallery pick through the Gallery
 * provider, and place() then runs FeatherActivity on the app's editor intent and hands its result
 * back. pickedImages gives each pick a fresh URI and file name, and Gallery.paths is the state the
 * provider and these helpers share.
 */
package com.evnonex.photocollage;

import static com.evnonex.photocollage.MainActivityTest.appInstallAd;
import static com.evnonex.photocollage.MainActivityTest.idle;
import static com.evnonex.photocollage.MainActivityTest.image;
import static com.evnonex.photocollage.MainActivityTest.resource;
import static com.evnonex.photocollage.MainActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aviary.android.feather.sdk.FeatherActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The collage screen: its layout, filling a cell, moving a picture, sharing and the ad panel, each
 * reached from the home screen's grid button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {
    /**
     * Counts picks within one test, and JUnit builds a fresh instance per test, so it restarts at
     * 0. pick() increments it before use, so the first URI ends in /1. place() names its file from
     * the value before that increment, giving picked0.png, then picked1.png.
     */
    private int pickedImages;

    /**
     * The gallery's side of a pick: a MediaStore row whose DATA column holds the picked file's
     * path, or no row for an item it does not know.
     */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so the provider Robolectric creates and the helpers see one map. It is never
         * cleared, so entries outlive their test, and a later test that reuses a URI overwrites
         * the old path through put().
         */
        static final Map<Uri, String> paths = new HashMap<Uri, String>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection and order are ignored: every query gets a cursor with the DATA
            // column alone.
            MatrixCursor row = new MatrixCursor(new String[] {MediaStore.Images.ImageColumns.DATA});
            // The check is containsKey, not a null test on get. A URI mapped to null still yields
            // one row holding a null path, as the null-path pick in the toast test needs. An
            // unknown URI such as media/999 yields an empty cursor.
            if (paths.containsKey(uri)) {
                row.addRow(new Object[] {paths.get(uri)});
            }
            return row;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void registerGallery() {
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    /** Opens the home screen, taps grid button N, and opens the collage screen it starts. */
    private static secondActivity open(int layout, NativeAd... adsForTheCollage) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Finds the button by its resource name, e.g. layout 20 resolves R.id.Image20, so the
        // numbers passed in must be ones the home grid has, 1 to 54.
        home.findViewById(home.getResources().getIdentifier("Image" + layout, "id", home.getPackageName())).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        shadowOf(home).clearNextStartedActivities();
        // Ads are offered after the home screen is set up and before the collage is, so the
        // ad-panel tests can expect the collage to show exactly these ads.
        for (NativeAd ad : adsForTheCollage) {
            AdLoader.offer(ad);
        }
        return Robolectric.buildActivity(secondActivity.class, intent).setup().get();
    }

    /** The collage's tap targets, in the order of their numbers. */
    private static List<View> cells(View view, List<View> found) {
        // Walks the tree parent before children, so targets come in tree order. The layout test
        // checks that this order matches the number each cell reports when tapped. Any view with a
        // click listener counts, at any depth.
        if (view.hasOnClickListeners()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                cells(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static List<View> cells(secondActivity activity) {
        // Reads the static secondActivity.backgroundLayout, not the activity passed in, so it
        // lists the cells of the collage screen created last.
        return cells(secondActivity.backgroundLayout, new ArrayList<View>());
    }

    /** Taps the cell and answers the gallery pick with a MediaStore row whose path is given. */
    private Intent pick(secondActivity activity, View cell, String path) {
        cell.performClick();
        ShadowActivity.IntentForResult pickIntent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pickIntent.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pickIntent.intent.getData());
        // Incremented before use, so each pick in a test gets a URI no earlier pick used.
        Uri picked = Uri.parse("content://media/external/images/media/" + (++pickedImages));
        // The path must be in the map before the result is delivered, because receiveResult runs
        // the app's result handling straight away.
        Gallery.paths.put(picked, path);
        shadowOf(activity).receiveResult(pickIntent.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Whatever the app started in answer, or null when it refused the pick and showed a toast
        // instead.
        ShadowActivity.IntentForResult editor = shadowOf(activity).getNextStartedActivityForResult();
        return editor == null ? null : editor.intent;
    }

    /** Picks a solid picture for the cell and runs it through the editor, as a user does. */
    private SandboxView place(secondActivity activity, View cell, int color) throws Exception {
        // Named from the counter before pick() bumps it, so each placed picture gets its own cache
        // file.
        File file = new File(activity.getCacheDir(), "picked" + pickedImages + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent editorIntent = pick(activity, cell, file.getPath());
        // If the app refused the pick, editorIntent is null and this line throws a
        // NullPointerException rather than failing an assertion.
        assertEquals(FeatherActivity.class.getName(), editorIntent.getComponent().getClassName());
        FeatherActivity editor = Robolectric.buildActivity(FeatherActivity.class, editorIntent).setup().get();
        // FeatherActivity does all its work in onCreate: it reads the picked image, writes it to
        // the intent's output URI and finishes. So once setup has run its result is already set,
        // and RESULT_OK means the write succeeded.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadowOf(activity).receiveResult(editorIntent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        // Runs the main looper's pending tasks, so work the app posts while handling the result is
        // done before the cell's child is read.
        idle();
        return (SandboxView) ((ViewGroup) cell).getChildAt(0);
    }

    private static void touch(View view, int action, float... xy) {
        // xy holds x,y pairs, one per pointer, e.g. (50,50,70,50) gives two pointers; an odd
        // trailing value is dropped by the integer division.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids equal indexes, so getX(i) in SandboxView reads the i-th pair passed in.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static void drag(View view, float dx) {
        // One down, one move and one up. SandboxView adds the move's distance to its offset, so
        // drag(view, 30) moves offsetX by exactly 30 (x goes from 10 to 40).
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_MOVE, 10 + dx, 10);
        touch(view, MotionEvent.ACTION_UP, 10 + dx, 10);
    }

    /** The editor writes JPEG, so a colour comes back within a few steps of what was picked. */
    private static void assertClose(int expected, int actual) {
        assertEquals(Color.red(expected), Color.red(actual), 8);
        assertEquals(Color.green(expected), Color.green(actual), 8);
        assertEquals(Color.blue(expected), Color.blue(actual), 8);
    }

    @Test
    public void opensTheChosenLayoutInASquareAreaWithEveryCellATapTarget() {
        // Pairs of grid number and expected cell count. The numbers fall on both sides of 36,
        // where the cell class changes.
        int[][] layouts = {{1, 1}, {20, 7}, {35, 9}, {41, 1}, {54, 4}};
        for (int[] layout : layouts) {
            secondActivity activity = open(layout[0]);
            assertEquals(layout[0], secondActivity.layoutMode);
            // The default screen is 320 px wide, less a margin of 40.
            assertEquals(280, secondActivity.backgroundLayout.getWidth());
            assertEquals(280, secondActivity.backgroundLayout.getHeight());
            List<View> cells = cells(activity);
            assertEquals(layout[1], cells.size());
            for (int k = 1; k <= cells.size(); k++) {
                View cell = cells.get(k - 1);
                // The class must match exactly: layouts up to 36 have LinearLayout cells, higher
                // ones FrameLayout cells.
                assertEquals(layout[0] <= 36 ? LinearLayout.class : FrameLayout.class, cell.getClass());
                assertTrue(cell.getWidth() > 0 && cell.getHeight() > 0);
                cell.performClick();
                assertEquals(k, secondActivity.selectedCell);
                // getNextStartedActivityForResult removes the request it returns, so each tap is
                // checked against its own pick.
                assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
            }
        }
    }

    @Test
    public void pickedImageGoesThroughTheEditorIntoTheTappedCell() throws Exception {
        secondActivity slots = open(2);
        // The second cell is filled first, showing that a pick lands in the tapped cell and not
        // simply in the first free one.
        View second = cells(slots).get(1);
        SandboxView placed = place(slots, second, Color.RED);
        assertEquals(1, ((ViewGroup) second).getChildCount());
        assertEquals(0, ((ViewGroup) cells(slots).get(0)).getChildCount());
        place(slots, cells(slots).get(0), Color.BLUE);
        assertEquals(1, ((ViewGroup) cells(slots).get(0)).getChildCount());
        assertTrue(placed.getWidth() > 0);

        // This screen is opened only after the last read of the first screen's cells, because
        // cells() follows the collage created last.
        secondActivity frames = open(47);
        View third = cells(frames).get(2);
        place(frames, third, Color.GREEN);
        assertEquals(1, ((ViewGroup) third).getChildCount());
    }

    @Test
    public void unusablePicksShowTheirToastAndCancelledOnesChangeNothing() throws Exception {
        secondActivity activity = open(3);
        View cell = cells(activity).get(0);
        File notes = new File(activity.getCacheDir(), "notes.txt");
        notes.createNewFile();
        // An empty text file is not an image. The app answers with the format toast and starts no
        // editor.
        assertNull(pick(activity, cell, notes.getPath()));
        assertEquals("Image format not supported..", ShadowToast.getTextOfLatestToast());
        assertNull(pick(activity, cell, null));
        assertEquals("unsupported media file.", ShadowToast.getTextOfLatestToast());
        // A pick the gallery has no row for is a missing pick too.
        cell.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/999")));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // Three toasts in all, for the three unusable picks.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("unsupported media file.", ShadowToast.getTextOfLatestToast());

        cell.performClick();
        Intent pickIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pickIntent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // An editor that cannot read the picture cancels, and nothing is placed.
        Intent editorIntent = pick(activity, cell, new File(activity.getCacheDir(), "gone.png").getPath());
        FeatherActivity editor = Robolectric.buildActivity(FeatherActivity.class, editorIntent).setup().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        shadowOf(activity).receiveResult(editorIntent, Activity.RESULT_CANCELED, null);
        assertEquals(0, ((ViewGroup) cell).getChildCount());
    }

    @Test
    public void placedPictureMovesWithADragAndGrowsWithAPinch() throws Exception {
        secondActivity activity = open(1);
        SandboxView picture = place(activity, cells(activity).get(0), Color.RED);
        drag(picture, 30);
        assertEquals(30f, picture.offsetX, 0.01f);

        // The pinch, worked through: the second finger goes down 20 px from the first, so lastSpan
        // is 20. The move spreads the fingers to 40 apart, and scale becomes 1 × 40 / 20 = 2.
        touch(picture, MotionEvent.ACTION_DOWN, 50, 50);
        // ACTION_POINTER_DOWN with index 1 shifted into the action's pointer-index bits, so
        // getActionIndex() reports the second pointer.
        touch(picture, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 50, 70, 50);
        touch(picture, MotionEvent.ACTION_MOVE, 50, 50, 90, 50);
        assertEquals(2f, picture.scale, 0.01f);
        // With two pointers a move only scales, so the offset from the drag is unchanged.
        assertEquals(30f, picture.offsetX, 0.01f);
    }

    @Test
    public void shareSavesTheCollageAndOffersItAsPng() throws Exception {
        secondActivity activity = open(4);
        List<View> cells = cells(activity);
        place(activity, cells.get(0), Color.RED);
        place(activity, cells.get(1), Color.BLUE);
        // The share writes to a fixed path, so each share replaces the same file; the second read
        // below relies on that.
        File saved = new File(Environment.getExternalStorageDirectory(), "Photos/download_image_123.png");

        activity.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
        Bitmap collage = BitmapFactory.decodeStream(new FileInputStream(saved));
        assertEquals(280, collage.getWidth());
        // Samples 20 px into each cell at y 140, the vertical middle of the 280 px collage.
        // getLeft() is relative to the cell's parent, so the point lands in that cell only while
        // the parent starts at the collage's left edge.
        assertClose(Color.RED, collage.getPixel(cells.get(0).getLeft() + 20, 140));
        assertClose(Color.BLUE, collage.getPixel(cells.get(1).getLeft() + 20, 140));
        int thirdCell = collage.getPixel(cells.get(2).getLeft() + 20, 140);

        place(activity, cells.get(2), Color.GREEN);
        activity.findViewById(R.id.shareButton).performClick();
        // The empty third cell was not green before, so finding green there after the second share
        // shows the file was rewritten.
        assertNotEquals(thirdCell, Color.GREEN);
        assertClose(Color.GREEN, BitmapFactory.decodeStream(new FileInputStream(saved)).getPixel(cells.get(2).getLeft() + 20, 140));
    }

    @Test
    public void adPanelShowsTheAdAndHoldsPicturesStillUntilClosed() throws Exception {
        secondActivity activity = open(2, appInstallAd("Puzzle", Color.RED));
        View adButton = activity.findViewById(R.id.adContainer);
        assertEquals(View.VISIBLE, adButton.getVisibility());
        assertEquals(Color.RED, shown((ImageView) activity.findViewById(R.id.adIconView)).getPixel(1, 1));
        SandboxView picture = place(activity, cells(activity).get(0), Color.BLUE);

        adButton.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adPanel).getVisibility());
        assertEquals("Puzzle", ((TextView) activity.findViewById(R.id.popup_appinstall_headline)).getText().toString());
        assertEquals("Body of Puzzle", ((TextView) activity.findViewById(R.id.popup_appinstall_body)).getText().toString());
        assertEquals("Install", ((TextView) activity.findViewById(R.id.popup_appinstall_call_to_action)).getText().toString());
        // The drag is sent straight to the picture, not through the screen. So offsetX staying at
        // 0 shows the picture itself ignores touches while the panel is open.
        drag(picture, 25);
        assertEquals(0f, picture.offsetX, 0.01f);

        // The next ad is offered before closing, and closing loads it: after idle() the small icon
        // shows the new ad's green.
        AdLoader.offer(appInstallAd("Racer", Color.GREEN));
        activity.findViewById(R.id.close_ad_popup).performClick();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.adPanel).getVisibility());
        drag(picture, 25);
        assertEquals(25f, picture.offsetX, 0.01f);
        assertEquals(View.VISIBLE, adButton.getVisibility());
        assertEquals(Color.GREEN, shown((ImageView) activity.findViewById(R.id.adIconView)).getPixel(1, 1));
    }

    @Test
    public void contentAdOpensInItsOwnLayoutAndClosesWithNoPicturePlaced() {
        // A content ad with a null logo, so the small icon falls back to the bundled ic_action_ads
        // drawable.
        secondActivity activity = open(5, new NativeContentAd("News", "Read all about it", "Open", null,
                Collections.singletonList(image(Color.GRAY))));
        assertTrue(shown((ImageView) activity.findViewById(R.id.adIconView)).sameAs(resource(R.drawable.ic_action_ads)));
        activity.findViewById(R.id.adContainer).performClick();
        assertEquals("News", ((TextView) activity.findViewById(R.id.contentAdsTitle)).getText().toString());
        activity.findViewById(R.id.close_ad_content).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.adPanel).getVisibility());
        // After the panel is closed with no picture placed, cell taps work again: the third cell
        // reports 3.
        cells(activity).get(2).performClick();
        assertEquals(3, secondActivity.selectedCell);
    }
}
