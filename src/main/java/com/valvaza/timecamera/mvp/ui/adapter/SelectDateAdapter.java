/*
 * Lists years, each row showing the year and a nested grid of its months, and turns a month tap
 * into a callback carrying the year index and the month index. Each holder owns a month list and a
 * month adapter, created on its first bind and reused afterwards with only the year index and
 * contents refreshed.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.model.entity.SelectDateBean;

import java.util.ArrayList;
import java.util.List;

public class SelectDateAdapter extends RecyclerView.Adapter<SelectDateAdapter.ViewHolder> {
    private Context context;
    private List<SelectDateBean> mList = new ArrayList<>();
    private static final String TAG = "SelectDateAdapter";
    private OnItemClickListener onItemClickListener = null;
    /**
     * Every row reports this one view type, so all rows share a single holder pool.
     */
    public static final int ITEM_TYPE = 130;
    private int position;

    public SelectDateAdapter(Context context, List<SelectDateBean> list) {
        this.context = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_date, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.selectDateTv.setText(String.valueOf(mList.get(position).getSelectYear()));
        // The list is refilled in place rather than replaced, because the holder's month adapter
        // keeps a reference to this same list object.
        holder.monthsList.clear();
        holder.monthsList.addAll(mList.get(position).getMonthsList());
        // A new holder gets its adapter and a four-column grid once. A recycled holder keeps both
        // and only learns the new year index; for example, a holder moved from row 0 to row 2 then
        // reports taps as (2, month).
        if (holder.selectMonthAdapter == null) {
            holder.selectMonthAdapter = new SelectMonthAdapter(context, holder.monthsList, position);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            holder.monthRv.setLayoutManager(gridLayoutManager);
            holder.monthRv.setAdapter(holder.selectMonthAdapter);
        } else {
            holder.selectMonthAdapter.setPosition(position);
            holder.selectMonthAdapter.notifyDataSetChanged();
        }
        // Rewired on each bind. The outer listener is looked up at tap time, so it must be set
        // before any month is tapped.
        holder.selectMonthAdapter.setOnItemClickListener((datePos, monthPos) -> onItemClickListener.onItemClick(datePos, monthPos));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selectDateTv)
        TextView selectDateTv;
        @BindView(R.id.monthRv)
        RecyclerView monthRv;
        private SelectMonthAdapter selectMonthAdapter;
        private List<SelectDateBean.Months> monthsList = new ArrayList<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, int monthPos);
    }

}
