/*
 * Robolectric tests of the full-screen image viewer and of SetwallActivity, which the viewer
 * opens. openViewer clears the static touch lists and denial count, starts the viewer on a server
 * image and waits until the preview holds a bitmap, so each test begins with the image loaded. The
 * tests cover setting the wallpaper, saving dated files, the replies to the storage permission
 * request, sharing, and the case with no image. The last test covers the fades, the arrow's turn,
 * touch reporting and the back button.
 */
package com.renrator.islamicwallpapers;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;
import static org.robolectric.shadows.ShadowToast.shownToastCount;

import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.renrator.islamicwallpapers.activities.ImageviewActivity;
import com.renrator.islamicwallpapers.activities.SetwallActivity;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ImageviewActivityTest extends ServerTest {
    /**
     * The exact toast text shown when storage permission is refused.
     */
    private static final String DENIED = "Please enable storage permission to Save Image";
    private ImageviewActivity activity;

    @Before
    public void openViewer() {
        // deniedCount is private static: it would carry over from test to test in the sandbox.
        ReflectionHelpers.setStaticField(ImageviewActivity.class, "deniedCount", 0);
        // These lists are static and would build up across tests; they are cleared so the touch
        // test sees only its own event.
        DetectTouchUtils.touchPackages.clear();
        DetectTouchUtils.touchActions.clear();
        Intent start = new Intent().putExtra("img_url", server.url("/img/w1.png").toString());
        activity = Robolectric.buildActivity(ImageviewActivity.class, start).setup().get();
        // A BitmapDrawable in the preview means the download has finished, and each test relies on
        // that.
        waitFor(() -> ((ImageView) view(R.id.imagePreview)).getDrawable() instanceof BitmapDrawable);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    /**
     * True only once the view has an animation and that animation has run to its end.
     */
    private boolean faded(int id) {
        return view(id).getAnimation() != null && view(id).getAnimation().hasEnded();
    }

    /**
     * Returns the activity the click started, or null when it started none.
     */
    private Intent click(int id) {
        view(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void answer(int result) {
        // Delivers the reply as if the system dialog had answered request code 1234 for the
        // storage permission.
        activity.onRequestPermissionsResult(1234, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{result});
    }

    @Test
    public void setWallpaperOpensSetwallWhichSetsTheImage() {
        Intent next = click(R.id.setwall_btn);
        // The image URL is passed on unchanged from the viewer's own extra.
        assertEquals(SetwallActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.getIntent().getStringExtra("img_url"), next.getStringExtra("img_url"));
        // The captured intent starts a real SetwallActivity, which loads the same image and sets
        // it.
        SetwallActivity setwall = Robolectric.buildActivity(SetwallActivity.class, next).setup().get();
        TextView status = setwall.findViewById(R.id.setwall_status);
        // The status is only written once the load has finished, so non-empty text marks the end.
        waitFor(() -> status.length() > 0);
        assertEquals("Wallpaper set", status.getText().toString());
        // The shadow WallpaperManager keeps the bitmap given to setBitmap, so a non-null system
        // bitmap shows that the call ran.
        assertNotNull(shadowOf(WallpaperManager.getInstance(setwall)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void eachSaveWritesANewDatedFileIntoPictures() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Islamic Wallpapers");
        // A file name is the folder name, then today's date as yyyyMMdd, then a UUID-shaped part
        // of 8-4-4-4-12 word characters, then .png.
        String name = "Islamic Wallpapers" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "\\w{8}(-\\w{4}){3}-\\w{12}\\.png";
        // The folder onCreate made is gone by the time save is tapped: save makes it again.
        assertTrue(dir.delete());
        // The second save must add a second file, so each save gives its file a new name instead
        // of overwriting the first.
        for (int saves = 1; saves <= 2; saves++) {
            // Saving starts no activity, so click returns null.
            assertNull(click(R.id.save_btn));
            assertEquals("Image Successfully Saved - Check In Gallery", getTextOfLatestToast());
            assertEquals(saves, dir.list().length);
            for (String file : dir.list()) assertTrue(file, file.matches(name));
        }
    }

    @Test
    public void theThirdDenialOpensTheAppSettings() {
        // First denial: one toast asks for the permission.
        answer(PERMISSION_DENIED);
        assertEquals(DENIED, getTextOfLatestToast());
        answer(PERMISSION_DENIED);
        // Second denial: still only one toast and nothing started, so this reply stays silent.
        assertEquals(1, shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
        answer(PERMISSION_DENIED);
        // Third denial: the app's details page in settings opens for this package, in a new task,
        // and a second toast is shown.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.renrator.islamicwallpapers", settings.getDataString());
        assertNotEquals(0, settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(2, shownToastCount());
        // A later grant gets its own confirming toast.
        answer(PERMISSION_GRANTED);
        assertEquals("Permission Enabled Successfully, Now You Can Save Image", getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheStoredImageAndTheAppText() {
        Intent chooser = click(R.id.share_btn);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // A content URI shows the image was handed on through a content provider, not as a file
        // path.
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // The text only has to begin with the short share text; anything after it is not checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.share_app_text_short)));
    }

    @Test
    public void shareAndSaveSaySoWhenThereIsNoImageToHandOn() {
        // The media store refuses the copy, so there is nothing to share.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
            public String getType(Uri uri) { return null; }
            // insert returning null is the refusal: the viewer gets no URI to share.
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // No chooser starts, and one toast is shown instead.
        assertNull(click(R.id.share_btn));
        assertEquals(1, shownToastCount());
        // An image that has not loaded (here: never will) can be neither shared nor saved.
        activity = Robolectric.buildActivity(ImageviewActivity.class, new Intent().putExtra("img_url", server.url("/none").toString())).setup().get();
        // The "/none" image never loads, so this viewer has no bitmap: share and save start
        // nothing and each adds a toast, three toasts in all.
        assertNull(click(R.id.share_btn));
        assertNull(click(R.id.save_btn));
        assertEquals(3, shownToastCount());
        assertEquals("Something went wrong!!", getTextOfLatestToast());
    }

    @Test
    public void togglesFadeInTheArrowTurnsTouchesAreReportedAndBackCloses() {
        // Once both fades have run, what the user sees is the view's own alpha times the fade's.
        waitFor(() -> faded(R.id.slide_up_toggle1) && faded(R.id.slide_up_toggle2));
        // For both toggles, the view's alpha times the alpha that the finished fade applies must
        // come to exactly 1.
        for (int id : new int[] {R.id.slide_up_toggle1, R.id.slide_up_toggle2}) {
            Animation fade = view(id).getAnimation();
            Transformation end = new Transformation();
            fade.getTransformation(AnimationUtils.currentAnimationTimeMillis(), end);
            assertEquals(1f, view(id).getAlpha() * end.getAlpha(), 0f);
        }
        // Expanding the bottom sheet drives the arrow's turn; the wait ends when the arrow reaches
        // 180 degrees.
        BottomSheetBehavior.from(view(R.id.wall_footer)).setState(BottomSheetBehavior.STATE_EXPANDED);
        waitFor(() -> view(R.id.ll_option_toggle_main).getRotation() == 180f);

        List<Integer> seen = new ArrayList<>();
        view(R.id.imagePreview).setOnTouchListener((v, e) -> seen.add(e.getActionMasked()));
        // A touch dispatched to the activity is recorded with the package name and its action, and
        // still reaches the preview's own listener.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
        assertEquals(List.of("com.andromo"), DetectTouchUtils.touchPackages);
        assertEquals(List.of(MotionEvent.ACTION_DOWN), DetectTouchUtils.touchActions);
        assertEquals(List.of(MotionEvent.ACTION_DOWN), seen);

        // The back icon finishes the viewer.
        click(R.id.ic_back);
        assertTrue(activity.isFinishing());
    }
}
