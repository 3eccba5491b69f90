/*
 * Shows BaseItem entries as rows with a title, a select icon from getSelectResId and a value field
 * that carries the item's hint, using BaseQuickAdapter's convert to fill each recycled row.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.model.entity.work_report.BaseItem;

import java.util.List;

public class PicOtherInfoAdapter extends BaseQuickAdapter<BaseItem, BaseViewHolder> {
    public PicOtherInfoAdapter(List<BaseItem> datas) {
        super(R.layout.rv_item_wm_item,datas);

    }

    @Override
    protected void convert(BaseViewHolder helper, BaseItem item) {
        helper.setText(R.id.tv_wm_item_title,item.getTitle())
                .setImageResource(R.id.iv_select_btn,getSelectResId(item));
        TextView tvValue = helper.getView(R.id.tv_wm_item_content);
        // The value comes from getValueOrDefault, and the hint shows only while that text is
        // empty.
        tvValue.setText(item.getValueOrDefault());
        tvValue.setHint(item.getHint());
    }

    private int getSelectResId(BaseItem item) {
        item.isSelect();
        return R.mipmap.select_ic_02;
    }
}
