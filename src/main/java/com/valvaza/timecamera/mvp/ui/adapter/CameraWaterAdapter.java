/*
 * Lists watermark entries from WaterMaskResp as image rows on top of DefaultAdapter, which keeps
 * the entries in mInfos and takes its layout from getLayoutId and its holders from getHolder. Each
 * ViewHolder's setData loads the entry's image, covers entries that isVips flags for users who are
 * not VIP, and sends a click with that flag to the listener.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.help.VipStatusHelp;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.mvp.model.entity.resp.WaterMaskResp;

import java.util.List;

/**
 *
 * 时光相机水印适配器
 */
public class CameraWaterAdapter extends DefaultAdapter<WaterMaskResp.ListBean> {

    private OnItemClickListener onItemClickListener;
    /**
     * Created only in setList, with one false flag per entry, so rows can be bound only after
     * setList has run.
     */
    private boolean[] isVips ;

    public CameraWaterAdapter(List<WaterMaskResp.ListBean> infos) {
        super(infos);
    }

    /**
     * Copies the entries into mInfos, so later changes to listBeans do not show here. The flag
     * array is rebuilt at the new size, which drops every earlier flag.
     */
    public void setList(List<WaterMaskResp.ListBean> listBeans){
        mInfos.clear();
        mInfos.addAll(listBeans);
        notifyDataSetChanged();
        isVips = new boolean[listBeans.size()];
    }

    @Override
    public BaseHolder<WaterMaskResp.ListBean> getHolder(View v, int viewType) {
        return new ViewHolder(v);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_camera_watermask;
    }

    class ViewHolder extends BaseHolder<WaterMaskResp.ListBean>{
        @BindView(R.id.iv_cover)
        ImageView ivCover;

        @BindView(R.id.iv_water_mask)
        ImageView ivWaterMask;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(WaterMaskResp.ListBean data, int position) {
           // The cover shows only when the user is not VIP and isVips[position] is set after the
           // helper call. Otherwise it is hidden, which also clears it from a recycled row.
           boolean vip =  SpManager.getIsVip();
           if(vip == false){
               VipStatusHelp.setVipInfo(1,position,isVips);
           }
            if(vip == false && isVips[position] == true){
                ivCover.setVisibility(View.VISIBLE);
            }else{
                ivCover.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(e->{
                onItemClickListener.onItemClick(itemView,position,isVips[position]);
            });
            Glide.with(itemView.getContext()).load(data.getImgUr()).into(ivWaterMask);
        }
    }
    //水印列表选择接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position,boolean isVip);
    }
}
