/*
 * Fixed folder paths for the app's saved files, all under a TimeCamera folder at the external
 * storage root. Each ends in a slash so a file name can be appended directly.
 */
package com.valvaza.timecamera.app.constants;

import android.os.Environment;

/**
 * 文件保存目录
 */
public class FileConstants {

    /**
     * This root is computed once when the class loads and is separate from the DCIM save path that
     * AppLifecyclesImpl sets.
     */
    private static final String ROOT = Environment.getExternalStorageDirectory().getAbsolutePath() + "/TimeCamera/";

    /**
     * 拍摄的照片
     */
    public static final String ADDRESS_CAMERA_DATA = ROOT + "camera/";
    /**
     * 月份卡片封面
     */
    public static final String ADDRESS_CARD_COVER = ROOT + "cover/";
    /**
     * 切图时的裁剪缓存
     */
    public static final String ADDRESS_CUT_CACHE = ROOT + "cache/cut/";
    /**
     * A single fixed file name, so each crop written here replaces the previous one.
     */
    public static final String ADDRESS_CUT_CACHE_FILE = ADDRESS_CUT_CACHE + "cut_cache.png";
    /**
     * 切图结果，每次切割一个子目录
     */
    public static final String ADDRESS_CUT_PIC = ROOT + "cut/";
    /**
     * 编辑后的照片
     */
    public static final String ADDRESS_PIC_EDIT = ROOT + "edit/";
    /**
     * 拼图与加水印后的照片
     */
    public static final String ADDRESS_PUZZLE = ROOT + "puzzle/";
    /**
     * 工作汇报
     */
    public static final String ADDRSSS_WORK_REPORT = ROOT + "report/";
    /**
     * 水印背景图缓存
     */
    public static final String CACHE_WATER = ROOT + "cache/water/";
}
