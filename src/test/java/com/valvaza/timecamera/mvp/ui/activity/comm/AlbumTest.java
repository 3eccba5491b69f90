/*
 * Robolectric tests that drive the album screens through their views and check adapters, toasts,
 * started intents, database counts and files on disk. Each test first stores pictures through
 * take(), which writes a small JPEG and its greenDAO rows. The test then opens AlbumActivity,
 * PicPreviewActivity or AlbumMapActivity by intent and taps views. The helpers day, dayText and
 * pictures lay out the outer day list, or a day's inner picture list, at a fixed size so that view
 * holders exist before they are looked up. tap idles the main looper after each click so that
 * posted work has run before the asserts.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.StartApp;
import com.valvaza.timecamera.app.constants.FileConstants;
import com.valvaza.timecamera.greendao.GreenDaoHelper;
import com.valvaza.timecamera.mvp.model.entity.AlbumDateBean;
import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The album of a month by day, selecting and deleting, the preview with its editor, and the map of
 * where the pictures were taken.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest {

    /**
     * Context for every intent these tests build.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so storage is set before take() writes under
     * FileConstants.ADDRESS_CAMERA_DATA.
     */
    @Before
    public void keepOneExternalStorage() {
        StartApp.externalStorage();
    }

    /**
     * A picture the camera took on the given day, stored as the camera stores it.
     */
    private static PicInfoBean take(String day, String name, double latitude, double longitude) throws Exception {
        // day must be yyyyMMdd: "20261205" gives the folder ADDRESS_CAMERA_DATA + "2026-12".
        File folder = new File(FileConstants.ADDRESS_CAMERA_DATA + day.substring(0, 4) + "-" + day.substring(4, 6));
        folder.mkdirs();
        File file = new File(folder, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 image; the editor test relies on these sizes, since a quarter turn makes
            // the width 30.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Long.parseLong("20261205") is 20261205, used both as the date row's key and as the
        // picture's link to it.
        long dateId = Long.parseLong(day);
        // A second picture on the same day finds the row and reuses it instead of inserting the
        // same key again.
        if (GreenDaoHelper.getDaoSession().getAlbumDateBeanDao().load(dateId) == null) {
            // Every date row gets the same weekday label, which is why both day headers in the
            // first test end in it.
            GreenDaoHelper.getDaoSession().getAlbumDateBeanDao().insert(new AlbumDateBean(dateId, day.substring(0, 6), "星期一", false, dateId));
        }
        // A null id lets the DAO assign one. The time and place text are fixed, and only the
        // coordinates vary between calls, for the map test.
        PicInfoBean picInfoBean = new PicInfoBean(null, dateId, day.substring(0, 6), file.getAbsolutePath(), file.getAbsolutePath(),
                "10:00", "上海市-黄浦区", "人民广场", false, latitude, longitude);
        GreenDaoHelper.getDaoSession().getPicInfoBeanDao().insert(picInfoBean);
        return picInfoBean;
    }

    /**
     * Day 0 asks for the whole month, and a non-zero day narrows the list to that date, as the
     * first test shows.
     */
    private AlbumActivity album(int year, int month, int day) throws Exception {
        return (AlbumActivity) StartApp.start(new Intent(app, AlbumActivity.class)
                .putExtra("showYear", year).putExtra("showMonth", month).putExtra("showDay", day));
    }

    private static void layout(RecyclerView list) {
        // RecyclerView binds holders only during layout, and findViewHolderForAdapterPosition
        // returns null for unbound rows, so the fixed 1080 by 4000 size keeps every row of these
        // small albums bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /**
     * Re-lays out the day list on each call, then returns the row at that adapter position.
     */
    private static View day(AlbumActivity album, int position) {
        RecyclerView days = album.findViewById(R.id.picPreviewRv);
        layout(days);
        return days.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String dayText(AlbumActivity album, int position) {
        return ((TextView) day(album, position).findViewById(R.id.dayTv)).getText().toString();
    }

    /**
     * The day row holds its own picture list, which needs its own layout before its holders exist.
     */
    private static RecyclerView pictures(AlbumActivity album, int position) {
        RecyclerView pictures = day(album, position).findViewById(R.id.picRv);
        layout(pictures);
        return pictures;
    }

    /**
     * Clicks post work to the main looper, and idling it runs that work before the caller asserts.
     */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aMonthListsItsDaysNewestFirstAndADayShowsAlone() throws Exception {
        take("20261205", "a", 31.23, 121.47);
        take("20261205", "b", 31.23, 121.47);
        take("20261217", "c", 31.23, 121.47);
        take("20261117", "d", 31.23, 121.47);

        // Day 0 shows all of December 2026. The November picture is left out, so two rows remain,
        // with the 17th above the 5th; row 0 holds c and row 1 holds a and b.
        AlbumActivity month = album(2026, 12, 0);
        assertEquals(2, ((RecyclerView) month.findViewById(R.id.picPreviewRv)).getAdapter().getItemCount());
        assertEquals("17日 星期一", dayText(month, 0));
        assertEquals("5日 星期一", dayText(month, 1));
        assertEquals(1, pictures(month, 0).getAdapter().getItemCount());
        assertEquals(2, pictures(month, 1).getAdapter().getItemCount());
        // With at least one day listed, the empty placeholder stays hidden.
        assertEquals(View.GONE, month.findViewById(R.id.placeholderLl).getVisibility());

        // Day 5 narrows the list to 20261205, so only that row is left.
        AlbumActivity oneDay = album(2026, 12, 5);
        assertEquals(1, ((RecyclerView) oneDay.findViewById(R.id.picPreviewRv)).getAdapter().getItemCount());
        assertEquals("5日 星期一", dayText(oneDay, 0));

        // October 2026 has no pictures, so the placeholder shows.
        AlbumActivity empty = album(2026, 10, 0);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.placeholderLl).getVisibility());
    }

    @Test
    public void selectingAllAndDeletingRemovesTheRowsAndTheFiles() throws Exception {
        PicInfoBean a = take("20261205", "a", 31.23, 121.47);
        PicInfoBean c = take("20261217", "c", 31.23, 121.47);
        AlbumActivity album = album(2026, 12, 0);
        // The toolbar's right button switches to selection mode, which shows the bottom bar this
        // test and the next one use.
        tap(album.findViewById(R.id.toolbarRightTv));
        assertEquals(View.VISIBLE, album.findViewById(R.id.bottomToolLl).getVisibility());
        tap(album.findViewById(R.id.selectAllTv));
        tap(album.findViewById(R.id.deleteTv));

        // Deleting every picture also removes their date rows, so both table counts and the day
        // list drop to 0 and the JPEGs are gone.
        assertEquals(0, ((RecyclerView) album.findViewById(R.id.picPreviewRv)).getAdapter().getItemCount());
        assertEquals(0, GreenDaoHelper.getDaoSession().getPicInfoBeanDao().count());
        assertEquals(0, GreenDaoHelper.getDaoSession().getAlbumDateBeanDao().count());
        assertFalse(new File(a.getPath()).exists());
        assertFalse(new File(c.getPath()).exists());
    }

    @Test
    public void twoSelectedPicturesMakeAPuzzleAndPrintingNeedsASignedInUser() throws Exception {
        PicInfoBean a = take("20261205", "a", 31.23, 121.47);
        PicInfoBean b = take("20261205", "b", 31.23, 121.47);
        AlbumActivity album = album(2026, 12, 0);
        tap(album.findViewById(R.id.toolbarRightTv));
        // Only 20261205 has pictures here, so row 0 holds both a and b.
        RecyclerView pictures = pictures(album, 0);
        // After the toolbar tap, a tap on a picture counts toward the selection instead of opening
        // the preview.
        tap(pictures.findViewHolderForAdapterPosition(0).itemView);
        // With one picture selected, the puzzle button shows the toast asking for two.
        tap(album.findViewById(R.id.puzzleTv));
        assertEquals("请选择2张图片进行拼图！", ShadowToast.getTextOfLatestToast());
        tap(pictures.findViewHolderForAdapterPosition(1).itemView);
        tap(album.findViewById(R.id.puzzleTv));
        // The puzzle screen receives both selected paths under "selectedPuzzle"; the check ignores
        // their order.
        Intent puzzle = shadowOf(album).getNextStartedActivity();
        assertEquals(PuzzleActivity.class.getName(), puzzle.getComponent().getClassName());
        List<String> paths = puzzle.getStringArrayListExtra("selectedPuzzle");
        assertTrue(paths.contains(a.getPath()) && paths.contains(b.getPath()));

        // No sign-in happens in this test, so the print banner only shows the sign-in toast.
        tap(album.findViewById(R.id.iv_print_banner));
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapOpensThePreviewAtThatPictureWhereItCanBeDeleted() throws Exception {
        take("20261205", "a", 31.23, 121.47);
        PicInfoBean b = take("20261205", "b", 31.23, 121.47);
        take("20261217", "c", 31.23, 121.47);
        AlbumActivity album = album(2026, 12, 0);
        // Row 1 is the 5th, and its first picture is b, the second of c, b, a, so the counter
        // reads 2/3.
        tap(pictures(album, 1).findViewHolderForAdapterPosition(0).itemView);
        Intent open = shadowOf(album).getNextStartedActivity();
        assertEquals(PicPreviewActivity.class.getName(), open.getComponent().getClassName());

        PicPreviewActivity preview = (PicPreviewActivity) StartApp.start(open);
        TextView number = preview.findViewById(R.id.numberTv);
        // Newest first: c, b, a.
        assertEquals("2/3", number.getText().toString());
        tap(preview.findViewById(R.id.tv_del));
        // BUTTON_POSITIVE is a DialogInterface constant, so the platform class name works for this
        // androidx dialog too.
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        // Confirming deletes b's file and row; two pictures stay, and the counter keeps position
        // 2, now 2/2.
        assertFalse(new File(b.getPath()).exists());
        assertEquals(2, GreenDaoHelper.getDaoSession().getPicInfoBeanDao().count());
        assertEquals("2/2", number.getText().toString());
    }

    @Test
    public void theEditorsResultOpensTheSharePageAndAnUneditedReturnSaysSo() throws Exception {
        take("20261205", "a", 31.23, 121.47);
        // One picture is stored, and the preview is opened directly with the full table as its
        // list.
        PicPreviewActivity preview = (PicPreviewActivity) StartApp.start(new Intent(app, PicPreviewActivity.class)
                .putExtra("picPreviewList", new ArrayList<>(GreenDaoHelper.getDaoSession().getPicInfoBeanDao().loadAll())));

        // The first pass returns from the editor without changes, and the second turns the picture
        // first.
        for (boolean turn : new boolean[]{false, true}) {
            tap(preview.findViewById(R.id.tv_edit));
            // Robolectric records a start for result in both of its lists, so after popping it
            // here the plain list is cleared; otherwise the later getNextStartedActivity would
            // return this editor intent instead of what the result starts.
            ShadowActivity.IntentForResult toEdit = shadowOf(preview).getNextStartedActivityForResult();
            assertEquals(EditImageActivity.class.getName(), toEdit.intent.getComponent().getClassName());
            shadowOf(preview).clearNextStartedActivities();
            EditImageActivity editor = (EditImageActivity) StartApp.start(toEdit.intent);
            // Reached by position: the content view's first child, then its second child. Child 0
            // is tapped only on the turning pass, and child 1 on both passes to return.
            ViewGroup buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
            if (turn) {
                tap(buttons.getChildAt(0));
            }
            tap(buttons.getChildAt(1));
            // Hands the editor's result code and data to the preview as if the editor had
            // finished, and the idle runs the preview's handling.
            shadowOf(preview).receiveResult(toEdit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
            ShadowLooper.idleMainLooper();
            if (!turn) {
                // An unchanged return shows the toast and starts nothing.
                assertEquals("图片未修改", ShadowToast.getTextOfLatestToast());
                assertEquals(null, shadowOf(preview).getNextStartedActivity());
            } else {
                Intent share = shadowOf(preview).getNextStartedActivity();
                assertEquals(SharePuzzleActivity.class.getName(), share.getComponent().getClassName());
                String edited = share.getStringExtra("puzzleSharePath");
                assertTrue(edited.startsWith(FileConstants.ADDRESS_PIC_EDIT));
                // The 40 by 30 picture turned a quarter is 30 wide, which proves the shared file
                // is the edited one.
                assertEquals(30, android.graphics.BitmapFactory.decodeFile(edited).getWidth());
            }
        }
    }

    @Test
    public void nearbyPicturesFormOneClusterAndAFarOneAnother() throws Exception {
        // a and b differ by 0.0001° of latitude, about 11 m, while c is about 0.45° north, roughly
        // 50 km away.
        take("20261205", "a", 31.2317, 121.4733);
        take("20261205", "b", 31.2318, 121.4733);
        take("20261205", "c", 31.6817, 121.4733);
        PicPreviewActivity preview = (PicPreviewActivity) StartApp.start(new Intent(app, PicPreviewActivity.class)
                .putExtra("picPreviewList", new ArrayList<>(GreenDaoHelper.getDaoSession().getPicInfoBeanDao().loadAll())));
        // The place text opens the map for these pictures.
        tap(preview.findViewById(R.id.placeTv));
        Intent toMap = shadowOf(preview).getNextStartedActivity();
        assertEquals(AlbumMapActivity.class.getName(), toMap.getComponent().getClassName());
        AlbumMapActivity map = (AlbumMapActivity) StartApp.start(toMap);
        MapView mapView = map.getMapView();
        // The map moves to the picture two seconds after it opens.
        StartApp.waitFor(() -> false, 2600);

        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP at the map view's centre stands for a tap there, after the map has
        // moved onto the pictures.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, mapView.getWidth() / 2f, mapView.getHeight() / 2f, 0));
        ShadowLooper.idleMainLooper();
        Intent cluster = shadowOf(map).getNextStartedActivity();
        assertEquals(PicPreviewActivity.class.getName(), cluster.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<PicInfoBean> pictures = (List<PicInfoBean>) cluster.getSerializableExtra("picPreviewList");
        // The tapped group opens a preview of its own pictures, and it holds two of the three.
        assertEquals(2, pictures.size());
    }
}
