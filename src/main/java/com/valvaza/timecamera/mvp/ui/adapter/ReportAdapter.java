/*
 * Shows a report as a mixed list. Rows of type 0 load an image URL into iv_report, and rows of
 * type 1 show remark text in tv_report; BaseMultiItemQuickAdapter takes each row's type from its
 * ReportBean. After binding, setRecyclerViewHeight may resize the hosting RecyclerView to the item
 * count times one row's height, at most once per adapter.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.model.entity.ReportBean;

import java.util.List;

public class ReportAdapter extends BaseMultiItemQuickAdapter<ReportBean, BaseViewHolder> {
    private View mView;
    private boolean mIsSet;  //避免重复设置高度
    private RecyclerView mRecyclerView;
    public ReportAdapter(List<ReportBean> data) {
        super(data);
        // These type keys must match the cases in convert; a row of any other type is bound with
        // nothing set.
        addItemType(0, R.layout.item_report_pic);
        addItemType(1, R.layout.item_report_remark);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                ImageView iv_report=helper.getView(R.id.iv_report);
                Glide.with(getContext()).load(item.getImgUrl()).into(iv_report);
                break;
            case 1:
                TextView tv_report=helper.getView(R.id.tv_report);
                tv_report.setText(item.getRemark());
                break;
            default:
        }
        // Runs after every bind, but mIsSet makes only the first run with a RecyclerView present
        // do any work.
        setRecyclerViewHeight();
    }

    private void setRecyclerViewHeight() {
        // mIsSet is set before the resize, so later binds skip it. The step needs both
        // mRecyclerView and mView, because it reads mView's layout params for the row height.
        if (!mIsSet) {
            if (mRecyclerView != null) {
                mIsSet = true;
                RecyclerView.LayoutParams mViewParams = (RecyclerView.LayoutParams) mView.getLayoutParams();
                // For example, 4 items with a row height of 150 px give 600 px. The count is taken
                // at the first run, so rows added afterwards do not change the height.
                int sumHeight = getItemCount() * mViewParams.height;
                Log.w("length", "mview's height is " + mViewParams.height);
                // The cast requires the RecyclerView's parent to be a LinearLayout; params of any
                // other type would throw ClassCastException.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
                linearParams.height = sumHeight;
                mRecyclerView.setLayoutParams(linearParams);
            }
        }
    }
}
