/*
 * Month names in Chinese and English, a default cover per month, and six solid-colour covers. The
 * three twelve-entry arrays share one zero-based month index.
 */
package com.valvaza.timecamera.app.constants;

import com.valvaza.timecamera.R;

/**
 * 月份名称与月份卡片的封面
 */
public class TextContants {

    /**
     * Index 0 is January and 11 is December, so a 1-based month must be decremented first.
     */
    public static final String[] monthCn = {"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};

    public static final String[] monthEn = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    /**
     * 每个月的默认封面
     */
    public static final int[] coverImg = {R.mipmap.card_cover_1, R.mipmap.card_cover_2, R.mipmap.card_cover_3, R.mipmap.card_cover_4,
            R.mipmap.card_cover_5, R.mipmap.card_cover_6, R.mipmap.card_cover_7, R.mipmap.card_cover_8,
            R.mipmap.card_cover_9, R.mipmap.card_cover_10, R.mipmap.card_cover_11, R.mipmap.card_cover_12};

    /**
     * 可选的纯色封面：列表中的色块，与选中后显示的封面一一对应
     */
    public static final int[] selectColor = {R.mipmap.cover_color_0, R.mipmap.cover_color_1, R.mipmap.cover_color_2,
            R.mipmap.cover_color_3, R.mipmap.cover_color_4, R.mipmap.cover_color_5};

    /**
     * This is the same array object as selectColor, not a copy, so both names give the same
     * resource at every index.
     */
    public static final int[] selectColorRadiu = selectColor;
}
