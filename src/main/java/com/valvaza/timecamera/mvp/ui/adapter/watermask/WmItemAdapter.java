/*
 * Binds each watermark item to a row in rv_item_wm_item: its key is the title, plus a content text
 * and a toggle icon. The content text and the icon both come from the item's select and final
 * flags. A final item shows the same icon whatever its selection state. An unselected item shows a
 * fixed closed-state label instead of its value.
 */
package com.valvaza.timecamera.mvp.ui.adapter.watermask;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.BaseWmItem;

import java.util.List;

public class WmItemAdapter extends BaseQuickAdapter<BaseWmItem, BaseViewHolder> {

    public WmItemAdapter(List<BaseWmItem> dc) {
        super(R.layout.rv_item_wm_item, dc);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseWmItem baseWmItem) {
        holder.setText(R.id.tv_wm_item_title,baseWmItem.getItemKey())
                .setText(R.id.tv_wm_item_content,getContent(baseWmItem))
                .setImageResource(R.id.iv_select_btn,getSelectResId(baseWmItem));
    }


    /**
     * A selected item whose preview value is null shows the literal text "null" rather than an
     * empty field.
     */
    private String getContent(BaseWmItem baseWmItem){
        if (baseWmItem.isSelect()){
            String value = baseWmItem.getPreviewValue();
            return value == null ? "null" : value;
        }else{
            return "已关闭";
        }
    }

    /**
     * The final flag is checked before the select flag, so it wins: a final item that is
     * unselected still gets select_ic_05.
     */
    private int getSelectResId(BaseWmItem baseWmItem){
        if (baseWmItem.isFinal()){
            //必须显示的按钮
            return R.mipmap.select_ic_05;
        }
        return baseWmItem.isSelect() ? R.mipmap.select_ic_02 : R.mipmap.select_ic_03;
    }

    private void setVisibility(boolean selected,View view) {
        RecyclerView.LayoutParams  layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int width;
        if (!selected) {
            width = 0;
        } else {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        layoutParams.width = width;
        int height;
        if (!selected) {
            height = 0;
        } else {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        layoutParams.height = height;
        view.setVisibility(!selected ? View.GONE : View.VISIBLE);
        view.setLayoutParams(layoutParams);
    }

}
