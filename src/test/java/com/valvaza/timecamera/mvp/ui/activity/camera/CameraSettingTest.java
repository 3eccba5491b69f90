/*
 * Tests the camera settings screen and the folder that photos are also saved to. External storage
 * is prepared before each test. Switch values are stored through SpManager and must reappear on a
 * fresh screen. A non-member cannot turn the software watermark off. The save folder can be opened
 * only while saving to the album is on, and a folder picked in ExFilePickerActivity through
 * ModifyPathActivity becomes the stored save path.
 */
package com.valvaza.timecamera.mvp.ui.activity.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.StartApp;
import com.valvaza.timecamera.app.sp.SpManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import ru.bartwell.exfilepicker.ui.activity.ExFilePickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The camera settings and the folder the photos are also saved to.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraSettingTest {

    /**
     * The five switches, in the order the first test checks and flips them.
     */
    private static final int[] SWITCHES = {R.id.waterSwitch, R.id.lightSwitch, R.id.mirrorSwitch,
            R.id.sortWaterSwitch, R.id.saveSwitch};

    @Before
    public void externalStorage() {
        StartApp.externalStorage();
    }

    /**
     * A finger down and up on the view, given to its row as the window hands a tap down.
     */
    private static void touch(View view) {
        // The tap is sent to the parent row at the switch's centre, in the parent's coordinates.
        // For example, a view with left 100 and width 200 is tapped at x = 200. This way the row's
        // own touch handling runs, rather than a click on the switch itself.
        StartApp.tap((View) view.getParent(), view.getLeft() + view.getWidth() / 2f, view.getTop() + view.getHeight() / 2f);
    }

    private static boolean checked(Activity activity, int id) {
        return ((SwitchButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void everySwitchKeepsWhatTheUserChoseWhenTheScreenOpensAgain() {
        // Membership is set first so that the software watermark switch is allowed to turn off.
        SpManager.setIsVip(true);
        ActivityController<CameraSettingActivity> first = Robolectric.buildActivity(CameraSettingActivity.class).setup();
        // A new user starts with the time watermark and the software strip on, every other switch off.
        boolean[] chosen = new boolean[SWITCHES.length];
        for (int i = 0; i < SWITCHES.length; i++) {
            // Only the time watermark and the software watermark switches start on.
            boolean on = SWITCHES[i] == R.id.waterSwitch || SWITCHES[i] == R.id.sortWaterSwitch;
            assertEquals(on, checked(first.get(), SWITCHES[i]));
            touch(first.get().findViewById(SWITCHES[i]));
            chosen[i] = checked(first.get(), SWITCHES[i]);
            // Each tap must flip the switch.
            assertEquals(!on, chosen[i]);
        }
        // The first screen is fully torn down, so the second one can only read the values from
        // storage.
        first.pause().stop().destroy();

        CameraSettingActivity again = Robolectric.buildActivity(CameraSettingActivity.class).setup().get();
        for (int i = 0; i < SWITCHES.length; i++) {
            assertEquals(chosen[i], checked(again, SWITCHES[i]));
        }
        // The mirror setting flipped on in the first screen can also be read through SpManager.
        assertTrue(SpManager.getIsOpenMirror(again));
    }

    @Test
    public void aUserWhoIsNotAMemberCannotTurnTheSoftwareWatermarkOff() {
        SpManager.setIsVip(false);
        CameraSettingActivity activity = Robolectric.buildActivity(CameraSettingActivity.class).setup().get();
        assertTrue(checked(activity, R.id.sortWaterSwitch));

        touch(activity.findViewById(R.id.sortWaterSwitch));

        assertTrue(checked(activity, R.id.sortWaterSwitch));
        // For a non-member the switch stays on after the tap, and a toast explains why.
        assertEquals("抱歉，·仅支持会员关闭软件水印！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSaveFolderOpensOnlyWhileSavingToTheAlbumIsOn() {
        CameraSettingActivity activity = Robolectric.buildActivity(CameraSettingActivity.class).setup().get();
        activity.findViewById(R.id.savePathRl).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Saving to the album is off by default, so the folder row starts nothing and shows a
        // toast.
        assertEquals("请先开启保存至相册选项！", ShadowToast.getTextOfLatestToast());

        touch(activity.findViewById(R.id.saveSwitch));
        activity.findViewById(R.id.savePathRl).performClick();
        ShadowLooper.idleMainLooper();
        // Once saving is on, the same click opens ModifyPathActivity.
        assertEquals(ModifyPathActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFolderChosenInThePickerBecomesTheSavePath() {
        File folder = new File(Environment.getExternalStorageDirectory(), "MyPhotos");
        folder.mkdirs();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ModifyPathActivity activity = Robolectric.buildActivity(ModifyPathActivity.class).setup().get();
        activity.findViewById(R.id.modifyPathLl).performClick();
        ShadowLooper.idleMainLooper();
        // The picker is started for a result, and its intent is kept so the result can be
        // delivered back against it.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ExFilePickerActivity.class.getName(), pick.getComponent().getClassName());

        // In the picker: open the folder, then confirm it.
        ExFilePickerActivity picker = Robolectric.buildActivity(ExFilePickerActivity.class, pick).setup().get();
        RecyclerView list = picker.findViewById(ru.bartwell.exfilepicker.R.id.recycler_view);
        // Plain ints serve as measure specs here: the top two bits are 0, which means UNSPECIFIED
        // mode with sizes 1080 and 1920.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(ru.bartwell.exfilepicker.R.id.filename);
            // The row whose file name is MyPhotos is selected; if no row matches, row stays null.
            if (name != null && "MyPhotos".contentEquals(name.getText())) {
                row = list.getChildAt(i);
            }
        }
        row.performClick();
        ((Toolbar) picker.findViewById(ru.bartwell.exfilepicker.R.id.toolbar)).getMenu()
                .performIdentifierAction(ru.bartwell.exfilepicker.R.id.ok, 0);
        assertTrue(picker.isFinishing());

        // The picker's result code and intent are handed back to ModifyPathActivity against the
        // request it started.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The stored path is the folder's absolute path with a trailing "/", and the path label
        // shows the same text.
        String expected = folder.getAbsolutePath() + "/";
        assertEquals(expected, SpManager.getmSavePath(activity));
        assertEquals(expected, ((TextView) activity.findViewById(R.id.savePathTv)).getText().toString());
    }
}
