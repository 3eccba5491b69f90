/*
 * Drives WaterMaskActivity under Robolectric with native graphics. Each test writes a solid
 * 300x200 JPEG to external storage, starts the activity on that file and waits until the bottom
 * list holds seven items. Taps go through tap, which clicks and then drains the main looper so
 * posted work has run. item forces a fixed layout so view holders exist for the positions asked
 * for. Saving is followed into ShareWaterPicActivity through the started intent's waterSharePath,
 * and pixels of the saved bitmap are compared with the photo colour.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.valvaza.timecamera.BackendRule;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.StartApp;
import com.valvaza.timecamera.mvp.ui.adapter.PicUniversalAdapter;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A photo with a server watermark, a work template or a filter on it, saved for sharing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaterMaskTest {

    /**
     * Opaque ARGB colour the test photo is filled with; later checks compare saved pixels against
     * its red and blue channels with a tolerance, since the photo goes through lossy JPEG.
     */
    private static final int PHOTO = 0xFF3366CC;

    /**
     * JUnit rule wrapping every test; this class never reads it, so it is here for what the rule
     * sets up around each test.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storageAndGl() {
        StartApp.externalStorage();
        StartApp.openGlEs();
        // The location value is put under AMapLocationClient's property key before the activity
        // starts, and noLocation removes it again.
        System.setProperty(AMapLocationClient.LOCATION, StartApp.LOCATION);
    }

    @After
    public void noLocation() {
        // Cleared after each test so the location value does not carry over to later tests in the
        // same JVM.
        System.clearProperty(AMapLocationClient.LOCATION);
    }

    private WaterMaskActivity open() throws Exception {
        // The file is rewritten on every call, so each test starts from the same solid image
        // whatever an earlier test left there.
        File file = new File(Environment.getExternalStorageDirectory(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            photo.eraseColor(PHOTO);
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        WaterMaskActivity activity = (WaterMaskActivity) StartApp.start(new Intent(app, WaterMaskActivity.class)
                .putExtra("selectPicPath", file.getAbsolutePath()));
        RecyclerView list = activity.findViewById(R.id.waterRv);
        // Polls up to ten seconds for seven items in the first tab; the test fails here if the
        // list never loads.
        assertTrue(StartApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7, 10000));
        return activity;
    }

    private static View item(RecyclerView list, int position) {
        // An exact 2000x400 measure and layout makes the RecyclerView bind holders; without it
        // findViewHolderForAdapterPosition returns null and itemView throws, and a position beyond
        // what fits in the width would do the same.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(View view) {
        // performClick runs the listener at once; idleMainLooper then runs whatever it posted, so
        // assertions after tap see the result.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }


    @Test
    public void aFreeWatermarkBecomesOneStickerSavedIntoThePicture() throws Exception {
        WaterMaskActivity activity = open();
        StickerView stickers = activity.findViewById(R.id.stickerView);
        tap(item(activity.findViewById(R.id.waterRv), 0));
        // Waiting for exactly one sticker also checks that a single tap does not add two.
        assertTrue(StartApp.waitFor(() -> stickers.getStickers().size() == 1, 10000));

        tap(activity.findViewById(R.id.toolbarRightTv));
        // The filtered picture is shown under the stickers, then saved with them half a second on.
        ImageView saved0 = activity.findViewById(R.id.saveIv);
        assertTrue(StartApp.waitFor(() -> saved0.getDrawable() != null, 10000));
        // Advancing the paused main looper by 600 ms passes the half-second delay before saving,
        // which would otherwise never run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(StartApp.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000));
        // getNextStartedActivity consumes the intent peeked above, so it is read once and kept.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareWaterPicActivity.class.getName(), share.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(share.getStringExtra("waterSharePath"));
        // Width times 2 must equal height times 3 within 3, the 3:2 shape of the photo; for
        // 300x200 both sides are 600.
        assertEquals(saved.getWidth() * 2, saved.getHeight() * 3, 3);
        int center = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        // At least one of blue or red at the centre must differ from the photo by 16 or more, so
        // the sticker was drawn into the saved picture there.
        assertFalse(Math.abs(Color.blue(center) - Color.blue(PHOTO)) < 16 && Math.abs(Color.red(center) - Color.red(PHOTO)) < 16);
        // The pixel at (2,2) keeps the photo's blue within 16, so the sticker does not cover the
        // whole picture.
        assertEquals(Color.blue(PHOTO), Color.blue(saved.getPixel(2, 2)), 16);

        ShareWaterPicActivity page = (ShareWaterPicActivity) StartApp.start(share);
        tap(page.findViewById(R.id.shareSinaIv));
        // Weibo is not installed on the test device, so the share tap is checked through its
        // toast.
        assertEquals("未安装微博，无法分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWorkTemplateOnTheShownPhotoAppearsOnceWithThePlaceAndIsSavedWithIt() throws Exception {
        WaterMaskActivity activity = open();
        View preview = activity.findViewById(R.id.previewIv);
        Bitmap shown = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(shown));
        // The preview is drawn into a bitmap of its own size; the centre's packed colour int is
        // compared as a number with the photo's, within 0x040404.
        assertEquals(PHOTO, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2), 0x040404);
        View thumbnail = item(activity.findViewById(R.id.waterRv), 0);
        // Thumbnail width is 96 dp turned into pixels by the display density and rounded; at
        // density 1 that is 96 px.
        assertEquals(Math.round(96 * app.getResources().getDisplayMetrics().density), thumbnail.getWidth());

        tap(activity.findViewById(R.id.universalTv));
        // After universalTv swaps the list's adapter, item 0 is the first work template.
        tap(item(activity.findViewById(R.id.waterRv), 0));
        ViewGroup subview = activity.findViewById(R.id.subview);
        // texts gathers every TextView's text under subview, so the match holds wherever the place
        // line sits in the template's layout.
        assertTrue(StartApp.waitFor(() -> texts(subview).contains("会议地点：人民广场"), 10000));
        View template = null;
        for (int i = 0; i < subview.getChildCount(); i++) {
            // A child holding tv_wm_title is a template; assertNull before each assignment fails
            // on a second one, proving the template was added once.
            if (subview.getChildAt(i).findViewById(R.id.tv_wm_title) != null) {
                assertNull(template);
                template = subview.getChildAt(i);
            }
        }

        tap(activity.findViewById(R.id.toolbarRightTv));
        ImageView saved0 = activity.findViewById(R.id.saveIv);
        assertTrue(StartApp.waitFor(() -> saved0.getDrawable() != null, 10000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(StartApp.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000));
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getNextStartedActivity().getStringExtra("waterSharePath"));
        // The picture fills the saved file; the template's place in the view is found in it.
        View stickers = activity.findViewById(R.id.stickerView);
        // The photo is fitted inside the sticker view and centred: scale is the smaller ratio,
        // left and top are the margins. For a 600x300 view, scale = min(2, 1.5) = 1.5, the picture
        // is 450x300, left = 75 and top = 0.
        float scale = Math.min(stickers.getWidth() / 300f, stickers.getHeight() / 200f);
        float left = (stickers.getWidth() - 300 * scale) / 2;
        float top = (stickers.getHeight() - 200 * scale) / 2;
        int changed = 0;
        for (int y = template.getTop(); y < template.getBottom(); y++) {
            for (int x = template.getLeft(); x < template.getRight(); x++) {
                // Each view pixel under the template is mapped back to photo coordinates, margin
                // removed and divided by scale, then stretched to the saved size; with scale 1.5
                // and left 75, view x 300 gives photo x 150, the middle column.
                int pixel = saved.getPixel((int) ((x - left) / scale / 300 * (saved.getWidth() - 1)), (int) ((y - top) / scale / 200 * (saved.getHeight() - 1)));
                // A pixel counts as changed when its red and blue distances from the photo colour
                // add to more than 60.
                if (Math.abs(Color.red(pixel) - Color.red(PHOTO)) + Math.abs(Color.blue(pixel) - Color.blue(PHOTO)) > 60) {
                    changed++;
                }
            }
        }
        // One changed pixel inside the template's bounds is enough to show the template was saved
        // into the file.
        assertTrue(changed > 0);
    }

    /**
     * Depth-first walk returning every TextView's text under view in child order; a view that is
     * neither a TextView nor a ViewGroup yields an empty list.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void theUniversalTabListsTheSixWorkTemplates() throws Exception {
        WaterMaskActivity activity = open();
        tap(activity.findViewById(R.id.universalTv));
        RecyclerView list = activity.findViewById(R.id.waterRv);
        assertTrue(list.getAdapter() instanceof PicUniversalAdapter);
        // Six entries in this tab, against seven in the first.
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void aFreeFilterIsAppliedAndALockedOneAsksForTheAdAndStaysLocked() throws Exception {
        WaterMaskActivity activity = open();
        GPUImageView preview = activity.findViewById(R.id.previewIv);
        tap(activity.findViewById(R.id.filterTv));
        RecyclerView list = activity.findViewById(R.id.waterRv);
        tap(item(list, 1));
        // Checked straight after tap, so the grayscale filter must be set within the click and its
        // posted work.
        assertTrue(preview.getFilter() instanceof GPUImageGrayscaleFilter);

        View locked = item(list, 7);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.iv_lock).getVisibility());
        // Position 7 carries a visible lock; tapping it opens a popup reached through
        // StartApp.find, whose watch-ad button here ends in the playback-failed toast.
        tap(locked);
        tap(StartApp.find(R.id.tv_watch_ad));
        assertEquals("视频播放失败，请重试！", ShadowToast.getTextOfLatestToast());
        assertTrue(preview.getFilter() instanceof GPUImageGrayscaleFilter);
        // The filter stays grayscale and the lock is read again from a freshly laid-out holder, so
        // a failed ad unlocks nothing.
        assertEquals(View.VISIBLE, item(list, 7).findViewById(R.id.iv_lock).getVisibility());
    }
}
