/*
 * Names and icons for the camera filter list. Index i pairs with Filters.values()[i] for 0 to 9;
 * MIRROR at ordinal 10 has no entry here.
 */
package com.valvaza.timecamera.app.filter.camera;

import com.valvaza.timecamera.R;

/**
 * 相机滤镜列表的图标和名称，按 Filters 的顺序
 */
public class FilterConstants {

    public static final String[] filterName = {"原图", "黑白", "怀旧", "明亮", "对比", "鲜艳", "暖色", "暗角", "复古", "反色"};

    public static final int[] filterIcon = {R.mipmap.filter_0, R.mipmap.filter_1, R.mipmap.filter_2, R.mipmap.filter_3,
            R.mipmap.filter_4, R.mipmap.filter_5, R.mipmap.filter_6, R.mipmap.filter_7, R.mipmap.filter_8, R.mipmap.filter_9};
}
