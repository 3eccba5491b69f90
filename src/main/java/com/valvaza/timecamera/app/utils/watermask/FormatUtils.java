/*
 * Marks which entries in a list of format options match the option currently in use, and builds a
 * weekday label from a prefix. The array variant compares string arrays element by element and the
 * string variant compares single strings. Each marking method rewrites the select flag of every
 * item, so matching entries end up selected and the rest are cleared.
 */
package com.valvaza.timecamera.app.utils.watermask;

import com.valvaza.timecamera.mvp.model.entity.other.FormatBean;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class FormatUtils {

    /**
     * Both getFormat results are cast to String[], so the used bean and every item must hold an
     * array, or a ClassCastException is thrown. Arrays of different length never match.
     */
    public static void markUseFormat(List<FormatBean> items, FormatBean useFormatBean) {
        String[] useFormats = (String[]) useFormatBean.getFormat();
        for (FormatBean item : items) {
            String[] formats = (String[]) item.getFormat();
            if (formats.length != useFormats.length) {
                item.setSelect(false);
                continue;
            }
            // isUse starts false and is overwritten for each element, so two empty arrays leave it
            // false. For ["yyyy","MM"] against ["yyyy","dd"], the loop stops at index 1 with
            // false.
            boolean isUse = false;
            for (int i = 0; i < formats.length; i++) {
                isUse = formats[i].equals(useFormats[i]);
                if (!isUse) {
                    break;
                }
            }
            item.setSelect(isUse);
        }
    }

    public static void markUseStringFormat(List<FormatBean> items, FormatBean useFormatBean) {
        String useFormat = (String) useFormatBean.getFormat();
        for (FormatBean item : items) {
            // Calling equals on useFormat lets an item's format be null or a non-string and simply
            // not match, while a null used format throws.
            boolean isUse = useFormat.equals(item.getFormat());
            item.setSelect(isUse);
        }
    }

    public static String getWeek(String prefix) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance uses the device zone, and setting GMT+8 afterwards recomputes the
        // fields, so the weekday is taken in that zone whatever the device setting.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String weekSuffix;
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                weekSuffix = "天";
                break;
            case Calendar.MONDAY:
                weekSuffix = "一";
                break;
            case Calendar.TUESDAY:
                weekSuffix = "二";
                break;
            case Calendar.WEDNESDAY:
                weekSuffix = "三";
                break;
            case Calendar.THURSDAY:
                weekSuffix = "四";
                break;
            case Calendar.FRIDAY:
                weekSuffix = "五";
                break;
            case Calendar.SATURDAY:
                weekSuffix = "六";
                break;
            default:
                return "";
        }
        return prefix + weekSuffix;
    }

}
