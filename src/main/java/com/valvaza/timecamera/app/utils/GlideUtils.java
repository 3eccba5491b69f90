package com.valvaza.timecamera.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载图片
 */
public class GlideUtils {

    /**
     * 备注列表的缩略图，按 size 像素加载
     */
    public static void loadPicMosaicRemarkIc(Context context, String path, int size, RequestOptions options, ImageView imageView) {
        Glide.with(context).load(path).apply(options).override(size).into(imageView);
    }
}
