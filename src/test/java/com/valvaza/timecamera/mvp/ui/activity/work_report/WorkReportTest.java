/*
 * Exercises the work report screen under Robolectric with native graphics, so pixels drawn into
 * bitmaps can be checked. Each test writes solid-colour pictures to external storage and opens the
 * report through actionStart, as a caller would. It then taps points computed from the
 * ImgMosaicView's own draw rectangles. Screens the report opens (remark, header, crop, picker) are
 * started by hand with StartApp.start. Their results are handed back through returnResult, which
 * needs the request still queued on the report and a matching request code. Assertions reread the
 * current PicDraw's image list after every change, because switching layout replaces the PicDraw.
 */
package com.valvaza.timecamera.mvp.ui.activity.work_report;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.StartApp;
import com.valvaza.timecamera.app.constants.FileConstants;
import com.valvaza.timecamera.mvp.model.entity.work_report.ImageData;
import com.valvaza.timecamera.mvp.model.entity.work_report.ImgHeadInfo;
import com.valvaza.timecamera.mvp.model.entity.work_report.JiuGongGePicDraw;
import com.valvaza.timecamera.mvp.model.entity.work_report.SingleRowPicDraw;
import com.valvaza.timecamera.mvp.ui.activity.comm.SharePuzzleActivity;
import com.valvaza.timecamera.mvp.ui.widget.ImgMosaicView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The work report: pictures under a header, laid out in rows or a grid, edited through the strip
 * under a tapped picture, its header and remarks edited on their own screens, saved for sharing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkReportTest {

    /**
     * Indexed by picture position in report(count), so a count above three runs past this array
     * and throws.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};
    /**
     * Compared with == against raw pixels, so only solid title pixels match, not blended edges.
     */
    private static final int TITLE_RED = Color.parseColor("#d00016");

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Every test writes its pictures under Environment.getExternalStorageDirectory(), so this runs
     * before each one.
     */
    @Before
    public void keepOneExternalStorage() {
        StartApp.externalStorage();
    }

    /**
     * Writes a solid-colour PNG and returns its absolute path; reusing a name overwrites the
     * earlier file.
     */
    private static String picture(String name, int color, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(Environment.getExternalStorageDirectory(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Opens the report on pictures of COLORS in turn, as the puzzle screen does after picking them:
     * each a grey original and its cropped and compressed copy.
     */
    private static WorkReportActivity report(int count) throws Exception {
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            LocalMedia media = new LocalMedia();
            // Sizes grow with the index: picture 0 is 300x200, picture 1 is 350x240 and picture 2
            // is 400x280. The original is grey and the compressed copy is coloured, so a coloured
            // pixel shows that the copy was drawn.
            media.setPath(picture("original" + i, Color.GRAY, 300 + 50 * i, 200 + 40 * i));
            media.setCompressPath(picture("report" + i, COLORS[i], 300 + 50 * i, 200 + 40 * i));
            picked.add(media);
        }
        // A bare Activity plays the caller, so the intent actionStart fires can be taken back with
        // getNextStartedActivity and started as the report.
        Activity puzzle = Robolectric.buildActivity(Activity.class).setup().get();
        WorkReportActivity.actionStart(puzzle, picked);
        WorkReportActivity report = (WorkReportActivity) StartApp.start(shadowOf(puzzle).getNextStartedActivity());
        // The PicDraw appears only after the pictures load, so the test polls for it instead of
        // reading it at once.
        assertTrue(StartApp.waitFor(() -> report.getView().getPicDraw() != null, 10000));
        return report;
    }

    /**
     * Goes through the current PicDraw each time, so callers get the new list after a layout
     * switch or a returned result.
     */
    private static List<ImageData> images(WorkReportActivity report) {
        return report.getView().getPicDraw().getImageDataList();
    }

    /**
     * Renders the view at its present size into a fresh bitmap; edit() also relies on this draw to
     * place the strip.
     */
    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }


    /**
     * Taps the picture, then the given quarter of the edit strip under it: 0 remark, 1 crop,
     * 2 replace, 3 delete.
     */
    private static void edit(WorkReportActivity report, ImageData image, int button) {
        // The view must already be laid out, because the tap points come from the draw rectangles
        // it computed.
        ImgMosaicView view = report.getView();
        StartApp.tap(view, image.getDrawRect().centerX(), image.getDrawRect().centerY());
        // A tap on the picture's centre must select it; the strip is shown only for a selected
        // picture.
        assertTrue(image.isSelect());
        // Draws once so the strip rectangle read next matches the picture just selected.
        drawn(view);
        Rect strip = view.getPicDraw().getDialogDraw().getRect();
        // Taps the centre of the chosen quarter. For a strip from 0 to 800, button 3 lands at x =
        // 0 + 800 * 3.5 / 4 = 700.
        StartApp.tap(view, strip.left + strip.width() * (button + 0.5f) / 4, strip.centerY());
    }

    /**
     * What a result looks like once it has crossed to the screen that waits for it.
     */
    private static void returnResult(Activity from, Activity to, int requestCode) {
        ShadowActivity shadow = shadowOf(from);
        // The screen sending the result must have called finish, as it would before its result is
        // delivered.
        assertTrue(from.isFinishing());
        // This consumes the request the receiving screen sent, which is why the callers only peek
        // at it.
        ShadowActivity.IntentForResult started = shadowOf(to).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        // Hands over the result code and intent the sending screen set.
        shadowOf(to).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
        // Runs main-looper work queued by the result handler before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void threePicturesDrawUnderTheHeaderInRowsThenInTheNineGrid() throws Exception {
        WorkReportActivity report = report(3);
        ImgMosaicView view = report.getView();
        // A new report starts in the row layout.
        assertTrue(view.getPicDraw() instanceof SingleRowPicDraw);
        Bitmap rows = drawn(view);
        float lastTop = 0;
        for (int i = 0; i < 3; i++) {
            RectF rect = images(report).get(i).getDrawRect();
            // Each picture's top is below the previous one's bottom, so the rows are stacked
            // downwards.
            assertTrue(rect.top > lastTop);
            lastTop = rect.bottom;
            // The centre shows the coloured compressed copy, not the grey original.
            StartApp.assertColor(COLORS[i], rows.getPixel((int) rect.centerX(), (int) rect.centerY()));
        }
        boolean title = false;
        for (int x = 0; x < view.getWidth() && !title; x++) {
            // Scans only the band above the first picture, which is where the header sits.
            for (int y = 0; y < images(report).get(0).getDrawRect().top && !title; y++) {
                title = rows.getPixel(x, y) == TITLE_RED;
            }
        }
        assertTrue(title);

        // Switches to the nine grid layout, which replaces the PicDraw.
        report.findViewById(R.id.nineGridTv).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(view.getPicDraw() instanceof JiuGongGePicDraw);
        RectF first = images(report).get(0).getDrawRect();
        RectF second = images(report).get(1).getDrawRect();
        // In the grid the first two pictures share a top within one pixel, so they sit side by
        // side.
        assertEquals(first.top, second.top, 1);
        StartApp.assertColor(COLORS[1], drawn(view).getPixel((int) second.centerX(), (int) second.centerY()));
    }

    @Test
    public void deletingFromTheStripRemovesThePictureAndTheLastOneClosesTheReport() throws Exception {
        WorkReportActivity report = report(2);
        edit(report, images(report).get(0), 3);
        // One picture is left after deleting the first of two.
        assertEquals(1, images(report).size());
        assertFalse(report.isFinishing());
        edit(report, images(report).get(0), 3);
        // Deleting the only picture left finishes the report.
        assertTrue(report.isFinishing());
    }

    /**
     * The remark screen, opened from the first picture's edit strip.
     */
    private static WorkRemarkActivity remark(WorkReportActivity report) throws Exception {
        // Button 0 of the strip opens the remark screen for result.
        edit(report, images(report).get(0), 0);
        // Peeks without consuming, so returnResult can still take this request from the report.
        Intent toRemark = shadowOf(report).peekNextStartedActivityForResult().intent;
        assertEquals(WorkRemarkActivity.class.getName(), toRemark.getComponent().getClassName());
        return (WorkRemarkActivity) StartApp.start(toRemark);
    }

    @Test
    public void picturesInsertedAtARowComeBackInItsPlace() throws Exception {
        WorkReportActivity report = report(3);
        WorkRemarkActivity remark = remark(report);
        // The picture picker needs read permission before it opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // PictureSelector ignores an opening within 800 ms of the one before, by the wall clock.
        Thread.sleep(850);
        RecyclerView list = remark.findViewById(R.id.remarkRv);
        // Presses the insert button on row 1, which sets where the picked pictures go.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_insert_pic).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(remark).getNextStartedActivityForResult().intent.getComponent().getClassName());
        LocalMedia picked = new LocalMedia();
        picked.setCompressPath(picture("inserted", Color.YELLOW, 100, 100));
        // Delivers the pick through the picker's static listener, which is where its results
        // arrive.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        remark.findViewById(R.id.saveTv).performClick();
        ShadowLooper.idleMainLooper();
        // 501 is the request code the report uses for the remark screen.
        returnResult(remark, report, 501);

        assertEquals(4, images(report).size());
        // The inserted picture takes index 1, the row whose insert button was pressed, and pushes
        // the rest down.
        assertEquals(picked.getCompressPath(), images(report).get(1).getPicPath());
    }

    @Test
    public void remarksMoveAndTextComeBackFromTheRemarkScreen() throws Exception {
        WorkReportActivity report = report(3);
        String firstPath = images(report).get(0).getPicPath();
        WorkRemarkActivity remark = remark(report);
        RecyclerView list = remark.findViewById(R.id.remarkRv);
        // Moves row 0 down one place.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_bottom_move_btn).performClick();
        ShadowLooper.idleMainLooper();
        // Measures and lays out again so the view holder at position 0 is the moved-up row before
        // its text is set.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        EditText text = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_remark);
        text.requestFocus();
        text.setText("东侧外墙");
        // While the remark field has focus, the save button is hidden.
        assertEquals(View.GONE, remark.findViewById(R.id.saveTv).getVisibility());
        remark.onBackPressed();
        remark.findViewById(R.id.saveTv).performClick();
        ShadowLooper.idleMainLooper();
        returnResult(remark, report, 501);

        assertEquals(3, images(report).size());
        // The first picture is now second after the move.
        assertEquals(firstPath, images(report).get(1).getPicPath());
        // The remark typed at row 0 belongs to the picture that moved up to first place.
        assertEquals("东侧外墙", images(report).get(0).getRemark());
        // A text layout is built for the remark so it can be drawn under the picture.
        assertNotNull(images(report).get(0).getStaticLayout());
        // The first slot now draws the second colour, so the new order reached the drawing as well
        // as the list.
        StartApp.assertColor(COLORS[1], drawn(report.getView()).getPixel((int) images(report).get(0).getDrawRect().centerX(),
                (int) images(report).get(0).getDrawRect().centerY()));
    }

    @Test
    public void theHeaderTitleAndDateAreEditedOnTheirOwnScreen() throws Exception {
        WorkReportActivity report = report(1);
        Bitmap before = drawn(report.getView());
        // A tap 10 pixels from the top lands in the header, which opens the header edit screen.
        StartApp.tap(report.getView(), report.getView().getWidth() / 2f, 10);
        WorkHeadEditActivity head = (WorkHeadEditActivity) StartApp.start(shadowOf(report).peekNextStartedActivityForResult().intent);
        RecyclerView items = head.findViewById(R.id.headItemRv);

        // Item 0 edits the title in a popup dialog.
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        View popup = ShadowDialog.getLatestDialog().findViewById(R.id.et_input).getRootView();
        ((EditText) popup.findViewById(R.id.et_input)).setText("");
        // An empty title is refused and the dialog stays open.
        popup.findViewById(R.id.tv_confirm_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) popup.findViewById(R.id.et_input)).setText("周报");
        // A non-empty title is taken and the dialog closes.
        popup.findViewById(R.id.tv_confirm_btn).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Item 2 opens a date picker dialog.
        items.findViewHolderForAdapterPosition(2).itemView.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 0 is January. The saved text pads month and day to
        // two digits, as the assertion below shows.
        findDatePicker(picker.getWindow().getDecorView()).updateDate(2026, 0, 5);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        head.findViewById(R.id.saveTv).performClick();
        // The edited header comes back as a serializable ImgHeadInfo under the "imgHeadInfo" key.
        ImgHeadInfo info = (ImgHeadInfo) shadowOf(head).getResultIntent().getSerializableExtra("imgHeadInfo");
        assertEquals("周报", info.getTitle());
        assertEquals("日期:2026.01.05", info.getTime());
        // 801 is the request code for the header screen.
        returnResult(head, report, 801);
        // The redrawn report differs from the one before, so the new header reached the drawing.
        assertFalse(before.sameAs(drawn(report.getView())));
    }

    /**
     * Searches depth-first and returns the first DatePicker found, or null if the tree has none.
     */
    private static DatePicker findDatePicker(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                DatePicker found = findDatePicker(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void cropAndReplaceSwapThePictureInItsPlace() throws Exception {
        WorkReportActivity report = report(2);
        // Button 1 of the strip starts the crop screen.
        edit(report, images(report).get(0), 1);
        Intent toCrop = shadowOf(report).peekNextStartedActivityForResult().intent;
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, shadowOf(report).peekNextStartedActivityForResult().requestCode);
        CropImageActivity crop = (CropImageActivity) StartApp.start(toCrop);
        // Walks the crop screen's layout by child index: the first child of the content view, then
        // its first child, the image view with the crop window.
        View cropView = ((android.view.ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        View window = ((android.view.ViewGroup) cropView).getChildAt(0);
        // The first picture is 300x200. Mapping it through the image matrix gives its on-screen
        // bounds.
        RectF image = new RectF(0, 0, 300, 200);
        ((android.widget.ImageView) window).getImageMatrix().mapRect(image);
        // Drags the crop window's bottom-right corner to the image centre, which halves its width
        // and height.
        StartApp.drag(window, image.right, image.bottom, image.centerX(), image.centerY());
        ((android.view.ViewGroup) ((android.view.ViewGroup) cropView).getChildAt(1)).getChildAt(1).performClick();
        returnResult(crop, report, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        ImageData cropped = images(report).get(0);
        // The cropped picture is stored as a file URI string.
        assertTrue(cropped.getPicPath().startsWith("file:"));
        // Half of 300x200 is 150x100; two pixels of slack cover rounding in the drag.
        assertEquals(150, cropped.getImgWidth(), 2);
        assertEquals(100, cropped.getImgHeight(), 2);

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // PictureSelector ignores an opening within 800 ms of the one before, by the wall clock.
        Thread.sleep(850);
        // Button 2 of the strip replaces the second picture through the picker.
        edit(report, images(report).get(1), 2);
        LocalMedia other = new LocalMedia();
        other.setCompressPath(picture("other", Color.YELLOW, 120, 90));
        PictureSelectionConfig.listener.onResult(Collections.singletonList(other));
        // Replacing keeps the count at two.
        assertEquals(2, images(report).size());
        assertEquals(other.getCompressPath(), images(report).get(1).getPicPath());
        // The new width comes from the replacement file, 120, not from the old picture.
        assertEquals(120, images(report).get(1).getImgWidth());
    }

    @Test
    public void savingWritesTheReportWithItsFooterUnderItsFolderAndOpensTheSharePage() throws Exception {
        WorkReportActivity report = report(2);
        // Saving writes the report image and then opens the share page.
        report.findViewById(R.id.saveTv).performClick();
        ShadowLooper.idleMainLooper();
        Intent share = shadowOf(report).getNextStartedActivity();
        assertEquals(SharePuzzleActivity.class.getName(), share.getComponent().getClassName());
        // The share page receives the saved file's path.
        String path = share.getStringExtra("puzzleSharePath");
        assertTrue(path.startsWith(FileConstants.ADDRSSS_WORK_REPORT));
        assertTrue(path.endsWith(".jpeg"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the file's dimensions, without decoding the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The saved image is exactly as wide as the view.
        assertEquals(report.getView().getWidth(), options.outWidth);
        // It is taller than the view because the footer is drawn below the report content.
        assertTrue(options.outHeight > report.getView().getHeight());
    }
}
