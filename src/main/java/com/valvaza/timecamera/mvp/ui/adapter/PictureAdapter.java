/*
 * Displays PicInfoBean pictures in a RecyclerView. Each path is loaded through Glide, and
 * isSelectedIv is shown only for entries whose getIsSelected is true. A tap reports the position,
 * path, date and the whole current list to the registered listener, so the caller can act on the
 * picture and on the list that holds it. notifyDataSetChanged(List) swaps the list reference and
 * rebinds every row.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;

import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder>  {
    private Context context;
    private List<PicInfoBean> picInfoList;
    private OnItemClickListener onItemClickListener;

    public PictureAdapter(Context context, List<PicInfoBean> picInfoList) {
        this.context = context;
        this.picInfoList = picInfoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_picture, null, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(context).load(picInfoList.get(position).getPath()).into(holder.pictureIv);
        // The listener must be set before any tap. The list it receives is the same object the
        // adapter reads, so changes the listener makes to entries, such as their selection, appear
        // when rows are rebound.
        holder.itemView.setOnClickListener(v -> {
            onItemClickListener.onItemClick(position, picInfoList.get(position).getPath(), picInfoList.get(position).getDate(), picInfoList);
        });
        // Both branches set the visibility, so a reused holder drops the selection mark left by
        // its previous item.
        if (picInfoList.get(position).getIsSelected()) {
            holder.isSelectedIv.setVisibility(View.VISIBLE);
        } else {
            holder.isSelectedIv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return picInfoList.size();
    }

    public void notifyDataSetChanged(List<PicInfoBean> picInfoList) {
        // The caller's list is stored by reference, not copied, so later edits to it are what the
        // adapter reads on the next bind.
        this.picInfoList = picInfoList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pictureIv)
        ImageView pictureIv;

        @BindView(R.id.isSelectedIv)
        ImageView isSelectedIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String path, String date, List<PicInfoBean> picInfoList);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
