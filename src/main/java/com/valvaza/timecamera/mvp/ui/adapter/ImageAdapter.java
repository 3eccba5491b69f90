/*
 * Feeds a banner carousel from the youth banner library. onCreateHolder builds a full-size
 * ImageView for each page, and onBindView sets its picture from the BannerBean's image resource;
 * the BannerAdapter base holds the list passed to the constructor.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.timecamera.mvp.model.entity.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerBean, ImageAdapter.BannerViewHolder> {

    public ImageAdapter( List<BannerBean> images) {
        super(images);
    }

     class BannerViewHolder extends RecyclerView.ViewHolder {
         ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

    @Override

    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page and trims whatever overflows, keeping the aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return new BannerViewHolder(imageView);
    }
    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // getImg() has to return a resource id, because setImageResource takes one.
        holder.imageView.setImageResource(data.getImg());
    }
}
