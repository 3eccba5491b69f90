/*
 * Supplies the text for each watermark field by numeric tag, reading location and weather values
 * from MapUtil and date values from DateUtils at call time.
 */
package com.valvaza.timecamera.app.utils;

import java.util.Locale;

/**
 * 水印中随拍摄变化的值：定位（MapUtil）、实时天气与当前时间
 */
public class WaterValueUtil {

    /**
     * 实时天气，如“多云”；还没查到时为空字符串
     */
    public static String getWeather() {
        return ValidateUtils.getStr(MapUtil.getWeather());
    }

    /**
     * 水印文字tag对应的值：1详细地址，2日期，3时间，4天气，5温度，6星期，7城市，8区县，9地点名称，10经纬度，11海拔
     */
    public static String getText(int tag) {
        // Unknown tags, including 0 or negatives, return an empty string.
        switch (tag) {
            case 1:
                return MapUtil.getDetailAddress();
            case 2:
                return DateUtils.getDataStr();
            case 3:
                return DateUtils.getCurrentTime();
            case 4:
                return getWeather();
            case 5:
                return MapUtil.getTemperature();
            case 6:
                return DateUtils.getWeekday();
            case 7:
                return MapUtil.getCity();
            case 8:
                return MapUtil.getDistrict();
            case 9:
                return MapUtil.getAoiName();
            case 10:
                // Longitude comes first, and both values get six decimals. Locale.CHINA keeps the
                // dot as decimal separator, so 1.5 and 2.25 give 1.500000,2.250000.
                return String.format(Locale.CHINA, "%.6f,%.6f", MapUtil.getLongitude(), MapUtil.getLatitude());
            case 11:
                // One decimal plus the suffix, so 12.34 gives 12.3米.
                return String.format(Locale.CHINA, "%.1f米", MapUtil.getHaiba());
            default:
                return "";
        }
    }
}
