/*
 * Lists nearby places from PoiItemBean wrappers. Each row shows the AMap PoiItem's title, a detail
 * line built from its distance and snippet, and the iv_select mark when the bean is selected.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.model.entity.other.PoiItemBean;

import java.util.List;

public class PoiAdapter extends BaseQuickAdapter<PoiItemBean, BaseViewHolder> {

    public PoiAdapter(List<PoiItemBean> data) {
        super(R.layout.item_poi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItemBean item) {
        PoiItem poiItem = item.getPoiItem();
        int distance = poiItem.getDistance();
        // The distance prefix is added only when distance is positive. For example, 120 with
        // snippet "X" gives "120米|X", 120 with an empty snippet gives "120米|暂无信息", and 0 with an
        // empty snippet gives "暂无信息" alone.
        String otherInfo = distance > 0 ? distance + "米|" : "";
        otherInfo += poiItem.getSnippet();
        if (poiItem.getSnippet().isEmpty()) {
            otherInfo = otherInfo + "暂无信息";
        }
        helper.setText(R.id.tv_title, poiItem.getTitle()).setText(R.id.tv_other_info, otherInfo)
                .setVisible(R.id.iv_select, item.isSelect());
    }
}
