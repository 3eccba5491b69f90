/*
 * Binds watermark template previews into rv_item_work_wm rows. Glide loads each preview's image
 * resource into iv_universal. The edit overlay rl_edit is shown or hidden from the preview's
 * enable and select flags.
 */
package com.valvaza.timecamera.mvp.ui.adapter.watermask;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.model.entity.wm_water.WorkWmPreview;

import java.util.List;

public class WorkWmPreviewAdapter extends BaseQuickAdapter<WorkWmPreview, BaseViewHolder> {

    public WorkWmPreviewAdapter(List<WorkWmPreview> dc) {
        super(R.layout.rv_item_work_wm, dc);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkWmPreview baseWmItem) {
        ImageView cover = holder.getView(R.id.iv_universal);
        RelativeLayout rl_edit = holder.getView(R.id.rl_edit);
        Glide.with(getContext())
                .load(baseWmItem.getImageResId())
                .into(cover);

        // rl_edit shows only on a selected enabled preview; every other preview hides it.
        if (baseWmItem.isEnable()) {
            // Visibility is set on every branch of every bind because rows are recycled; a branch
            // that left it alone would let a reused row keep the overlay of the preview it showed
            // before.
            if (baseWmItem.isSelect()){
                rl_edit.setVisibility(View.VISIBLE);
            }else{
                rl_edit.setVisibility(View.GONE);
            }
        } else {
            rl_edit.setVisibility(View.GONE);
        }
    }

}
