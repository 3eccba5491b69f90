/*
 * Robolectric tests of the puzzle flow against a backend supplied by BackendRule. The puzzle
 * screen lists the server's templates, and a template tap opens the picture selector. The tests
 * call the selector's static listener directly with LocalMedia items, and the resulting intent
 * opens PuzzleEditActivity, which loads the pictures into DragImageView slots. Pictures are
 * solid-colour 200 by 200 PNGs, so a slot's pixel shows which picture sits where. Template loading
 * and slot images are awaited with StartApp.waitFor before any assert on them. tapTemplate sleeps
 * first so that the selector accepts each opening.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.yalantis.ucrop.UCrop;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvaza.timecamera.BackendRule;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.StartApp;
import com.valvaza.timecamera.app.GlobalConfiguration;
import com.valvaza.timecamera.app.constants.FileConstants;
import com.valvaza.timecamera.app.utils.DensityUtil;
import com.valvaza.timecamera.mvp.ui.activity.MainActivity;
import com.valvaza.timecamera.mvp.ui.activity.work_report.WorkReportActivity;
import com.valvaza.timecamera.mvp.ui.widget.DragImageView;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The puzzle: templates from the server, pictures placed in a template's slots and swapped by a
 * drag, the composed picture saved for sharing; the report button leads to the work report.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleTest {

    /**
     * JUnit requires rule fields to be public; backend.get().count checks how often a path was
     * requested.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Granted before each test, along with the storage setup, so reading the picked files is
     * permitted.
     */
    @Before
    public void storageWithPermission() {
        StartApp.externalStorage();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static String write(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // eraseColor fills every pixel, so any sample point reads the given colour. The same name
        // overwrites the earlier file.
        bitmap.eraseColor(color);
        File file = new File(Environment.getExternalStorageDirectory(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * A picture as the picker hands it on: the original, grey, and its cropped and compressed
     * copy in the given colour.
     */
    private static LocalMedia picture(String name, int color) throws Exception {
        LocalMedia media = new LocalMedia();
        // The grey original and the coloured copy differ, so a coloured slot shows the editor used
        // the compressed path.
        media.setPath(write(name + "_original", Color.GRAY));
        media.setCompressPath(write(name, color));
        media.setCompressed(true);
        return media;
    }

    /**
     * The puzzle screen as MainActivity's entry opens it, with the server's templates listed.
     */
    private static PuzzleActivity openFromMain() throws Exception {
        MainActivity main = (MainActivity) StartApp.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.puzzleTv).performClick();
        ShadowLooper.idleMainLooper();
        PuzzleActivity puzzle = (PuzzleActivity) StartApp.start(shadowOf(main).getNextStartedActivity());
        // The adapter is set only once the templates have arrived, within 10 s.
        assertTrue(StartApp.waitFor(() -> puzzle.getPuzzleRv().getAdapter() != null, 10000));
        return puzzle;
    }

    /**
     * PictureSelector ignores an opening that comes within 800 ms of the one before, by the wall
     * clock.
     */
    private static void afterPickerPause() throws InterruptedException {
        // 850 ms clears the 800 ms window with a margin, and only real sleeping counts, since
        // idling the looper does not move the wall clock.
        Thread.sleep(850);
    }

    private static void tapTemplate(PuzzleActivity puzzle, int position) throws InterruptedException {
        afterPickerPause();
        RecyclerView list = puzzle.getPuzzleRv();
        // Layout binds the template rows so the holder at position exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Picks the pictures for the template at position and opens the editor with them.
     */
    private static PuzzleEditActivity edit(PuzzleActivity puzzle, int position, LocalMedia... pictures) throws Exception {
        tapTemplate(puzzle, position);
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(puzzle).getNextStartedActivity().getComponent().getClassName());
        // Stands for the user finishing the pick, and starts the editor intent read next.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Arrays.asList(pictures)));
        PuzzleEditActivity editor = (PuzzleEditActivity) StartApp.start(shadowOf(puzzle).getNextStartedActivity());
        // An empty slot reads 0, so this waits until both pictures are drawn.
        assertTrue(StartApp.waitFor(() -> slotColor(editor, 0) != 0 && slotColor(editor, 1) != 0, 10000));
        return editor;
    }

    private static int slotColor(PuzzleEditActivity editor, int slot) {
        Drawable drawable = ((DragImageView) editor.getEditPuzzleRl().getChildAt(slot)).getDrawable();
        // Reads the pixel at (5,5) of the slot's bitmap, or 0 while no bitmap is set; opaque
        // colours are never 0.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getPixel(5, 5) : 0;
    }

    private static int[] centerOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // A view at screen left 100 with width 200 has its centre x at 200.
        return new int[]{location[0] + view.getWidth() / 2, location[1] + view.getHeight() / 2};
    }

    @Test
    public void theServersTemplatesAreListedAndTheReportButtonLeadsToTheWorkReport() throws Exception {
        PuzzleActivity puzzle = openFromMain();
        // Three templates from one detail request.
        assertEquals(3, puzzle.getPuzzleRv().getAdapter().getItemCount());
        assertEquals(1, backend.get().count("/JigsawHome/GetPosterDetail"));

        // Keeps the selector from dropping the opening the report button makes.
        afterPickerPause();
        puzzle.findViewById(R.id.tv_report).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(puzzle).getNextStartedActivity().getComponent().getClassName());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Arrays.asList(picture("a", Color.RED), picture("b", Color.BLUE))));
        // Two picked pictures on this path lead to the work report instead of the editor.
        Intent report = shadowOf(puzzle).getNextStartedActivity();
        assertEquals(WorkReportActivity.class.getName(), report.getComponent().getClassName());
    }

    @Test
    public void thePickersCropScreensAreDeclared() throws Exception {
        PuzzleActivity puzzle = openFromMain();
        tapTemplate(puzzle, 0);
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(puzzle).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PictureSelectionConfig.getInstance().enableCrop);
        // After 完成 the picker goes on to uCrop: several pictures to one screen, one picture to another.
        Uri picture = Uri.fromFile(new File(picture("a", Color.RED).getCompressPath()));
        for (Intent crop : new Intent[]{UCrop.of(picture, picture).getMultipleIntent(app), UCrop.of(picture, picture).getIntent(app)}) {
            // resolveActivity gives null when no declared activity matches, and starting each one
            // then checks that it comes up.
            assertNotNull(app.getPackageManager().resolveActivity(crop, 0));
            StartApp.start(crop);
        }
    }

    @Test
    public void twoPicturesFillTheTemplateAndADragSwapsThem() throws Exception {
        PuzzleEditActivity editor = edit(openFromMain(), 0, picture("red", Color.RED), picture("blue", Color.BLUE));
        ViewGroup canvas = editor.getEditPuzzleRl();
        // Three children, of which index 0 and 1 are the slots that hold the pictures.
        assertEquals(3, canvas.getChildCount());
        assertEquals(Color.RED, slotColor(editor, 0));
        assertEquals(Color.BLUE, slotColor(editor, 1));
        // The first slot is the top half of the 318dp x 406dp canvas.
        assertEquals(DensityUtil.dip2px(editor, 203), canvas.getChildAt(0).getLayoutParams().height, 1);

        int[] from = centerOnScreen(canvas.getChildAt(0));
        int[] to = centerOnScreen(canvas.getChildAt(1));
        // Dragging across the decor view uses screen coordinates, matching getLocationOnScreen.
        StartApp.drag(editor.getWindow().getDecorView(), from[0], from[1], to[0], to[1]);
        assertTrue(StartApp.waitFor(() -> slotColor(editor, 0) == Color.BLUE && slotColor(editor, 1) == Color.RED, 10000));
    }

    @Test
    public void twoPhotosTickedInTheAlbumFillATwoSlotTemplate() throws Exception {
        // The album hands on the ticked photos' own paths; they have no cropped copy.
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(write("red", Color.RED), write("blue", Color.BLUE)));
        PuzzleActivity puzzle = (PuzzleActivity) StartApp.start(new Intent(app, PuzzleActivity.class).putExtra("selectedPuzzle", photos));
        assertTrue(StartApp.waitFor(() -> puzzle.getPuzzleRv().getAdapter() != null, 10000));
        tapTemplate(puzzle, 0);
        // With paths passed in, the template tap goes straight to the editor without the selector,
        // and the order is kept.
        PuzzleEditActivity editor = (PuzzleEditActivity) StartApp.start(shadowOf(puzzle).getNextStartedActivity());
        assertTrue(StartApp.waitFor(() -> slotColor(editor, 0) == Color.RED && slotColor(editor, 1) == Color.BLUE, 10000));
    }

    @Test
    public void aSwipeDownOnTheBottomBarClosesThePanelAndALaterTapLeavesItClosed() throws Exception {
        PuzzleEditActivity editor = edit(openFromMain(), 0, picture("red", Color.RED), picture("blue", Color.BLUE));
        View bar = editor.findViewById(R.id.bottomLl);
        TextView tip = editor.findViewById(R.id.puzzleBottomTipTv);
        // A 100 px downward drag closes the panel, so the tip shows the opening text.
        StartApp.drag(bar, 5, 300, 5, 400);
        assertEquals(editor.getString(R.string.puzzle_bottom_open_tip), tip.getText().toString());
        // A tap lower down does not reopen the panel.
        StartApp.tap(bar, 5, 500);
        assertEquals(editor.getString(R.string.puzzle_bottom_open_tip), tip.getText().toString());
    }

    @Test
    public void savingWritesTheCanvasUnderThePuzzleFolderAndOpensTheSharePage() throws Exception {
        PuzzleEditActivity editor = edit(openFromMain(), 0, picture("red", Color.RED), picture("blue", Color.BLUE));
        editor.findViewById(R.id.toolbarRightTv).performClick();
        ShadowLooper.idleMainLooper();
        // Saving starts the share page at once, with no wait.
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(SharePuzzleActivity.class.getName(), share.getComponent().getClassName());
        String path = share.getStringExtra("puzzleSharePath");
        assertTrue(path.startsWith(FileConstants.ADDRESS_PUZZLE));
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The file is the canvas at its laid-out size.
        assertEquals(editor.getEditPuzzleRl().getWidth(), saved.getWidth());
        assertEquals(editor.getEditPuzzleRl().getHeight(), saved.getHeight());
        int top = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 4);
        int bottom = saved.getPixel(saved.getWidth() / 2, saved.getHeight() * 3 / 4);
        // Samples at a quarter and three quarters of the height fall in the top and bottom slots;
        // the thresholds leave room for compression and scaling.
        assertTrue(Color.red(top) > 200 && Color.blue(top) < 60);
        assertTrue(Color.blue(bottom) > 200 && Color.red(bottom) < 60);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aVipTemplateStaysLockedForAUserWithoutVip() throws Exception {
        PuzzleActivity puzzle = openFromMain();
        tapTemplate(puzzle, 2);
        // Template 2 is a member template, so it starts nothing and only shows the toast.
        assertNull(shadowOf(puzzle).getNextStartedActivity());
        assertEquals("这是一个会员模板，请开通VIP后再使用！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerErrorShowsTheErrorViewAndAgainLoadRetries() throws Exception {
        String server = System.getProperty(GlobalConfiguration.API_HOST);
        // Nothing accepts connections on port 1 of the loopback address, so the template request
        // fails.
        System.setProperty(GlobalConfiguration.API_HOST, "http://127.0.0.1:1");
        MainActivity main = (MainActivity) StartApp.start(new Intent(app, MainActivity.class));
        main.findViewById(R.id.puzzleTv).performClick();
        PuzzleActivity puzzle = (PuzzleActivity) StartApp.start(shadowOf(main).getNextStartedActivity());
        View againLoad = puzzle.findViewById(R.id.again_load);
        // Waits up to 15 s for the failure to show the error view.
        assertTrue(StartApp.waitFor(againLoad::isShown, 15000));

        // Restores the real host before the retry.
        System.setProperty(GlobalConfiguration.API_HOST, server);
        againLoad.performClick();
        assertTrue(StartApp.waitFor(() -> puzzle.getPuzzleRv().getAdapter() != null, 10000));
        assertTrue(puzzle.getPuzzleRv().isShown());
        // The retry loads the same three templates and shows the list.
        assertEquals(3, puzzle.getPuzzleRv().getAdapter().getItemCount());
    }
}
