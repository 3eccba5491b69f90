/*
 * Feeds banner entries to the banner library's adapter. Each page is built in code as a plain
 * ImageView, and the entry's image URL is loaded into it with Glide. Pages fill their parent and
 * are center-cropped, so images with another aspect ratio are trimmed rather than letterboxed.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvaza.timecamera.mvp.model.entity.BannerListResp;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class TrackBannerAdapter extends BannerAdapter<BannerListResp, TrackBannerAdapter.BannerViewHolder> {

    public TrackBannerAdapter(List<BannerListResp> list) {
        super(list);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerListResp data, int position, int size) {
        Glide.with(holder.itemView.getContext())
                .load(data.getImgurl())
                .into(holder.imageView);
    }

    /**
     * Keeps the page's ImageView typed, so binding needs no cast or view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
