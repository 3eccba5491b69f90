/*
 * Shows photo filters from a PicFilterBean list as rows of icon and name, colouring the name at
 * positionIndex and showing a lock image on rows that isVips flags for users who are not VIP. Each
 * bind reads the VIP state, hands VipStatusHelp the position and isVips, then sets the lock,
 * colour, text and icon. A click passes the view, the position and that flag to the listener.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.valvaza.timecamera.app.help.VipStatusHelp;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.mvp.model.entity.PicFilterBean;

import java.util.List;

/**
 *
 * 照片滤镜适配器
 */
public class PicFilterAdapter extends RecyclerView.Adapter<PicFilterAdapter.ViewHolder> {

    private static final String TAG = "PicFilterAdapter";
    //滤镜列表
    private List<PicFilterBean> filterList;
    private Context context;
    /**
     * Row drawn in the highlight colour; public so the caller can change it, and seen on the next
     * rebind.
     */
    public int positionIndex = 0;  //位置标记
    /**
     * Sized once from the constructor's list and never resized, so it must hold at least
     * getItemCount() entries.
     */
    private  boolean[] isVips;
    public PicFilterAdapter(Context context, List<PicFilterBean> lists){
        this.context = context;
        filterList = lists;
        isVips = new boolean[filterList.size()];
    }

    @NonNull
    @Override
    public PicFilterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pic_filter,null,false);
        PicFilterAdapter.ViewHolder holder = new PicFilterAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PicFilterAdapter.ViewHolder holder, int position) {
        boolean vipState = SpManager.getIsVip();
        // The helper runs only for users who are not VIP; for VIP users the lock is hidden
        // whatever isVips holds.
        if(vipState == false){
            VipStatusHelp.setVipInfo(6,position,isVips);
        }
        if(vipState == false && isVips[position] == true){
            holder.lockIv.setVisibility(View.VISIBLE);
        }else{
            holder.lockIv.setVisibility(View.GONE);
        }
        // Both branches set a colour, so a recycled holder drops the highlight of its earlier row.
        if(positionIndex == position){
            holder.filterTv.setTextColor(Color.parseColor("#EC5B68"));
        }else{
            holder.filterTv.setTextColor(Color.parseColor("#333333"));
        }
        holder.filterTv.setText(filterList.get(position).getName());
        Glide.with(context).load(filterList.get(position).getPicResources()).into(holder.filterIv);
        // The flag sent is the value isVips[position] holds at click time.
        holder.itemView.setOnClickListener(e->{
            onItemClickListener.onItemClick(e,position,isVips[position]);
        });
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    //滤镜选择接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position,boolean isVip);
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.filterIv)
        ImageView filterIv;

        @BindView(R.id.filterTv)
        TextView filterTv;

        @BindView(R.id.iv_lock)
        ImageView lockIv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
