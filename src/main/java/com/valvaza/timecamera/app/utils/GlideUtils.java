/*
 * Small Glide helpers for rounded thumbnails and for thumbnails at a fixed size.
 */
package com.valvaza.timecamera.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载图片
 */
public class GlideUtils {

    /**
     * 圆角图片，radius 为圆角的 dp 值；路径为空（还没有照片）时保留原来的图标
     */
    public static void loadRoundImage(Context context, String path, ImageView imageView, int radius) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // CenterCrop runs before RoundedCorners so the corners are cut on the cropped frame;
        // radius 8 at density 3 gives 24 px corners.
        Glide.with(context).load(path).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, radius)))
                .into(imageView);
    }

    /**
     * 备注列表的缩略图，按 size 像素加载
     */
    public static void loadPicMosaicRemarkIc(Context context, String path, int size, RequestOptions options, ImageView imageView) {
        // options are applied first, and the override after them asks for a size x size square,
        // replacing any size set in options.
        Glide.with(context).load(path).apply(options).override(size).into(imageView);
    }
}
