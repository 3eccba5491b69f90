/*
 * Shows puzzle templates from PuzzleResp.Data in a RecyclerView, loading each thumbnail from
 * getImgUrl. coverIv appears on items whose getIsvip() equals 1 while the user, as read from
 * SpManager, is not VIP. Clicks report only the position, so the caller looks the template up in
 * its own list. notifyDataSetChanged(List) replaces the list reference and rebinds every row.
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
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.mvp.model.entity.resp.PuzzleResp;

import java.util.List;

public class PuzzleAdapter extends RecyclerView.Adapter<PuzzleAdapter.ViewHolder>  {
    private Context context;
    private List<PuzzleResp.Data> puzzleList;
    private OnItemClickListener onItemClickListener;
    private boolean isVip = false;

    public PuzzleAdapter(Context context, List<PuzzleResp.Data> puzzleList) {
        this.context = context;
        this.puzzleList = puzzleList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_puzzle, null, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // VIP status is read again from SpManager on each bind, so the covers update after the
        // rows are rebound.
        boolean isVip = SpManager.getIsVip();
        Glide.with(context).load(puzzleList.get(position).getImgUrl()).into(holder.puzzleIv);
        // With isvip 1 and a non-VIP user the cover shows; with isvip 0, or with a VIP user, it is
        // hidden. Both branches set it, so a reused holder never keeps a stale cover.
        if (puzzleList.get(position).getIsvip() == 1 && !isVip) {
            holder.coverIv.setVisibility(View.VISIBLE);
        } else {
            holder.coverIv.setVisibility(View.GONE);
        }
        // The lambda keeps the position from bind time, and the listener must be registered before
        // any tap because it is called without a null check.
        holder.itemView.setOnClickListener(v -> {
            onItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return puzzleList.size();
    }

    public void notifyDataSetChanged(List<PuzzleResp.Data> puzzleList) {
        // Stores the caller's list by reference and redraws all rows from it.
        this.puzzleList = puzzleList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.puzzleIv)
        ImageView puzzleIv;

        @BindView(R.id.coverIv)
        ImageView coverIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
