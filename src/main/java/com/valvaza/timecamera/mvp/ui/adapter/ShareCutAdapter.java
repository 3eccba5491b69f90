/*
 * Shows a numbered list of images from a list of path strings, one row each. Each bind loads the
 * path at that position through Glide and labels the row with its number, so the row count always
 * equals the list's size.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valvaza.timecamera.R;

import java.util.List;

public class ShareCutAdapter extends RecyclerView.Adapter<ShareCutAdapter.ViewHolder> {
    /**
     * Kept as passed in, not copied, so changes the caller makes show up only after the adapter is
     * notified.
     */
    private List<String> imgPaths;
    private Context context;

    public ShareCutAdapter(Context context, List<String> imgPaths) {
        this.context = context;
        this.imgPaths = imgPaths;
    }

    @NonNull
    @Override
    public ShareCutAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_cut, parent, false);
        return new ShareCutAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareCutAdapter.ViewHolder holder, int position) {
        // Positions are zero-based, so the first image is labelled "1" and the fifth "5".
        holder.cutImgTagTv.setText(String.valueOf(position + 1));
        Glide.with(context).load(imgPaths.get(position)).into(holder.cutImgIv);
    }

    @Override
    public int getItemCount() {
        return imgPaths.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cutImgTagTv)
        TextView cutImgTagTv;
        @BindView(R.id.cutImgIv)
        ImageView cutImgIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
