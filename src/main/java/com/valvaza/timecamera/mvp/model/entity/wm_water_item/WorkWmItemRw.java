/*
 * Custom serialization bodies for the watermark items, dispatched on each item's runtime class.
 * writeValue and readValue must handle each class with the same sequence of writes and reads, or
 * the stream falls out of step. When code is 0, live values are replaced before writing:
 * coordinates by NO_LONLAT, time by 0 and text values by null.
 */
package com.valvaza.timecamera.mvp.model.entity.wm_water_item;

import com.valvaza.timecamera.mvp.model.entity.other.FormatBean;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.AltitudeWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.AzimuthWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.LatlonWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.PlaceWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.WeatherWmItem;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 水印项的序列化：标题、格式等设置总是写入；定位得到的值和时间只在 code 不为 0 时写入，
 * 所以保存的模板（code 0）读回后显示默认值，等待新的定位
 */
public class WorkWmItemRw {

    /**
     * 未知的经纬度，见 LonlatAnalysisUtils
     */
    private static final double NO_LONLAT = 190;

    /**
     * The checks form one if-else chain, LatlonWmItem first and TimeDateWmItem second, so each
     * item takes exactly one branch.
     */
    public static void writeValue(ObjectOutputStream oos, BaseWmItem item, int code) throws IOException {
        // Any non-zero code keeps live values.
        boolean withValue = code != 0;
        if (item instanceof LatlonWmItem) {
            LatlonWmItem latlon = (LatlonWmItem) item;
            oos.writeObject(latlon.getLonTitle());
            oos.writeObject(latlon.getLatTitle());
            oos.writeObject(latlon.getFormat());
            // 190 lies beyond any real longitude or latitude, so a template saved with code 0
            // reloads with a position that cannot pass for a fix; with any other code, a reading
            // such as 116.4 is written as is.
            oos.writeDouble(withValue ? latlon.getLonValue() : NO_LONLAT);
            oos.writeDouble(withValue ? latlon.getLatValue() : NO_LONLAT);
        } else if (item instanceof TimeDateWmItem) {
            oos.writeObject(((TimeDateWmItem) item).getFormat());
            // With code 0 the capture time is written as 0, so the reloaded item shows the current
            // time.
            oos.writeLong(withValue ? ((TimeDateWmItem) item).getMill() : 0);
        } else if (item instanceof AltitudeWmItem) {
            // A null altitude is written when values are dropped, and read back as null.
            oos.writeObject(withValue ? ((AltitudeWmItem) item).getAltitude() : null);
        } else if (item instanceof AzimuthWmItem) {
            oos.writeObject(withValue ? ((AzimuthWmItem) item).getAzimuth() : null);
        } else {
            // PlaceWmItem、WeatherWmItem 的预览值即原值
            oos.writeObject(withValue ? item.getPreviewValue() : null);
        }
    }

    /**
     * The casts to the generic FormatBean cannot be checked at run time, so the warning is
     * suppressed.
     */
    @SuppressWarnings("unchecked")
    public static void readValue(ObjectInputStream ois, BaseWmItem item, int code) throws IOException, ClassNotFoundException {
        // Reads follow writeValue exactly: two titles, the format, then two doubles.
        if (item instanceof LatlonWmItem) {
            LatlonWmItem latlon = (LatlonWmItem) item;
            latlon.setLonTitle((String) ois.readObject());
            latlon.setLatTitle((String) ois.readObject());
            latlon.setFormat((FormatBean<String[]>) ois.readObject());
            latlon.setLonValue(ois.readDouble());
            latlon.setLatValue(ois.readDouble());
        } else if (item instanceof TimeDateWmItem) {
            ((TimeDateWmItem) item).setFormat((FormatBean<String>) ois.readObject());
            ((TimeDateWmItem) item).setMill(ois.readLong());
        } else if (item instanceof AltitudeWmItem) {
            ((AltitudeWmItem) item).setAltitude((String) ois.readObject());
        } else if (item instanceof AzimuthWmItem) {
            ((AzimuthWmItem) item).setAzimuth((String) ois.readObject());
        } else if (item instanceof PlaceWmItem) {
            ((PlaceWmItem) item).setPlace((String) ois.readObject());
        } else if (item instanceof WeatherWmItem) {
            ((WeatherWmItem) item).setWeather((String) ois.readObject());
        }
    }
}
