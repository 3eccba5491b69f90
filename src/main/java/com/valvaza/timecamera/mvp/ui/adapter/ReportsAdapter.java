/*
 * Shows a list of report images, one row per ReportBean, loading each bean's image URL with Glide
 * into the row's ImageView. Every bind also calls setRecyclerViewHeight, which, once a list view
 * is held, sets that list's height to the row count times one row's layout height so all rows fit
 * without scrolling.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.model.entity.ReportBean;

import java.util.List;

public class ReportsAdapter extends RecyclerView.Adapter<ReportsAdapter.ViewHolder> {

    private Context context;
    private List<ReportBean> data;
    private RecyclerView mRecyclerView;
    private View mView;
    /**
     * One-shot flag, set the first time the height is applied, so later binds leave the list's
     * height untouched.
     */
    private boolean mIsSet;

    public ReportsAdapter(Context context, List<ReportBean> data) {
        this.context = context;
        this.data = data;
        mIsSet = false;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_pic, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(data.get(position).getImgUrl()).into(holder.ivReport);
        setRecyclerViewHeight();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_report)
        ImageView ivReport;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Acts only while the flag is false and mRecyclerView is non-null. mView must then hold a row
     * whose params are RecyclerView.LayoutParams, and the list's own params must be
     * LinearLayout.LayoutParams, or the casts throw.
     */
    private void setRecyclerViewHeight() {
        if (!mIsSet) {
            if (mRecyclerView != null) {
                mIsSet = true;

                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mView.getLayoutParams();
                int count = getItemCount();
                int itemHeight = layoutParams.height;
                // For example, 4 reports with a row height of 300 px give a list height of 1200
                // px.
                int totalHeight = count * itemHeight;
                Log.w("length", "mview's height is " + itemHeight);
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
                linearLayoutParams.height = totalHeight;
                mRecyclerView.setLayoutParams(linearLayoutParams);
            }
        }
    }
}
