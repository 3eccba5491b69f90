/*
 * Tests the screen that lists places near the current location and returns the one the user picks.
 * Before each test the location is fixed at StartApp.LOCATION, and it is cleared afterwards. open
 * starts CameraAddressActivity with a given intent and waits for the list to fill; titles reads
 * the title of each row; choose clicks a row and requires the screen to finish. The intent extra
 * "cameraSelectAre" decides which result code and which extra key carry the choice back to the
 * caller.
 */
package com.valvaza.timecamera.mvp.ui.activity.camera;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.PoiItem;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.StartApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picking the place a watermark shows from the places near the current location.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraAddressTest {

    @Before
    public void atPeoplesSquare() {
        System.setProperty(AMapLocationClient.LOCATION, StartApp.LOCATION);
    }

    @After
    public void clearLocation() {
        System.clearProperty(AMapLocationClient.LOCATION);
    }

    private static CameraAddressActivity open(Intent intent) throws Exception {
        CameraAddressActivity activity = Robolectric.buildActivity(CameraAddressActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.cameraAddressRv);
        // The test waits up to 5 s for the adapter to report any rows.
        assertTrue(StartApp.waitFor(() -> list.getAdapter().getItemCount() > 0, 5000));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // A RecyclerView creates child views only when it is laid out, so without this measure and
        // layout the list would have no children to read.
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    private static List<String> titles(CameraAddressActivity activity) {
        RecyclerView list = activity.findViewById(R.id.cameraAddressRv);
        List<String> titles = new ArrayList<>();
        // Only the rows laid out within the 1920 px height are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    private static ShadowActivity choose(CameraAddressActivity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.cameraAddressRv);
        list.getChildAt(row).performClick();
        assertTrue(activity.isFinishing());
        return shadowOf(activity);
    }

    @Test
    public void theNearestPlacesAreListedAndTheChosenOneGoesBackToTheCamera() throws Exception {
        CameraAddressActivity activity = open(new Intent().putExtra("cameraSelectAre", 0));

        // The places are expected nearest first.
        assertEquals(Arrays.asList("人民广场地铁站", "上海大剧院", "上海博物馆", "南京路步行街"), titles(activity));
        RecyclerView list = activity.findViewById(R.id.cameraAddressRv);
        assertEquals("276米|人民大道300号", ((TextView) list.getChildAt(1).findViewById(R.id.tv_other_info)).getText().toString());
        // Each row shows the distance in metres, a "|", and the address; a place with no address
        // shows "暂无信息".
        assertEquals("516米|暂无信息", ((TextView) list.getChildAt(3).findViewById(R.id.tv_other_info)).getText().toString());
        // The first row shows the selected marker.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_select).getVisibility());

        ShadowActivity result = choose(activity, 1);
        assertEquals(11, result.getResultCode());
        // Extra value 0 returns result code 11 with the name under "camreaAreResult".
        assertEquals("上海大剧院", result.getResultIntent().getStringExtra("camreaAreResult"));
    }

    @Test
    public void eachCallerGetsTheChoiceUnderItsOwnCodeAndKey() throws Exception {
        ShadowActivity sticker = choose(open(new Intent().putExtra("cameraSelectAre", 1)), 0);
        assertEquals(12, sticker.getResultCode());
        // Extra value 1 returns result code 12 under the same key.
        assertEquals("人民广场地铁站", sticker.getResultIntent().getStringExtra("camreaAreResult"));

        ShadowActivity template = choose(open(new Intent().putExtra("cameraSelectAre", 101)), 2);
        assertEquals(203, template.getResultCode());
        PoiItem poi = template.getResultIntent().getParcelableExtra("mapActivity_Result_PoiBean");
        assertEquals("上海博物馆", poi.getTitle());
        // Extra value 101 returns result code 203 with the whole PoiItem, including its
        // coordinates, under "mapActivity_Result_PoiBean".
        assertEquals(31.2285, poi.getLatLonPoint().getLatitude(), 1e-9);

        ShadowActivity photo = choose(open(new Intent()), 3);
        assertEquals(11, photo.getResultCode());
        // With no extra the result code is 11, but the name comes back under "detailAddress".
        assertEquals("南京路步行街", photo.getResultIntent().getStringExtra("detailAddress"));
    }
}
