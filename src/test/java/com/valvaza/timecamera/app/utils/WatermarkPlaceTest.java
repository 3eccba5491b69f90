/*
 * Checks how a watermark's place and weather are resolved and drawn, with native graphics at
 * xxhdpi. A location is injected through the system property named by AMapLocationClient.LOCATION,
 * and clearLocation removes it after each test. The first test names a map point through
 * LocationUtils and a MapView. The other two draw lists of CustomWaterTitleBean onto a white PNG
 * with BitmapUtils.customWaterEdit, decode the saved file and look for each title's colour. The
 * weather comes either from a static MapUtil field set by reflection or from a real
 * MapUtil.initLocation run.
 */
package com.valvaza.timecamera.app.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapView;
import com.valvaza.timecamera.StartApp;
import com.valvaza.timecamera.mvp.model.entity.CustomWaterTitleBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The place and weather a watermark shows, from the location, and drawing it into a picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class WatermarkPlaceTest {

    @After
    public void clearLocation() {
        // System properties are process-wide, so a location set by one test would otherwise reach
        // the next.
        System.clearProperty(AMapLocationClient.LOCATION);
    }

    @Test
    public void aPointOnThePickingMapIsNamedAfterTheNearerPlace() throws Exception {
        // Between West Lake Cultural Square and Broken Bridge, nearer the bridge.
        System.setProperty(AMapLocationClient.LOCATION, "30.2640,120.1550");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView address = new TextView(activity);
        LocationUtils locationUtils = new LocationUtils();
        locationUtils.setMaker(true);
        locationUtils.setTextView(address);
        // The marker flag and the text view are set before the map is initialised; the test then
        // waits for the text view to be filled.
        locationUtils.initMapView(activity, new MapView(activity, null));

        // The test polls for up to 5000 ms until the address text is non-empty.
        assertTrue(StartApp.waitFor(() -> address.getText().length() > 0, 5000));
        assertEquals("浙江省杭州市西湖区北山街1号断桥残雪", address.getText().toString());
        // The latitude is the injected point's own value, not the named place's.
        assertEquals(30.2640, locationUtils.getLatitude(), 1e-9);
    }

    /**
     * Scans every pixel and returns on the first one whose red, green and blue each lie within 59
     * of the target. For example, a pixel at (200, 10, 10) matches red (255, 0, 0) because 55, 10
     * and 10 are all below 60.
     */
    private static boolean hasColour(Bitmap bitmap, int r, int g, int b) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(pixel) - r) < 60 && Math.abs(Color.green(pixel) - g) < 60 && Math.abs(Color.blue(pixel) - b) < 60) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writes a 400×200 all-white PNG to the cache directory under a fixed name, replacing any
     * earlier file.
     */
    private static File whiteBackground(Activity activity) throws Exception {
        File background = new File(activity.getCacheDir(), "water_bg.png");
        Bitmap white = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(background)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return background;
    }

    @Test
    public void aWeatherWithoutAnIconLeavesTheIconOutAndDrawsTheRest() throws Exception {
        String weather = MapUtil.getWeather();
        // The current weather is saved first and restored in finally, so other tests see the
        // original value.
        ReflectionHelpers.setStaticField(MapUtil.class, "weather", "晴间多云");
        try {
            StartApp.externalStorage();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // The first title is red and the second, the weather icon, is blue at size "40,40".
            // The assertions expect red to be present and no blue, so with this weather the icon
            // draws nothing while the text title is still drawn.
            List<CustomWaterTitleBean> titles = Arrays.asList(
                    new CustomWaterTitleBean(1, "打卡", "10,10", "16", "left", "", "#FF0000", 0, 0),
                    new CustomWaterTitleBean(1, "天气图标", "10,100", "40,40", "left", "", "#0000FF", 12, 0));

            // customWaterEdit returns the path of the picture it saved, and that file is decoded
            // here for checking.
            Bitmap picture = BitmapFactory.decodeFile(BitmapUtils.customWaterEdit(activity, whiteBackground(activity).getPath(), titles, null));

            assertTrue(hasColour(picture, 255, 0, 0));
            assertFalse(hasColour(picture, 0, 0, 255));
        } finally {
            ReflectionHelpers.setStaticField(MapUtil.class, "weather", weather);
        }
    }

    @Test
    public void customWaterEditDrawsTheTitlesAndThePlaceIntoTheSavedPicture() throws Exception {
        System.setProperty(AMapLocationClient.LOCATION, StartApp.LOCATION);
        StartApp.externalStorage();
        MapUtil.initLocation();
        // initLocation runs with the injected location, and the test waits up to 5 s for both a
        // weather value and a detailed address.
        assertTrue(StartApp.waitFor(() -> !WaterValueUtil.getWeather().isEmpty() && MapUtil.getDetailAddress() != null, 5000));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File background = whiteBackground(activity);
        // The three titles are drawn in red, blue and green and carry types 0, 1 and 4 in the
        // eighth argument.
        List<CustomWaterTitleBean> titles = Arrays.asList(
                new CustomWaterTitleBean(1, "打卡", "10,10", "16", "left", "", "#FF0000", 0, 0),
                new CustomWaterTitleBean(1, "详细地址", "10,70", "16", "left", "", "#0000FF", 1, 0),
                new CustomWaterTitleBean(1, "天气", "10,150", "16", "left", "", "#00C000", 4, 0));

        String saved = BitmapUtils.customWaterEdit(activity, background.getPath(), titles, null);

        // customWaterEdit writes the resolved text into the beans it was given: type 1 receives
        // the detailed address and type 4 receives the weather.
        assertEquals("上海市上海市黄浦区人民大道200号人民广场", titles.get(1).getContent());
        assertEquals("中雨", titles.get(2).getContent());
        Bitmap picture = BitmapFactory.decodeFile(saved);
        // The saved picture keeps the background's 2:1 shape, as 400×200 does; only the ratio is
        // checked, not the size.
        assertEquals(picture.getWidth(), picture.getHeight() * 2);
        assertTrue(hasColour(picture, 255, 0, 0));
        assertTrue(hasColour(picture, 0, 0, 255));
        assertTrue(hasColour(picture, 0, 192, 0));
    }
}
