/*
 * Lays out one swatch per entry of an int array and reports the tapped index to a single listener.
 * The array is kept as given, so its length fixes the item count, and each bind sets the swatch
 * image from the entry at that position.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaza.timecamera.R;
import com.shehuan.niv.NiceImageView;

public class SelectColorAdapter extends RecyclerView.Adapter<SelectColorAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Each entry goes to setImageResource, so each must be a drawable resource id.
     */
    private int[] colors;

    public SelectColorAdapter(Context context,int[] colors){
        this.context = context;
        this.colors = colors;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_color,null,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.selectColorIv.setImageResource(colors[position]);
        // The listener field is read when the tap happens, so setOnItemClickListener must run
        // before any tap. The index reported is the position captured at this bind.
        holder.itemView.setOnClickListener(v -> {
            onItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.selectColorIv) NiceImageView selectColorIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
