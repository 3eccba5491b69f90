/*
 * Lists images with an editable remark per row on top of BaseQuickAdapter, whose convert fills
 * each recycled row. convert loads the thumbnail at a fixed size with rounded corners, refills the
 * EditText from the item and passes both to setTextChangeListener. That method builds a
 * TextWatcher that writes typed text back into the item, stores it as the EditText's tag for the
 * next bind to remove, and attaches it only while the field has focus.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.utils.DensityUtil;
import com.valvaza.timecamera.app.utils.GlideUtils;
import com.valvaza.timecamera.mvp.model.entity.work_report.ImageData;

import java.util.List;

public class PicMosaicRemarkAdapter extends BaseQuickAdapter<ImageData, BaseViewHolder> {

    private int showSize;
    private RequestOptions mOptions;
    private OnEtFocusChangedListener mEtFocusChangedListener;

    public PicMosaicRemarkAdapter(List<ImageData> datas) {
        super(R.layout.rv_item_single_row,datas);

        //68dp是滚动列表当前显示的大小
        showSize = DensityUtil.dip2px(68);
        // A 4dp corner radius in pixels, built into mOptions once and shared by every row.
        int corner = DensityUtil.dip2px(4);
            mOptions = RequestOptions.bitmapTransform(new RoundedCorners(corner));
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageData item) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        GlideUtils.loadPicMosaicRemarkIc(getContext(),item.getPicPath(),showSize,mOptions,imageView);

        EditText editText = helper.getView(R.id.et_remark);
        // The watcher of this view's previous bind is removed first, so the refill below does not
        // write into the previous item. Runs before this bind's focus listener is set.
        editText.removeTextChangedListener((TextWatcher) editText.getTag());
        editText.setText(item.getRemark());

        setTextChangeListener(item,editText);
    }

    private void setTextChangeListener(ImageData item,EditText editText) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit replaces the whole remark with the field's current text.
                String s = editable.toString();
                item.setRemark(s);
            }
        };
        // convert removes this tag on the next bind of the view, and each bind replaces it.
        editText.setTag(watcher);
        //为了局限输入监听只在有焦点的时候才起作用
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            // Each gain and each loss of focus is reported, if a listener is set, before the
            // watcher is added or removed.
            if (mEtFocusChangedListener != null) {
                mEtFocusChangedListener.onFocusChange(hasFocus);
            }
            if (hasFocus) {
                editText.addTextChangedListener(watcher);
            } else {
                editText.removeTextChangedListener(watcher);
            }
        });
        // A field that keeps its focus through the rebind gets no focus change, so it listens at
        // once.
        if (editText.hasFocus()) {
            editText.addTextChangedListener(watcher);
        }
    }

    public void setEtFocusChangedListener(OnEtFocusChangedListener etFocusChanged) {
        this.mEtFocusChangedListener = etFocusChanged;
    }

    public interface OnEtFocusChangedListener {
        void onFocusChange(boolean b);
    }
}
