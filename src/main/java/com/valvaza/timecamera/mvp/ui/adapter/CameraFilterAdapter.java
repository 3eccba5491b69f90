/*
 * Shows camera filters as rows of icon and name, drawing the name at positionIndex in the
 * highlight colour and showing a lock image on rows that isVips flags for users who are not VIP.
 * Icons and names come from FilterConstants by position; mAllFilters only sets the array size and
 * the item count. A row click reports the view, the position and that position's isVips flag to
 * the listener.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.filter.camera.FilterConstants;
import com.valvaza.timecamera.app.filter.camera.Filters;
import com.valvaza.timecamera.app.help.VipStatusHelp;
import com.valvaza.timecamera.app.sp.SpManager;

/**
 * 时光相机滤镜适配器
 */
public class CameraFilterAdapter extends RecyclerView.Adapter<CameraFilterAdapter.ViewHolder> {

    private static final String TAG = "CameraFilterAdapter";
    //滤镜列表
    private Filters[] mAllFilters;
    private Context context;
    /**
     * Position drawn in the highlight colour; a change shows once rows are rebound.
     */
    public int positionIndex = 0;  //位置标记
    /**
     * One flag per filter, all false at first; read for the lock image and passed on each click.
     */
    private boolean[] isVips ;

    public CameraFilterAdapter(Context context,Filters[] allFilters){
        this.context = context;
        mAllFilters = allFilters;
        isVips = new boolean[mAllFilters.length];
    }

    @NonNull
    @Override
    public CameraFilterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_camera_filter,parent,false);
        CameraFilterAdapter.ViewHolder holder = new CameraFilterAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CameraFilterAdapter.ViewHolder holder, int position) {
        // The VIP state is read on every bind. The helper is called only for users who are not
        // VIP, and isVips[position] is read right after it to decide the lock.
        boolean vipState = SpManager.getIsVip();
        if(vipState == false){
            VipStatusHelp.setVipInfo(2,position,isVips);
        }
        if(vipState == false&&isVips[position] == true){
            holder.lockIv.setVisibility(View.VISIBLE);
        }else{
            holder.lockIv.setVisibility(View.GONE);
        }

        // filterIcon and filterName are indexed by position, so both need at least getItemCount()
        // entries, in the same order as the filters.
        Glide.with(context).load(FilterConstants.filterIcon[position]).into(holder.filterIv);
        holder.filterTv.setText(FilterConstants.filterName[position]);
        if(positionIndex == position){
            holder.filterTv.setTextColor(Color.parseColor("#FF2D96"));
        }else{
            holder.filterTv.setTextColor(Color.WHITE);
        }
        // The flag sent is whatever isVips[position] holds at click time, false unless a bind for
        // a user who is not VIP set it.
        holder.itemView.setOnClickListener(e->{
            onItemClickListener.onItemClick(e,position,isVips[position]);
        });
    }

    @Override
    public int getItemCount() {
        // One fewer than mAllFilters.length, so the last entry gets no row: 10 filters give 9
        // rows, at positions 0 to 8.
        return mAllFilters.length -1;
    }

    //滤镜选择接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position,boolean isVip);
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.filterIv)
        ImageView filterIv;

        @BindView(R.id.iv_lock)
        ImageView lockIv;

        @BindView(R.id.filterTv)
        TextView filterTv;

        @BindView(R.id.filterLl)
        LinearLayout filterLl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
