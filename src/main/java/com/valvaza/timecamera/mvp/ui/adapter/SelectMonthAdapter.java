/*
 * Shows the months of one year. A selected month is drawn with the highlight text color and an
 * outlined background; any other month gets dark text and no background. A tap marks that month
 * selected in the shared list and reports the owning year's row index and the month index to the
 * listener.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.model.entity.SelectDateBean;

import java.util.List;

public class SelectMonthAdapter extends RecyclerView.Adapter<SelectMonthAdapter.ViewHolder> {

    private Context context;
    private List<SelectDateBean.Months> monthsList;
    private OnItemClickListener onItemClickListener = null;
    /**
     * Row index of the owning year; SelectDateAdapter updates it through setPosition when a holder
     * is reused for another year.
     */
    private int mPosition;

    public SelectMonthAdapter(Context context,List<SelectDateBean.Months> list,int position){
        this.context = context;
        this.monthsList = list;
        this.mPosition = position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_month,parent,false);
        return new ViewHolder(view);
    }

    public void setPosition(int position){
        mPosition = position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
       // The tag carries the bound position to the click handler, which is set once in the
       // holder's constructor and so outlives any single bind.
       holder.selectDateLl.setTag(position);
       holder.selectDateTv.setText(monthsList.get(position).getMonth());
       holder.selectDateEnTv.setText(monthsList.get(position).getMonthEn());
        // Both branches set the text color and background, so a recycled view never keeps the
        // styling of the month it showed before.
        if (monthsList.get(position).isSelected()) {
            holder.selectDateTv.setTextColor(Color.parseColor("#ec5b68"));
            holder.selectDateLl.setBackgroundResource(R.drawable.rect_stroke_ec5b68_3);
        }else {
            holder.selectDateTv.setTextColor(Color.parseColor("#333333"));
            holder.selectDateLl.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return monthsList == null?0:monthsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.selectDateTv) TextView selectDateTv;
        @BindView(R.id.selectDateEnTv) TextView selectDateEnTv;
        @BindView(R.id.selectDateLl) LinearLayout selectDateLl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            selectDateLl.setOnClickListener(v -> {
                // Sets the flag only on the tapped month. This handler neither clears other
                // months' flags nor notifies the adapter, so the new styling appears only on a
                // later bind.
                monthsList.get((int)v.getTag()).setSelected(true);
                onItemClickListener.onItemClick(mPosition,(int)v.getTag());
            });
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position,int monthPosition);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
