/*
 * Shows a list of plain strings, putting each one into tv_wm_item_content of whatever row layout
 * the caller passes in, so that layout must contain this view.
 */
package com.valvaza.timecamera.mvp.ui.adapter.watermask;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvaza.timecamera.R;

import java.util.List;

public class WorkWmItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WorkWmItemAdapter(int layoutRes, List<String> dc) {
        super(layoutRes, dc);
    }

    @Override
    protected void convert(BaseViewHolder holder, String baseWmItem) {
        holder.setText(R.id.tv_wm_item_content,baseWmItem);
    }

}
