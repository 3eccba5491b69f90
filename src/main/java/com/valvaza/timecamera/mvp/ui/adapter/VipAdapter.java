/*
 * Lists price options, each row showing a mark text and a price, and highlights the row whose
 * index equals positionIndex by setting its label's selected state. Clicks pass straight to the
 * listener with the row index. The adapter never changes positionIndex itself, so a caller that
 * wants a new highlight must set it and refresh the list.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.model.entity.resp.VipPriceResp;

import java.util.List;

public class VipAdapter extends RecyclerView.Adapter<VipAdapter.ViewHolder> {
    private Context context;
    private List<VipPriceResp.ListBean> vipPriceList;
    /**
     * Public and starts at 2, so the third option is highlighted until a caller changes it. An
     * index outside the list highlights no row.
     */
    public int positionIndex = 2;
    private OnItemClickLitener onItemClickLitener;

    public VipAdapter(Context context, List<VipPriceResp.ListBean> list) {
        this.context = context;
        this.vipPriceList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_price, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.vipDateTv.setText(vipPriceList.get(position).getMark());
        holder.priceTv.setText(vipPriceList.get(position).getPrice());
        // Both branches set the state, so a recycled row drops any earlier highlight.
        if (position == positionIndex) {
            holder.vipDateTv.setSelected(true);
        } else {
            holder.vipDateTv.setSelected(false);
        }
        //给点击事件赋值
        holder.itemView.setOnClickListener(v -> {
            // The listener must be registered through setmOnItemClickLitener before any tap. The
            // index reported is the one captured when this row was bound.
            onItemClickLitener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return vipPriceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vipDateTv)
        TextView vipDateTv;
        @BindView(R.id.priceTv)
        TextView priceTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 点击事件监听回调接口
     */
    public static interface OnItemClickLitener {
        void onItemClick(int position);
    }

    public void setmOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }
}
