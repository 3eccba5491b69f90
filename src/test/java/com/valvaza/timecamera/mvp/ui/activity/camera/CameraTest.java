/*
 * Robolectric tests that drive CameraActivity through the permission gate in MainActivity, saving
 * a shot with its place and time, the more-tools panel, the countdown, the watermark and filter
 * panels, the exposure slider and the title editor. Each test opens the camera through openCamera,
 * which grants the permissions first. Tests that shoot go through shoot, which waits for one new
 * PicInfoBean row and reads it back. Tests that inspect the saved JPEG call frame first so the
 * picture is one flat colour, and drawnOver then checks the photo's pixels against that colour
 * inside a view's rectangle. The before and after methods set and clear the JVM-wide system
 * properties for location and frame, so no test's values leak into the next.
 */
package com.valvaza.timecamera.mvp.ui.activity.camera;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.engine.ShadowCameraBaseEngine;
import com.valvaza.timecamera.BackendRule;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.StartApp;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.app.constants.FileConstants;
import com.valvaza.timecamera.greendao.GreenDaoHelper;
import com.valvaza.timecamera.greendao.PicInfoBeanDao;
import com.valvaza.timecamera.mvp.model.entity.CustomWaterTitleBean;
import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;
import com.valvaza.timecamera.mvp.model.entity.UserBean;
import com.valvaza.timecamera.mvp.ui.activity.MainActivity;
import com.valvaza.timecamera.mvp.ui.activity.comm.WaterMaskEditActivity;
import com.valvaza.timecamera.mvp.ui.activity.mine.VipPurchaseTest;
import com.valvaza.timecamera.mvp.ui.widget.PhotoWaterView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The camera: opened from MainActivity after the permissions, a shot from the device stand-in saved
 * and recorded with its place, the tools, and the watermarks laid over the preview.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {

    /**
     * Both storage permissions plus the camera. Granting exactly these lets MainActivity start the
     * camera in the permission test, and openCamera grants them before starting CameraActivity
     * directly.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * drawnOver treats a pixel as drawn over when its summed RGB distance from this colour is
     * above 60, so the watermarks must differ from it by more than that.
     */
    private static final int FRAME_COLOUR = Color.rgb(40, 140, 90);

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Holds frame.png for one test only, because JUnit deletes the folder afterwards. That is why
     * the frame property is cleared after each test as well.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storageAndLocation() {
        StartApp.externalStorage();
        StartApp.cameras();
        // The shot and watermark assertions below expect the place and coordinates of
        // StartApp.LOCATION, set here under the location client's property key.
        System.setProperty(AMapLocationClient.LOCATION, StartApp.LOCATION);
    }

    @After
    public void noLocation() {
        // System properties are global to the JVM, so both are cleared after every test. FRAME is
        // set only when a test calls frame(), and clearing an unset property does nothing.
        System.clearProperty(AMapLocationClient.LOCATION);
        System.clearProperty(ShadowCameraBaseEngine.FRAME);
    }

    /**
     * A picture of one's own as the camera's frame: one plain colour, so whatever is drawn over it shows.
     */
    private void frame() throws Exception {
        // The width 640 matches the width later asserted on the saved JPEG. The flat fill means
        // any photo pixel far from FRAME_COLOUR came from something drawn over the frame.
        Bitmap frame = Bitmap.createBitmap(640, 940, Bitmap.Config.ARGB_8888);
        frame.eraseColor(FRAME_COLOUR);
        File file = new File(folder.getRoot(), "frame.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the frame keeps its exact colour. The quality argument of 100 is
            // ignored for PNG.
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Puts the file path under the camera engine shadow's FRAME key. Tests call frame() before
        // openCamera.
        System.setProperty(ShadowCameraBaseEngine.FRAME, file.getPath());
    }

    /**
     * Whether the photo differs from the frame inside a rectangle of the camera view, scaled to the photo.
     */
    private static boolean drawnOver(Bitmap photo, View cameraView, float left, float top, float right, float bottom) {
        // Layout bounds are in camera-view pixels, while the photo can be another size. For
        // example, a 320-wide view and a 640-wide photo give sx = 2, so x from 10 to 50 is scanned
        // from 20 to 100 in the photo.
        float sx = photo.getWidth() / (float) cameraView.getWidth();
        float sy = photo.getHeight() / (float) cameraView.getHeight();
        // Bounds are truncated to ints and the upper ends are exclusive. An empty or inverted
        // rectangle scans nothing and returns false.
        for (int y = (int) (top * sy); y < (int) (bottom * sy); y++) {
            for (int x = (int) (left * sx); x < (int) (right * sx); x++) {
                int pixel = photo.getPixel(x, y);
                // Sums the absolute channel differences. A pixel of (40, 140, 150) differs by 60
                // and still counts as frame, while (40, 140, 151) differs by 61 and counts as
                // drawn over.
                if (Math.abs(Color.red(pixel) - Color.red(FRAME_COLOUR)) + Math.abs(Color.green(pixel) - Color.green(FRAME_COLOUR))
                        + Math.abs(Color.blue(pixel) - Color.blue(FRAME_COLOUR)) > 60) {
                    // One differing pixel is enough, so the scan stops at the first one.
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean drawnOver(Bitmap photo, View cameraView, View view) {
        // A view's left/top/right/bottom are relative to its own parent. The rectangle is scanned
        // as if that parent's origin were the camera view's.
        return drawnOver(photo, cameraView, view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    private static PicInfoBean shoot(CameraActivity camera) throws Exception {
        // Counting rows before the tap lets the wait tell this shot's row from rows saved earlier
        // in the same test.
        long before = GreenDaoHelper.getDaoSession().getPicInfoBeanDao().count();
        tap(camera.findViewById(R.id.takePictureIv));
        // The save completes after the tap returns, so the test waits up to 10 seconds for the
        // count to reach one more. A shot that records no row fails here.
        assertTrue(StartApp.waitFor(() -> GreenDaoHelper.getDaoSession().getPicInfoBeanDao().count() == before + 1, 10000));
        // Reads the newest row by descending id, which is this shot's row when ids grow with each
        // insert.
        return GreenDaoHelper.getDaoSession().getPicInfoBeanDao().queryBuilder().orderDesc(PicInfoBeanDao.Properties.Id).limit(1).unique();
    }

    private CameraActivity openCamera() throws Exception {
        // Grants the permissions first, because CameraActivity is started directly here rather
        // than through MainActivity's request.
        shadowOf(app).grantPermissions(PERMISSIONS);
        CameraActivity camera = (CameraActivity) StartApp.start(new Intent(app, CameraActivity.class));
        // The condition never holds, so this call only lets half a second pass for the camera to
        // open before the test touches it.
        StartApp.waitFor(() -> false, 500);
        return camera;
    }


    private static void tap(View view) {
        // performClick runs the listener at once. Idling the main looper then runs whatever the
        // listener posted, such as panels or dialogs being shown.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The watermark panel opened from the camera, with the server's seven watermarks listed.
     */
    private static RecyclerView watermarks(CameraActivity camera) throws Exception {
        tap(camera.findViewById(R.id.waterMarkIv));
        RecyclerView list = (RecyclerView) StartApp.find(R.id.rv_water_mask);
        // Waits on the item count so the list has filled before any position is read.
        assertTrue(StartApp.waitFor(() -> list.getAdapter().getItemCount() == 7, 10000));
        return list;
    }

    private static View item(RecyclerView list, int position) {
        // A RecyclerView binds holders only during layout, so the list is measured and laid out in
        // a 2000 by 400 box first. findViewHolderForAdapterPosition returns null for a position
        // not laid out in that box.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void mainOpensTheCameraOnlyWhenThePermissionsAreGranted() throws Exception {
        MainActivity main = (MainActivity) StartApp.start(new Intent(app, MainActivity.class));
        tap(main.findViewById(R.id.cameraTv));
        // The tap makes MainActivity request permissions. The shadow records the request so the
        // test can answer it.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Answers every requested permission as denied through MainActivity's own result handler,
        // as the system would.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        ShadowLooper.idleMainLooper();
        assertEquals("未授权权限，部分功能不能使用，请前去系统设置中授权权限", ShadowToast.getTextOfLatestToast());
        // Drains every recorded start. None of them may be CameraActivity after the denial; a
        // start without a component counts as not the camera.
        for (Intent started = shadowOf(main).getNextStartedActivity(); started != null; started = shadowOf(main).getNextStartedActivity()) {
            assertFalse(CameraActivity.class.getName().equals(String.valueOf(started.getComponent() == null ? null : started.getComponent().getClassName())));
        }

        shadowOf(app).grantPermissions(PERMISSIONS);
        // Once the permissions are held, a second tap starts the camera with no request to answer.
        tap(main.findViewById(R.id.cameraTv));
        assertEquals(CameraActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShotIsSavedWithTheLiveWatermarkAndTheStripAndRecordedWithItsPlaceAndTime() throws Exception {
        // The frame is set before the camera opens, so the shot is taken over the flat colour.
        frame();
        CameraActivity camera = openCamera();
        ImageView album = camera.findViewById(R.id.albumIv);
        assertNotNull(album.getDrawable());
        TextView place = camera.findViewById(R.id.waterAddressTv);
        // The place reaches the watermark only after the location arrives, hence the wait of up to
        // 10 seconds.
        assertTrue(StartApp.waitFor(() -> "人民广场".contentEquals(place.getText()), 10000));
        assertEquals(View.VISIBLE, camera.findViewById(R.id.centerWaterLl).getVisibility());
        assertFalse(((TextView) camera.findViewById(R.id.waterTimeTv)).getText().toString().isEmpty());
        PicInfoBean row = shoot(camera);

        Bitmap photo = BitmapFactory.decodeFile(row.getPath());
        View cameraView = camera.findViewById(R.id.cameraView);
        View strip = camera.findViewById(R.id.bottomWaterIv);
        assertTrue(drawnOver(photo, cameraView, camera.findViewById(R.id.centerWaterLl)));
        assertTrue(drawnOver(photo, cameraView, strip));
        // From just below the strip's bottom edge down to the end of the camera view, the photo
        // must still be pure frame.
        assertFalse(drawnOver(photo, cameraView, 0, strip.getBottom() + 1, cameraView.getWidth(), cameraView.getHeight()));
        // After the shot the strip is hidden from the preview, even though it was drawn onto the
        // photo.
        assertEquals(View.GONE, strip.getVisibility());
        assertTrue(row.getPath().startsWith(FileConstants.ADDRESS_CAMERA_DATA));
        assertTrue(row.getPath().endsWith(".jpg"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, giving the MIME type and size without decoding
        // the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(row.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        // The photo keeps the 640-pixel width of the frame.
        assertEquals(640, options.outWidth);
        assertEquals("人民广场", row.getAddress());
        assertEquals("上海市-黄浦区", row.getArea());
        // Coordinates are compared to within 1e-4 degrees.
        assertEquals(31.2317, row.getLatitude(), 1e-4);
        assertEquals(121.4733, row.getLongitude(), 1e-4);
        assertFalse(row.getTime().isEmpty());
        // The date column holds year and month as yyyyMM, formatted in the default locale like the
        // check here.
        assertEquals(new SimpleDateFormat("yyyyMM", Locale.getDefault()).format(new Date()), row.getDate());

        tap(album);
        Intent toAlbum = shadowOf(camera).getNextStartedActivity();
        assertEquals(com.valvaza.timecamera.mvp.ui.activity.comm.AlbumActivity.class.getName(), toAlbum.getComponent().getClassName());
        // The album intent carries year and month as ints. Padding the month to two digits, e.g. 5
        // to "05", rebuilds the row's yyyyMM, so the album opens on the shot's month.
        assertEquals(row.getDate(), toAlbum.getIntExtra("showYear", 0) + String.format(Locale.getDefault(), "%02d", toAlbum.getIntExtra("showMonth", 0)));
    }

    @Test
    @Config(shadows = VipPurchaseTest.PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void anAddressAVipPicksStaysOnTheWatermarkAndTheShotsRecord() throws Exception {
        UserBean user = new UserBean();
        user.setId("u1");
        SpManager.setUserBean(user);
        // Runs the purchase flow under the shadow set in @Config. The test then waits until
        // SpManager reports VIP before opening the camera.
        VipPurchaseTest.payWith(R.id.aliPayLl);
        assertTrue(StartApp.waitFor(SpManager::getIsVip, 5000));
        CameraActivity camera = openCamera();
        tap(camera.findViewById(R.id.locationIv));
        ShadowActivity.IntentForResult picker = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(CameraAddressActivity.class.getName(), picker.intent.getComponent().getClassName());
        // Fakes the picker's answer with code 11 and the address under the extra key
        // camreaAreResult.
        shadowOf(camera).receiveResult(picker.intent, 11, new Intent().putExtra("camreaAreResult", "上海大剧院"));

        assertEquals("上海大剧院", shoot(camera).getAddress());
        // Advancing the main looper one second runs any timed watermark updates. The picked
        // address must survive them instead of the located place returning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("上海大剧院", ((TextView) camera.findViewById(R.id.waterAddressTv)).getText().toString());
    }

    @Test
    public void theMoreToolsSwitchTheTorchTheGridTheFrameAndOpenTheSettings() throws Exception {
        CameraActivity camera = openCamera();
        CameraView cameraView = camera.findViewById(R.id.cameraView);
        tap(camera.findViewById(R.id.moreIv));
        tap(StartApp.find(R.id.flashTv));
        assertEquals(Flash.TORCH, cameraView.getFlash());
        tap(StartApp.find(R.id.gridTv));
        assertEquals(Grid.DRAW_3X3, cameraView.getGrid());

        tap(camera.findViewById(R.id.moreIv));
        tap(StartApp.find(R.id.scaleLl));
        // The frame tool sets the preview to 3:4 by integer arithmetic. For example, a 1080-wide
        // view becomes 1440 high.
        assertEquals(cameraView.getLayoutParams().width * 4 / 3, cameraView.getLayoutParams().height);

        // After switching to the front camera, the same flash tool refuses with a toast instead of
        // turning on the torch.
        tap(camera.findViewById(R.id.switchIv));
        tap(camera.findViewById(R.id.moreIv));
        tap(StartApp.find(R.id.flashTv));
        assertEquals("前置摄像头无法启用闪光灯", ShadowToast.getTextOfLatestToast());
        tap(StartApp.find(R.id.settingTv));
        assertEquals(CameraSettingActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theThreeSecondDelayCountsDownBeforeTheShot() throws Exception {
        CameraActivity camera = openCamera();
        tap(camera.findViewById(R.id.moreIv));
        tap(StartApp.find(R.id.delayLl));
        View shutter = camera.findViewById(R.id.takePictureIv);
        tap(shutter);
        TextView count = camera.findViewById(R.id.cameraTimeTv);
        // The countdown shows 3 right after the tap. It drops by one for each second of
        // main-looper time, which idleFor advances without real waiting.
        assertEquals("3", count.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2", count.getText().toString());
        // The shutter stays off until the countdown shoots, so it starts no second countdown.
        StartApp.waitFor(shutter::isEnabled, 1200);
        // Real time has passed in waitFor, but only looper time drives the countdown, so the
        // shutter must still be disabled.
        assertFalse(shutter.isEnabled());
        // No row exists yet, because the shot happens only when the countdown ends.
        assertEquals(0, GreenDaoHelper.getDaoSession().getPicInfoBeanDao().count());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", count.getText().toString());
        assertEquals(0, GreenDaoHelper.getDaoSession().getPicInfoBeanDao().count());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The third second ends the count. The shot is then saved asynchronously, hence the wait.
        assertTrue(StartApp.waitFor(() -> GreenDaoHelper.getDaoSession().getPicInfoBeanDao().count() == 1, 10000));
    }

    @Test
    public void aServerWatermarkIsOnTheShotAndAWorkTemplateAppearsOverThePreview() throws Exception {
        frame();
        CameraActivity camera = openCamera();
        RecyclerView stickers = watermarks(camera);
        tap(item(stickers, 0));
        // The holder reads the container's child afresh on each poll, since the sticker is added
        // only after it loads.
        ViewGroupHolder subview = new ViewGroupHolder(camera.findViewById(R.id.subview));
        assertTrue(StartApp.waitFor(() -> subview.child() instanceof PhotoWaterView, 10000));
        PhotoWaterView sticker = (PhotoWaterView) subview.child();
        // Back closes the watermark panel, while the sticker stays in the subview and is drawn
        // onto the next shot.
        camera.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        Bitmap photo = BitmapFactory.decodeFile(shoot(camera).getPath());
        // The sticker's rectangle comes from its getX/getY position and its main bitmap's size,
        // rather than from its layout bounds.
        assertTrue(drawnOver(photo, camera.findViewById(R.id.cameraView), sticker.getX(), sticker.getY(),
                sticker.getX() + sticker.getMainBmp().getWidth(), sticker.getY() + sticker.getMainBmp().getHeight()));

        tap(camera.findViewById(R.id.waterMarkIv));
        tap(StartApp.find(R.id.ll_universal));
        RecyclerView templates = (RecyclerView) StartApp.find(R.id.rv_universal);
        tap(item(templates, 0));
        // The template replaces the sticker as the subview's child. Waiting for tv_wm_title tells
        // the template's view apart from the PhotoWaterView.
        assertTrue(StartApp.waitFor(() -> subview.child() != null && subview.child().findViewById(R.id.tv_wm_title) != null, 10000));
        TextView title = subview.child().findViewById(R.id.tv_wm_title);
        assertEquals("地址信息", title.getText().toString());
    }

    /**
     * The one child a container holds, read when asked.
     */
    private static class ViewGroupHolder {
        /**
         * Keeps the container rather than a child, so lambdas that poll always see the current
         * child.
         */
        private final android.view.ViewGroup group;

        ViewGroupHolder(android.view.ViewGroup group) {
            this.group = group;
        }

        View child() {
            // Returns null while the container is empty, so a wait can poll before anything is
            // added.
            return group.getChildCount() == 0 ? null : group.getChildAt(0);
        }
    }

    @Test
    public void aLockedFilterAsksForTheAdAndStaysLockedAndTheTimeComesBack() throws Exception {
        CameraActivity camera = openCamera();
        tap(camera.findViewById(R.id.filterIv));
        RecyclerView filters = (RecyclerView) StartApp.find(R.id.filterRv);
        // The filter at position 6 carries a visible lock icon.
        View locked = item(filters, 6);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.iv_lock).getVisibility());
        tap(locked);
        // Asking to watch the ad gets a load-failure toast, and the locked filter is not applied.
        tap(StartApp.find(R.id.tv_watch_ad));
        assertEquals("广告加载失败", ShadowToast.getTextOfLatestToast());
        // The centre watermark is still visible after the failed unlock.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.centerWaterLl).getVisibility());
        tap(camera.findViewById(R.id.filterIv));
        // Reopening the panel shows position 6 still locked, so a failed ad unlocks nothing.
        assertEquals(View.VISIBLE, item((RecyclerView) StartApp.find(R.id.filterRv), 6).findViewById(R.id.iv_lock).getVisibility());
    }

    @Test
    public void aWatermarkPastTheSixthAsksForTheAdAndStaysLocked() throws Exception {
        CameraActivity camera = openCamera();
        RecyclerView stickers = watermarks(camera);
        // Position 5 has no cover and position 6 has one, so the lock starts at the seventh item.
        assertEquals(View.GONE, item(stickers, 5).findViewById(R.id.iv_cover).getVisibility());
        View locked = item(stickers, 6);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.iv_cover).getVisibility());
        tap(locked);
        tap(StartApp.find(R.id.tv_watch_ad));
        assertEquals("广告加载失败", ShadowToast.getTextOfLatestToast());

        camera.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        // Back leaves the subview empty, so the locked watermark was never applied.
        assertEquals(0, ((android.view.ViewGroup) camera.findViewById(R.id.subview)).getChildCount());
        RecyclerView again = watermarks(camera);
        assertEquals(View.VISIBLE, item(again, 6).findViewById(R.id.iv_cover).getVisibility());
    }

    @Test
    public void theExposureSliderEndsReachTheCamera() throws Exception {
        CameraActivity camera = openCamera();
        CameraView cameraView = camera.findViewById(R.id.cameraView);
        // The exposure range comes from the camera options, which exist only once the engine has
        // opened. The slider is dragged only after that.
        assertTrue(StartApp.waitFor(() -> cameraView.getCameraOptions() != null, 10000));
        View slider = camera.findViewById(R.id.lightRsb);
        // A drag from the middle to the top must end at exactly 2, and a drag from top to bottom
        // at exactly -2, so each slider end maps to an end of the range.
        StartApp.drag(slider, slider.getWidth() / 2f, slider.getHeight() / 2f, slider.getWidth() / 2f, 0);
        assertTrue(StartApp.waitFor(() -> cameraView.getExposureCorrection() == 2f, 2000));
        StartApp.drag(slider, slider.getWidth() / 2f, 0, slider.getWidth() / 2f, slider.getHeight());
        assertTrue(StartApp.waitFor(() -> cameraView.getExposureCorrection() == -2f, 2000));
    }

    @Test
    public void onSundayTheWatermarkAndTheAlbumShowTheWeekday() throws Exception {
        CameraActivity camera = openCamera();
        // Sets index 3 of the activity's currentCalender array to Calendar.SUNDAY. The array is
        // changed in place, so the activity sees the new value without a setter.
        int[] calendar = ReflectionHelpers.getField(camera, "currentCalender");
        calendar[3] = Calendar.SUNDAY;
        // One second of looper time lets the watermark refresh from the changed array.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("周日", ((TextView) camera.findViewById(R.id.waterWeekTv)).getText().toString());
        shoot(camera);
        // The album date row written by the shot takes the same weekday.
        assertEquals("周日", GreenDaoHelper.getDaoSession().getAlbumDateBeanDao().loadAll().get(0).getWeek());
    }

    @Test
    public void titlesAreEditedWithinTheirLengthAndUseReturnsThem() throws Exception {
        CameraActivity camera = openCamera();
        RecyclerView stickers = watermarks(camera);
        // Tapping item 3 opens WaterMaskEditActivity for a result instead of applying the
        // watermark at once.
        tap(item(stickers, 3));
        ShadowActivity.IntentForResult toEdit = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(WaterMaskEditActivity.class.getName(), toEdit.intent.getComponent().getClassName());

        // Robolectric only records activity starts, so the recorded intent is started by hand.
        WaterMaskEditActivity edit = (WaterMaskEditActivity) StartApp.start(toEdit.intent);
        assertEquals("会议签到", ((TextView) edit.findViewById(R.id.titleOneTv)).getText().toString());
        assertEquals("签到人", ((TextView) edit.findViewById(R.id.titleTwoTv)).getText().toString());
        tap(edit.findViewById(R.id.titleTwoTv));
        EditText text = edit.findViewById(R.id.textEt);
        // The field caps the input length: of the five characters set here, only the first three
        // are kept.
        text.setText("王小明同学");
        assertEquals("王小明", text.getText().toString());
        tap(edit.findViewById(R.id.completeTv));
        assertEquals("王小明", ((TextView) edit.findViewById(R.id.titleTwoTv)).getText().toString());

        tap(edit.findViewById(R.id.useBtn));
        // Use returns result code 10 with the titles as a parcelable list, ordered first title
        // then second.
        assertEquals(10, shadowOf(edit).getResultCode());
        ArrayList<CustomWaterTitleBean> titles = shadowOf(edit).getResultIntent().getParcelableArrayListExtra("customWaterTitleList");
        assertEquals("会议签到", titles.get(0).getTitle());
        assertEquals("王小明", titles.get(1).getTitle());
        assertTrue(edit.isFinishing());
    }
}
