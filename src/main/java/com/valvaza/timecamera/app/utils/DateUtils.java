/*
 * Formats the current time, or numbers passed in, into strings for display and file names. Each
 * call builds its own SimpleDateFormat or Calendar with the default locale and time zone, so
 * weekday names follow the system language and no formatter is shared between threads.
 */
package com.valvaza.timecamera.app.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** 输出星期， 例：星期六 */
    public static String getWeekday(){
        Date currentTime = new Date();
        // "EEEE" gives the full weekday name in the default locale, so the language of the result
        // depends on the device setting.
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /** 输出 yyyy-MM-dd 格式的日期 */
    public static String getDayDate(){
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /** 输出 M月 格式的日期，去掉开头的0，例：9月 */
    public static String getMonth(){
        Date currentTime = new Date();
        // 月 is not a pattern letter, so SimpleDateFormat copies it as literal text after the
        // two-digit month.
        SimpleDateFormat formatter = new SimpleDateFormat("MM月");
        String dateString = formatter.format(currentTime);
        if (dateString.startsWith("0")) {
            dateString = dateString.substring(1);
        }
        return dateString;
    }
    /** 输出 HH:MM:SS 格式的日期 例：12:50:33 */
    public static String getTimeOfDay(){
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /** 输出 yyyyMMdd_HHmmss 格式的日期 例：20200927_122111 */
    public static String getFileTimeStamp(){
        Date currentTime = new Date();
        // Fields run from largest to smallest with fixed widths, so sorting these stamps as text
        // also sorts them by time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /** 输出当天的日，去掉开头的0，例：9 */
    public static String getDay(){
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd");
        String dateString = formatter.format(currentTime);
        if (dateString.startsWith("0")) {
            dateString = dateString.substring(1);
        }
        return dateString;
    }

    /** 输出 yyyy-MM-dd mm:ss 格式（年月日 分:秒） */
    public static String getDateAndTime(){
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd mm:ss");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    public static String getDataStr(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        String dateString = formatter.format(new Date());
        return dateString;
    }

    /* 获取当前时间HH:mm*/
    public static String getCurrentTime(){
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String dateString = formatter.format(new Date());
        return dateString;
    }

    /* 获取当前日历*/
    public static int[] getCurrentCalender() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12. DAY_OF_WEEK is 1 for Sunday
        // through 7 for Saturday, so subtract 1 before passing it to getWeekChinese, which maps 0
        // to 周日.
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1
                , calendar.get(Calendar.DATE), calendar.get(Calendar.DAY_OF_WEEK)};
    }

    /* 获取当前时间，日期、小时、分钟  yyyy-MM-dd HH:mm*/
    public static String getPicCurrentTime(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateString = formatter.format(new Date(System.currentTimeMillis()));
        return dateString;
    }

    public static String monthFormat(int month) {
        // Pads below 10 with a leading "0": 3 gives "03" and 12 gives "12". Zero and negatives are
        // also prefixed, so 0 gives "00" and -1 gives "0-1".
        return month > 9 ? String.valueOf(month) : "0" + month;
    }

    public static String dayFormat(int month) {
        return month > 9 ? String.valueOf(month) : "0" + month;
    }

    /**
     * 格式：<br/>
     * 1010 ->10月10日<br/>
     * 1110 ->11月10日
     * @return 月日
     */
    public static String formatDate(Long dateValue){

        String temp = String.valueOf(dateValue);
        // Only the last four characters are read, as MMdd: 20201010 gives "1010", which splits
        // into month "10" and day "10". A value shorter than four characters throws
        // StringIndexOutOfBoundsException.
        temp = temp.substring(temp.length() - 4,temp.length());

        String month = temp.substring(0,2);
        String day = temp.substring(temp.length() - 2,temp.length());
        // Strips one leading zero from each part, so "0905" becomes 9月5日.
        if(month.indexOf('0') == 0){
            month = month.substring(1, 2);
        }
        if(day.indexOf('0') == 0){
            day = day.substring(1,2);
        }
        return month + "月" + day + "日";
    }


    public static Long getTimestamp(String timeStamp){
        //时间转时间戳
        Log.d("test", "getTimestamp: " + timeStamp);
        // Expects colons between the date parts, for example "2020:09:27 12:21:11". A parse
        // failure only prints the stack trace and returns null, so callers must check before
        // unboxing.
        SimpleDateFormat simpleDateFormatzhuan = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
        Date date= null;
        Long ts =null;
        try {
            date = simpleDateFormatzhuan.parse(timeStamp);
            ts =  date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ts;
    }

    /**
     * 音频时长
     * @param rawSecond ms
     * @return mm:ss or hh:mm:ss
     */
    public static String generateTime(long rawSecond) {
        // Milliseconds are truncated to whole seconds: 3,725,000 gives 3725 s, which is
        // "01:02:05", while 65,000 gives "01:05" because the hour part is left out when it is
        // zero.
        int second = (int) (rawSecond/1000);
        int sec = second % 60;
        int minute = second / 60 % 60;
        int hour = second / 3600;
        return hour > 0 ? String.format("%02d:%02d:%02d", hour, minute, sec) :
                String.format("%02d:%02d", minute, sec);
    }

    /**
     * 获取周的中文名称
     */
    public static String getWeekChinese(int day) {
        String dayS = "";
        // 1 maps to 周一 and 7 or 0 (Sunday as DAY_OF_WEEK - 1) to 周日; any other value gives an empty string.
        switch (day) {
            case 1:
                dayS = "周一";
                break;
            case 2:
                dayS = "周二";
                break;
            case 3:
                dayS = "周三";
                break;
            case 4:
                dayS = "周四";
                break;
            case 5:
                dayS = "周五";
                break;
            case 6:
                dayS = "周六";
                break;
            case 7:
            case 0:
                dayS = "周日";
                break;
        }

        return dayS;
    }

}
