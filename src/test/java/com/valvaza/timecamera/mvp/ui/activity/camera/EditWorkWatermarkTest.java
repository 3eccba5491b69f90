/*
 * Robolectric tests for the work watermark templates and the EditWaterMaskActivity editor. render
 * parses a template through WorkWmTemplateManager on a bare activity, waits for the view it hands
 * back, lays it out, and collects the visible texts depth-first. edit starts the editor with a
 * template in the intent, and row and content read the editor's list by item title. save presses
 * the save button and returns the template sent back in the result, which tests render again or
 * reload through setDeserialize to check what persists. The location property is set before each
 * test and cleared after, so place and coordinates are fixed.
 */
package com.valvaza.timecamera.mvp.ui.activity.camera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.StartApp;
import com.valvaza.timecamera.app.utils.watermask.WorkWmTemplateManager;
import com.valvaza.timecamera.mvp.model.entity.other.FormatBean;
import com.valvaza.timecamera.mvp.model.entity.wm_water.AttendancePunchCardWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.BaseWorkWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.ConferenceRecordWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.ConstructionRecordWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.DailyInspectionWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.LivePhotoWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.LonlatWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.BaseWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.TimeDateWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.LatlonWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.PlaceWmItem;
import com.valvaza.timecamera.mvp.ui.activity.mine.VipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The six work watermark templates: drawn with the time and the place of the location, and
 * edited item by item in EditWaterMaskActivity, which saves them for the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class EditWorkWatermarkTest {

    @Before
    public void location() {
        System.setProperty(AMapLocationClient.LOCATION, StartApp.LOCATION);
    }

    @After
    public void noLocation() {
        // Also clears any value a test wrote over the one set before it, such as the south-western
        // position below.
        System.clearProperty(AMapLocationClient.LOCATION);
    }

    /**
     * The texts of the watermark a template parses into, as the camera shows it once the
     * location (and the weather, when the template has it) has come in.
     */
    private static List<String> render(BaseWorkWmTemplate template) throws Exception {
        // A plain Activity is enough as the context the manager is built with.
        Activity camera = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the callback lambda store the view it receives.
        View[] shown = new View[1];
        WorkWmTemplateManager manager = new WorkWmTemplateManager(camera).setOnResultWmView(view -> shown[0] = view);
        manager.parsingTemplate(template);
        // The condition never holds, so this only waits out 300 ms, after which the callback must
        // have delivered a view.
        StartApp.waitFor(() -> false, 300);
        assertNotNull(shown[0]);
        // Measuring with UNSPECIFIED in both directions gives the watermark its natural size,
        // which layout then applies.
        shown[0].measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        shown[0].layout(0, 0, shown[0].getMeasuredWidth(), shown[0].getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        collect(shown[0], texts);
        // Releases the manager, since several tests call render more than once.
        manager.destroy();
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden subtrees are skipped, so an unselected item's lines never reach the list.
        // Depth-first order puts the title first and the time line second.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static String now(String pattern) {
        // Uses the CHINA locale so the digits and separators match the watermark's time text.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * The editor as the camera opens it, on the template the camera would show.
     */
    private static EditWaterMaskActivity edit(BaseWorkWmTemplate template) throws Exception {
        // The item code is set before the template goes into the intent, so the editor receives it
        // with code 1.
        template.setWmItemCode(1);
        Intent intent = new Intent().setClassName("com.valvaza.timecamera", EditWaterMaskActivity.class.getName())
                .putExtra("toWmAssemblyActivity_BaseWorkWmTemplate", template);
        return (EditWaterMaskActivity) StartApp.start(intent);
    }

    private static View row(EditWaterMaskActivity editor, String key) {
        RecyclerView list = editor.findViewById(R.id.rv_wm_item);
        // Forces a fresh layout in a 1080 by 4000 box so holders are bound for every row that
        // fits. A row beyond that height would have no holder.
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (key.equals(((TextView) row.findViewById(R.id.tv_wm_item_title)).getText().toString())) {
                return row;
            }
        }
        // A missing title fails with the key in the message.
        throw new AssertionError("no row " + key);
    }

    private static String content(EditWaterMaskActivity editor, String key) {
        return ((TextView) row(editor, key).findViewById(R.id.tv_wm_item_content)).getText().toString();
    }

    private static BaseWorkWmTemplate save(EditWaterMaskActivity editor) {
        editor.findViewById(R.id.tv_save_wm_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(editor.isFinishing());
        // Saving finishes the editor with result code 1030 and puts the edited template,
        // serialized, under wmAssemblyActivity_Return_WorkWmTemplate.
        assertEquals(1030, shadowOf(editor).getResultCode());
        return (BaseWorkWmTemplate) shadowOf(editor).getResultIntent().getSerializableExtra("wmAssemblyActivity_Return_WorkWmTemplate");
    }

    @Test
    public void eachTemplateShowsItsItemsWithTheTimeAndThePlace() throws Exception {
        for (BaseWorkWmTemplate template : Arrays.asList(new LonlatWmTemplate(), new AttendancePunchCardWmTemplate(),
                new DailyInspectionWmTemplate(), new ConferenceRecordWmTemplate(), new ConstructionRecordWmTemplate(),
                new LivePhotoWmTemplate())) {
            // The time is read both before and after rendering, so a minute rolling over in
            // between still matches one of them.
            String before = now("yyyy-MM-dd HH:mm");
            List<String> texts = render(template);
            assertEquals(template.getTitle(), texts.get(0));
            // The second text is the time line, a key then a full-width colon then the minute.
            assertTrue(texts.get(1), texts.get(1).endsWith("：" + before) || texts.get(1).endsWith("：" + now("yyyy-MM-dd HH:mm")));
            for (BaseWmItem item : template.getWmItemList()) {
                List<String> lines = new ArrayList<>();
                // loadWmValues fills in the lines the item shows. A selected item's lines must all
                // appear and an unselected item's must not. Time items are left to the check
                // above.
                item.loadWmValues(lines);
                if (item instanceof PlaceWmItem) {
                    assertTrue(lines.get(0).endsWith("：人民广场"));
                }
                if (!(item instanceof TimeDateWmItem)) {
                    assertEquals(item.getItemKey(), item.isSelect(), texts.containsAll(lines));
                }
            }
        }
        // Decimal coordinates give longitude first with E, then latitude with N, each with a
        // degree sign.
        assertTrue(render(new LivePhotoWmTemplate()).contains("经纬度：121.4733°E,31.2317°N"));
    }

    @Test
    public void southAndWestAreToldByTheirLetterAloneInDecimalsAndInDegreesMinutesSeconds() throws Exception {
        System.setProperty(AMapLocationClient.LOCATION, "-33.4489,-70.6693");
        // Negative values are shown unsigned, and the letters W and S carry the hemisphere.
        assertTrue(render(new LivePhotoWmTemplate()).contains("经纬度：70.6693°W,33.4489°S"));
        LatlonWmItem latlon = new LatlonWmItem("经纬度", "---");
        // FORMATS[1] is the degrees-minutes-seconds format asserted below.
        latlon.setFormat(new FormatBean<>(LatlonWmItem.FORMATS[1]));
        latlon.setLonValue(-70.6693);
        latlon.setLatValue(-33.4489);
        // 70.6693° gives 0.6693 × 60 = 40.158', so 40', and 0.158 × 60 = 9.48", so 9". 33.4489°
        // gives 26.934', so 26', and 56.04", so 56".
        assertEquals("经纬度：70°40' 9\"W,33°26' 56\"S", latlon.getTitleAndValue()[0]);
    }

    @Test
    public void withoutATemplateTheEditorOpensEmptyAndSavesNothing() throws Exception {
        EditWaterMaskActivity editor = (EditWaterMaskActivity) StartApp.start(
                new Intent().setClassName("com.valvaza.timecamera", EditWaterMaskActivity.class.getName()));
        // With no template in the intent, the list has no rows.
        assertEquals(0, ((RecyclerView) editor.findViewById(R.id.rv_wm_item)).getAdapter().getItemCount());
        editor.findViewById(R.id.tv_save_wm_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("你没有选择任何水印！", ShadowToast.getTextOfLatestToast());
        // Saving shows a toast and the editor stays open with no result.
        assertFalse(editor.isFinishing());
    }

    @Test
    public void anEditedTextIsReturnedSavedAndLoadedAgain() throws Exception {
        EditWaterMaskActivity editor = edit(new AttendancePunchCardWmTemplate());
        row(editor, "姓名").performClick();
        ShadowLooper.idleMainLooper();
        Dialog input = ShadowDialog.getLatestDialog();
        EditText text = input.findViewById(R.id.et_input);
        // Tapping the name row opens an input dialog prefilled with the item's current text.
        assertEquals("点击填写姓名", text.getText().toString());
        text.setText("   ");
        input.findViewById(R.id.tv_confirm_btn).performClick();
        ShadowLooper.idleMainLooper();
        // Input of only spaces is refused with a toast, and the dialog stays open.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isShowing());
        text.setText("张三");
        input.findViewById(R.id.tv_confirm_btn).performClick();
        assertFalse(input.isShowing());
        assertEquals("张三", content(editor, "姓名"));

        // The saved template renders the new text at once.
        assertTrue(render(save(editor)).contains("姓名：张三"));
        // setDeserialize on a fresh template loads what saving stored. The name survives into the
        // new instance, while the place still comes from the location.
        BaseWorkWmTemplate loaded = new AttendancePunchCardWmTemplate().setDeserialize();
        List<String> texts = render(loaded);
        assertTrue(texts.contains("姓名：张三"));
        assertTrue(texts.contains("打卡地点：人民广场"));
    }

    @Test
    public void aHiddenItemLeavesTheWatermarkAndTheChosenTimeFormatIsShown() throws Exception {
        EditWaterMaskActivity editor = edit(new ConferenceRecordWmTemplate());
        // The select toggle turns the item off, and its row then shows the closed state.
        row(editor, "参会人员").findViewById(R.id.iv_select_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("已关闭", content(editor, "参会人员"));

        row(editor, "会议时间").performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView formats = ShadowDialog.getLatestDialog().findViewById(R.id.rv_format);
        formats.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        formats.layout(0, 0, 1080, 4000);
        // The dialog lists one entry per TimeDateWmItem.FORMATS entry. The child at index 4 is a
        // format showing only hour and minute.
        assertEquals(TimeDateWmItem.FORMATS.length, formats.getAdapter().getItemCount());
        formats.getChildAt(4).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(now("HH:mm"), content(editor, "会议时间"));

        List<String> texts = render(save(editor));
        assertTrue(texts.contains("会议时间：" + now("HH:mm")));
        assertTrue(texts.contains("会议地点：人民广场"));
        // No text may start with the hidden item's key, so the item left the watermark entirely.
        for (String text : texts) {
            assertFalse(text.startsWith("参会人员"));
        }
    }

    @Test
    public void thePlaceRowSendsAUserWithoutVipToVip() throws Exception {
        EditWaterMaskActivity editor = edit(new LonlatWmTemplate());
        // No VIP user is set here, so the place row shows a toast and opens VipActivity instead of
        // an editor.
        row(editor, "地点").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请购买VIP,编辑地址水印", ShadowToast.getTextOfLatestToast());
        assertEquals(VipActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
