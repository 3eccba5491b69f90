/*
 * Shows watermark thumbnails in a RecyclerView. Each image is loaded from a local path or a remote
 * URL, depending on isLocalWater, and coverIv is shown over entries flagged as VIP when the user
 * is not VIP. The flags live in isVips, one per entry, and are filled by VipStatusHelp.setVipInfo
 * during binding. The click listener receives the same flag, so the caller can tell whether a
 * tapped item needs VIP.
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
import com.valvaza.timecamera.app.help.VipStatusHelp;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.mvp.model.entity.resp.WaterMaskResp;

import java.util.List;

public class PicWatermarkAdapter extends RecyclerView.Adapter<PicWatermarkAdapter.ViewHolder>  {
    private Context context;
    private List<WaterMaskResp.ListBean> waterList;
    private OnItemClickListener onItemClickListener;
    /**
     * Indexed by adapter position and sized once in the constructor, so it keeps its length even
     * if waterList later gains entries.
     */
    private boolean[] isVips;

    public PicWatermarkAdapter(Context context, List<WaterMaskResp.ListBean> waterList) {
        this.context = context;
        this.waterList = waterList;
        // 记录当前资源是否为vip资源
        isVips = new boolean[waterList.size()];
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_pic_watermask, null, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // VIP status is read from SpManager on every bind, so a change in status shows once the
        // rows are rebound.
        boolean isVip = SpManager.getIsVip();
        if (!isVip) {
            // Only for non-VIP users: setVipInfo gets the constant 5, the position and the shared
            // array before isVips[position] is read below. For VIP users the cover stays hidden
            // through the first condition.
            VipStatusHelp.setVipInfo(5, position, isVips);
        }

        if (!isVip && isVips[position]) {
            holder.coverIv.setVisibility(View.VISIBLE);
        } else {
            holder.coverIv.setVisibility(View.GONE);
        }

        if (waterList.get(position).isLocalWater()) {
            Glide.with(context).load(waterList.get(position).getLocalWaterPath()).into(holder.watermarkIv);
        } else {
            Glide.with(context).load(waterList.get(position).getImgUr()).into(holder.watermarkIv);
        }

        // The lambda keeps the position from bind time. setOnItemClickListener must be called
        // before the first tap, because the listener is used without a null check.
        holder.itemView.setOnClickListener(v -> {
            onItemClickListener.onItemClick(position, isVips[position]);
        });
    }

    @Override
    public int getItemCount() {
        return waterList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching _ViewBinding class, so they
     * can be used as soon as the constructor returns.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.watermarkIv)
        ImageView watermarkIv;

        @BindView(R.id.coverIv)
        ImageView coverIv;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * Gets the tapped position and that position's current flag from isVips.
         */
        void onItemClick(int position, boolean isVip);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
