/*
 * Shows a list of PoiItem results as rows of title and detail text, with a marker only on the row
 * at positionIndex. onBindViewHolder fills each row from poisList and passes that row's position
 * to the listener set by setOnItemClickListener when the row is tapped. notifyDataSetChanged(list)
 * swaps in a new list and redraws every row.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.valvaza.timecamera.R;

import java.util.ArrayList;

/**
 * 相机地址信息适配器
 */
public class CameraAddressAdapter extends RecyclerView.Adapter<CameraAddressAdapter.ViewHolder>{

    private Context context;
    private ArrayList<PoiItem> poisList;
    /**
     * Index of the marked row; it is public so the caller can move it, and the change shows when
     * the affected rows are rebound.
     */
    public int positionIndex = 0;  //位置标记
    private OnItemClickListener onItemClickListener;

    public CameraAddressAdapter(Context context,ArrayList<PoiItem> poisList){
        this.context = context;
        this.poisList = poisList;
    }
    @NonNull
    @Override
    public CameraAddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_camera_address,null,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CameraAddressAdapter.ViewHolder holder, int position) {
        holder.addressTv.setText(poisList.get(position).getTitle());
        holder.addressInfoTv.setText(poisList.get(position).getSnippet());
        // A null or empty snippet is replaced by the camera_none string, overriding the text set
        // just above.
        if(TextUtils.isEmpty(poisList.get(position).getSnippet())){
            holder.addressInfoTv.setText(R.string.camera_none);
        }
        // Both branches set the visibility because holders are recycled and may still show the
        // marker from an earlier row.
        if(position == positionIndex){
            holder.selectAddressIv.setVisibility(View.VISIBLE);
        }else{
            holder.selectAddressIv.setVisibility(View.GONE);
        }
        // position is captured from this bind, and the listener must already be set when a row is
        // tapped.
        holder.itemView.setOnClickListener(e->{
            onItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return poisList.size();
    }

    /**
     * Keeps the given list itself rather than a copy, and positionIndex is left unchanged.
     */
    public void notifyDataSetChanged(ArrayList<PoiItem> list){
        poisList = list;
        notifyDataSetChanged();
    }

    //相机地址选择接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.addressTv)
        TextView addressTv;

        @BindView(R.id.selectAddressIv)
        ImageView selectAddressIv;

        @BindView(R.id.addressInfoTv)
        TextView addressInfoTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
