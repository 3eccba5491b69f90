/*
 * Robolectric tests of cutting a picture. MainActivity's entry and its confirm dialog open the
 * picture selector, and the selector's result opens SeparationPicActivity with the path. That
 * screen cuts the picture by the chosen frame and passes the piece paths to ShareCutPicActivity.
 * Both share pages send files to another app through the file provider. blocksPicture draws a 300
 * by 300 PNG of nine coloured blocks, so a piece's size and centre colour show which part of the
 * picture it came from. The share tests register an activity with the package manager, so one tap
 * meets the no-app case and a later tap the sending case.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.StartApp;
import com.valvaza.timecamera.app.constants.FileConstants;
import com.valvaza.timecamera.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picking a picture, cutting it into pieces and handing the pieces to another app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutPictureTest {

    /**
     * Nine colours; index i sits at column i % 3 and row i / 3, so tile i of a nine-way cut should
     * be COLORS[i].
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA, Color.BLACK, Color.WHITE, Color.GRAY};

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void keepOneExternalStorage() {
        StartApp.externalStorage();
    }

    /**
     * A 300x300 picture of nine 100x100 blocks, COLORS in reading order.
     */
    private static String blocksPicture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        for (int i = 0; i < 9; i++) {
            paint.setColor(COLORS[i]);
            // For i = 5 this is column 2, row 1: the rectangle (200,100) to (300,200), filled with
            // MAGENTA.
            canvas.drawRect(i % 3 * 100, i / 3 * 100, i % 3 * 100 + 100, i / 3 * 100 + 100, paint);
        }
        // PNG keeps the block colours exact, and the QQ test later checks that the shared path
        // ends in this file name.
        File file = new File(Environment.getExternalStorageDirectory(), "blocks.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Bound clicks are debounced until the main looper runs again, so each tap lets it run.
     */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Opens the cut screen on the picture, taps the preview (if any) and the cut button, and
     * returns the intent that opens the share page.
     */
    private static Intent cut(String picture, int previewId) throws Exception {
        // setup() takes the screen through creation to resume with the path under
        // "selecteCutPath". previewId 0 keeps the screen's default frame, which cuts into nine.
        Activity activity = Robolectric.buildActivity(SeparationPicActivity.class,
                new Intent().putExtra("selecteCutPath", picture)).setup().get();
        if (previewId != 0) {
            tap(activity, previewId);
        }
        tap(activity, R.id.toolbarRightTv);
        // Waits up to 10 s for a recorded start. peek leaves it in the queue so
        // getNextStartedActivity can return it, and the cut screen has finished itself by then.
        assertTrue(StartApp.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The piece list travels as a Serializable extra, so it comes back untyped.
     */
    @SuppressWarnings("unchecked")
    private static List<String> pieces(Intent share) {
        return (List<String>) share.getSerializableExtra("cutPicPathList");
    }

    private static void assertSize(int width, int height, String path) {
        // decodeFile gives null for a missing or unreadable file, which fails these asserts with
        // an exception.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        assertEquals(width, bitmap.getWidth());
        assertEquals(height, bitmap.getHeight());
    }

    @Test
    public void mainPicksAPictureAndOpensTheCutScreenWithIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.separationPicTv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button of the dialog the entry raised leads to the selector.
        ShadowLooper.idleMainLooper();
        assertEquals(PictureSelectorActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        LocalMedia picked = new LocalMedia();
        picked.setRealPath("/sdcard/DCIM/a.jpg");
        // Calls the selector's static result listener directly with one pick, standing for the
        // user finishing a pick. The path is only passed on, so no file is needed there.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));

        Intent cut = shadowOf(main).getNextStartedActivity();
        assertEquals(SeparationPicActivity.class.getName(), cut.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/a.jpg", cut.getStringExtra("selecteCutPath"));
    }

    @Test
    public void cuttingIntoNineWritesNineTilesInReadingOrder() throws Exception {
        // No preview tap, so the default nine-way cut runs.
        Intent share = cut(blocksPicture(), 0);

        List<String> paths = pieces(share);
        assertEquals(ShareCutPicActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(9, paths.size());
        for (int i = 0; i < 9; i++) {
            File file = new File(paths.get(i));
            assertTrue(file.getParent().startsWith(FileConstants.ADDRESS_CUT_PIC));
            // Pieces sit in their own folder under ADDRESS_CUT_PIC and are named after it: folder
            // X holds X_1.jpg to X_9.jpg in reading order.
            assertEquals(file.getParentFile().getName() + "_" + (i + 1) + ".jpg", file.getName());
            Bitmap tile = BitmapFactory.decodeFile(paths.get(i));
            assertEquals(100, tile.getWidth());
            assertEquals(100, tile.getHeight());
            // The pixel at (50,50) is each 100 by 100 tile's centre, well inside one block.
            StartApp.assertColor(COLORS[i], tile.getPixel(50, 50));
        }
    }

    @Test
    public void fourSixAndThreeFollowTheFrameTheScreenChose() throws Exception {
        String picture = blocksPicture();

        // A four-way cut of 300 by 300 gives 150 by 150 pieces and marks the share intent with
        // picIsFour.
        Intent four = cut(picture, R.id.previewFourIv);
        assertEquals(4, pieces(four).size());
        assertTrue(four.getBooleanExtra("picIsFour", false));
        assertSize(150, 150, pieces(four).get(3));

        // 328:228 in a 300 wide picture is 300x208: three columns, two rows.
        List<String> six = pieces(cut(picture, R.id.previewSixIv));
        assertEquals(6, six.size());
        // The 208 rows split in two give 104, and the 300 columns split in three give 100.
        assertSize(100, 104, six.get(5));

        // 328:128 in a 300 wide picture is 300x117: one row of three.
        List<String> three = pieces(cut(picture, R.id.previewThreeIv));
        assertEquals(3, three.size());
        // One row keeps the full 117 height.
        assertSize(100, 117, three.get(2));
    }

    @Test
    public void theSharePageListsThePiecesAndHandsThemToWeChat() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        // Pieces are named after their folder, as the cut screen names them.
        File folder = new File(Environment.getExternalStorageDirectory(), "cut/20261217_080000");
        folder.mkdirs();
        for (int i = 1; i <= 4; i++) {
            File piece = new File(folder, "20261217_080000_" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(piece)) {
                Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            paths.add(piece.getAbsolutePath());
        }
        Intent intent = new Intent(app, ShareCutPicActivity.class)
                .putExtra("cutPicPathList", paths).putExtra("picIsFour", true);
        ShareCutPicActivity page = Robolectric.buildActivity(ShareCutPicActivity.class, intent).setup().get();

        RecyclerView list = page.findViewById(R.id.cutImgRv);
        // picIsFour makes the grid two columns wide for the four pieces.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertTrue(((TextView) page.findViewById(R.id.addressTv)).getText().toString()
                .contains(new File(paths.get(0)).getParent()));

        tap(page, R.id.shareWeChatIv);
        // With no matching app registered, the tap starts nothing and shows the not-installed
        // toast.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals("未安装微信，无法分享", ShadowToast.getTextOfLatestToast());

        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND_MULTIPLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        // Registering the activity together with a filter for several images of any type lets the
        // second tap find a handler.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(weChat);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(weChat, filter);
        tap(page, R.id.shareWeChatIv);

        Intent sent = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        // The send targets the package directly rather than through a chooser.
        assertEquals("com.tencent.mm", sent.getPackage());
        ArrayList<Uri> uris = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(4, uris.size());
        for (int i = 0; i < 4; i++) {
            // Every file goes out as a file provider URI, in the same order as the paths.
            assertEquals("com.valvaza.timecamera.fileprovider", uris.get(i).getAuthority());
            assertTrue(uris.get(i).getPath().endsWith(new File(paths.get(i)).getName()));
        }
    }

    @Test
    public void aSingleResultIsSentAsOneImageToQQ() throws Exception {
        String picture = blocksPicture();
        // A single-image send filter is registered before the page is built.
        ComponentName qq = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(qq);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(qq, filter);
        SharePuzzleActivity page = Robolectric.buildActivity(SharePuzzleActivity.class,
                new Intent().putExtra("puzzleSharePath", picture)).setup().get();

        tap(page, R.id.shareQQIv);

        Intent sent = shadowOf(page).getNextStartedActivity();
        // One picture goes out as ACTION_SEND with a single stream URI.
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mobileqq", sent.getPackage());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.getPath().endsWith("blocks.png"));
    }
}
