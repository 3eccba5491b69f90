package com.valvaza.timecamera;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start: with the local back end running, opens the app as a launcher
 * would, follows the screens it starts, then writes target/screens/start.png and prints the texts
 * on screen and the requests the back end received. Run by the README's start command; the tests
 * use its helpers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * The location setting the tests and the start use unless one is given: People's Square,
     * Shanghai, 4 m up, 10 m accuracy.
     */
    public static final String LOCATION = "31.2317,121.4733,4,10";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void start() throws Exception {
        externalStorage();
        openGlEs();
        cameras();
        if (System.getProperty(AMapLocationClient.LOCATION) == null) {
            System.setProperty(AMapLocationClient.LOCATION, LOCATION);
        }
        Activity activity = launch();
        System.out.println("Started " + activity.getClass().getName());
        int received;
        do {
            received = backend.get().requests.size();
            waitFor(() -> false, 500);
        } while (received != backend.get().requests.size());
        File png = new File("target/screens/start.png");
        screenshot(png);
        System.out.println("Screenshot " + png.getAbsolutePath());
        for (String text : visibleTexts()) {
            System.out.println("Text: " + text);
        }
        for (String request : backend.get().requests) {
            System.out.println("Server received: " + request);
        }
    }

    /**
     * A mounted external storage under target/, the same for every test: the app's folders and
     * the share provider's root are worked out once per process, as on a device.
     */
    public static void externalStorage() {
        File storage = new File("target/external-storage").getAbsoluteFile();
        storage.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * The host's OpenGL ES version, which gpuimage checks before it draws (Robolectric reports none).
     */
    public static void openGlEs() {
        ConfigurationInfo info = new ConfigurationInfo();
        info.reqGlEsVersion = 0x30000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(info);
    }

    /**
     * A phone's two cameras, registered with Robolectric's camera shadows (it reports none): the
     * back one (id 0) with a torch, the front one (id 1) without a flash, each with the video
     * profiles that cameraview reads when it opens a camera.
     */
    public static void cameras() {
        int[][] profiles = {{CamcorderProfile.QUALITY_LOW, 720, 480}, {CamcorderProfile.QUALITY_HIGH, 1920, 1080},
                {CamcorderProfile.QUALITY_480P, 720, 480}, {CamcorderProfile.QUALITY_720P, 1280, 720},
                {CamcorderProfile.QUALITY_1080P, 1920, 1080}};
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            info.orientation = id == 0 ? 90 : 270;
            ShadowCamera.addCameraInfo(id, info);
            // Robolectric keeps the parameters a camera had when it was first opened.
            Camera camera = Camera.open(id);
            shadowOf(camera.getParameters()).setSupportedFlashModes(id == 0 ? new String[]{"off", "auto", "on", "torch"} : new String[]{"off"});
            camera.release();
            for (int[] profile : profiles) {
                ShadowCamcorderProfile.addProfile(id, profile[0], ShadowCamcorderProfile.createProfile(30, profile[0],
                        MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 10000000, 30, profile[1], profile[2],
                        MediaRecorder.AudioEncoder.AAC, 96000, 44100, 1));
            }
        }
    }

    /**
     * Runs the main looper until the condition holds or the time is up, so answers from the
     * network reach the screen.
     */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /**
     * The activity the manifest's MAIN/LAUNCHER filter names.
     */
    public static ComponentName launcherComponent(Application app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> infos = app.getPackageManager().queryIntentActivities(main, 0);
        return new ComponentName(app.getPackageName(), infos.get(0).activityInfo.name);
    }

    /**
     * Launches the launcher activity and, as the system would, every activity it starts in turn.
     * Returns the one in front.
     */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(launcherComponent(app));
        Activity front = null;
        while (intent != null) {
            front = start(intent);
            intent = shadowOf(app).getNextStartedActivity();
        }
        return front;
    }

    /**
     * Creates, starts and resumes the activity the intent names, then lets the main looper settle.
     */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A finger down and up at a point of the receiver's coordinates, then the main looper settles.
     */
    public static void tap(View receiver, float x, float y) {
        long now = SystemClock.uptimeMillis();
        receiver.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        receiver.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger put down at one point of the receiver's coordinates, moved to another and lifted there.
     */
    public static void drag(View receiver, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        receiver.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        receiver.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        receiver.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Two colours that differ by less than 8 in each of red, green and blue (decoding and scaling
     * move a colour a little).
     */
    public static void assertColor(int expected, int actual) {
        Assert.assertTrue(Math.abs(Color.red(expected) - Color.red(actual)) < 8
                && Math.abs(Color.green(expected) - Color.green(actual)) < 8
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8);
    }

    /**
     * Root views of every window on screen, bottom first (the activity, then dialogs over it).
     */
    public static List<View> windowRoots() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Method getRootViews = global.getMethod("getWindowViews");
        getRootViews.setAccessible(true);
        List<View> roots = new ArrayList<>();
        for (Object view : (List<?>) getRootViews.invoke(instance)) {
            if (((View) view).isShown()) {
                roots.add((View) view);
            }
        }
        // Activity windows (base application type) under dialogs, as the window manager stacks them.
        roots.sort(Comparator.comparingInt(root -> ((WindowManager.LayoutParams) root.getLayoutParams()).type));
        return roots;
    }

    /**
     * A view in any window on screen (the activity or a popup or dialog over it), the top one first.
     */
    public static View find(int id) throws Exception {
        List<View> roots = windowRoots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Draws every window into one picture the size of the screen; a smaller window is centred.
     */
    public static void screenshot(File png) throws Exception {
        int width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        int height = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        for (View root : windowRoots()) {
            int save = canvas.save();
            canvas.translate(Math.max(0, (width - root.getWidth()) / 2f), Math.max(0, (height - root.getHeight()) / 2f));
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Texts of the TextViews a user can see, in window and layout order.
     */
    public static List<String> visibleTexts() throws Exception {
        List<String> texts = new ArrayList<>();
        for (View root : windowRoots()) {
            collectTexts(root, texts);
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
