/*
 * Binds each format option to a row in rv_item_format, where tv_format shows the option's preview
 * value. The text is coloured colorF16975 when the option is selected and color333333 otherwise.
 * The colour is looked up on every bind, so refreshing the list after changing a selection flag
 * recolours the rows.
 */
package com.valvaza.timecamera.mvp.ui.adapter.watermask;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.model.entity.other.FormatBean;

import java.util.List;

public class FormatAdapter extends BaseQuickAdapter<FormatBean, BaseViewHolder> {

    public FormatAdapter(List<FormatBean> dc) {
        super(R.layout.rv_item_format, dc);
    }

    @Override
    protected void convert(BaseViewHolder holder, FormatBean bean) {
        holder.setText(R.id.tv_format,bean.getPreviewValue())
                .setTextColor(R.id.tv_format,getColorId(bean));
    }

    private int getColorId(FormatBean formatBean){
        return ContextCompat.getColor(getContext(),formatBean.isSelect() ? R.color.colorF16975 :R.color.color333333);
    }

}
