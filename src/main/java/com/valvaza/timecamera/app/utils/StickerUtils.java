/*
 * Resets a StickerView before use by removing every sticker and turning on its constrained mode.
 */
package com.valvaza.timecamera.app.utils;

import android.app.Activity;

import com.xiaopo.flying.sticker.StickerView;

/**
 * 贴纸初始化
 */
public class StickerUtils {

    /**
     * 清空贴纸，拖动时贴纸不超出图片区域
     */
    public static void initSticker(Activity activity, StickerView stickerView) {
        stickerView.removeAllStickers();
        stickerView.setConstrained(true);
    }
}
