/*
 * Binds each WorkWmPreview to a row. Glide loads the row's image resource into iv_universal, and
 * the rl_edit overlay's visibility follows the item's enable and select flags. As a
 * BaseQuickAdapter, it runs convert for every row that is bound, so both views are reset on each
 * reuse of a holder.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.model.entity.wm_water.WorkWmPreview;

import java.util.List;

public class PicUniversalAdapter extends BaseQuickAdapter<WorkWmPreview, BaseViewHolder> {
    public PicUniversalAdapter(List<WorkWmPreview> data) {
        super(R.layout.item_pic_universal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkWmPreview item) {
        ImageView iv_universal=helper.getView(R.id.iv_universal);
        RelativeLayout rl_edit=helper.getView(R.id.rl_edit);
        Glide.with(getContext()).load(item.getImageResId()).into(iv_universal);

        // rl_edit shows only on a selected enabled item; a disabled item hides it too.
        if (item.isEnable()){
            // Both branches set the visibility explicitly, so a reused holder never keeps the
            // overlay from the item it showed before.
            if (item.isSelect()){
                rl_edit.setVisibility(View.VISIBLE);
            }else {
                rl_edit.setVisibility(View.GONE);
            }

        } else {
            rl_edit.setVisibility(View.GONE);
        }

    }
}
