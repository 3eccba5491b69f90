/*
 * Adapter for an album list with one row per day, each holding its own four-column grid adapter
 * for that day's photos. It shares four pieces of state: picInfoList (all photos), albumList (the
 * days), selectedPic (selected photos across every day) and the isSelected mode flag. Each bind
 * filters picInfoList by dateId and builds a fresh PictureAdapter. Every selection change goes
 * through select, which keeps a photo's own flag and its membership in selectedPic in step.
 * deletePic removes the selected photos from the database, the disk and the list, then drops days
 * that have no photos left.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.timecamera.R;
import com.valvaza.timecamera.greendao.GreenDaoHelper;
import com.valvaza.timecamera.mvp.model.entity.AlbumDateBean;
import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;
import com.valvaza.timecamera.mvp.ui.activity.comm.PicPreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册：每天一行，日期下是当天照片的网格（PictureAdapter）。选择模式中点照片选中或取消，点日期选中当天全部；
 * 否则点照片打开预览
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.ViewHolder> {
    private final Activity activity;
    /**
     * The caller's list reference is kept, so removals in deletePic also show in the caller's
     * list.
     */
    public List<AlbumDateBean> albumList;
    /**
     * Selected photos in the order they were chosen; select checks contains before adding, so
     * entries are not duplicated.
     */
    public List<PicInfoBean> selectedPic = new ArrayList<>();
    private List<PicInfoBean> picInfoList;
    /**
     * Whether selection mode is on, not whether anything is selected.
     */
    private boolean isSelected;

    public AlbumAdapter(Activity activity, List<AlbumDateBean> albumList, List<PicInfoBean> picInfoList) {
        this.activity = activity;
        this.albumList = albumList;
        this.picInfoList = picInfoList;
    }

    /**
     * 某天的照片，按拍摄先后
     */
    private List<PicInfoBean> getDayPics(AlbumDateBean albumDateBean) {
        // Scans the whole photo list for every call, so binding a row costs one pass over
        // picInfoList; the result keeps picInfoList's order.
        List<PicInfoBean> dayPics = new ArrayList<>();
        for (PicInfoBean picInfoBean : picInfoList) {
            if (albumDateBean.getDateId().equals(picInfoBean.getDateId())) {
                dayPics.add(picInfoBean);
            }
        }
        return dayPics;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_album, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AlbumDateBean albumDateBean = albumList.get(position);
        List<PicInfoBean> dayPics = getDayPics(albumDateBean);
        // Uses the last two decimal digits of dateId as the day number, e.g. a dateId of 1215
        // gives 15.
        long day = albumDateBean.getDateId() % 100;
        holder.dayTv.setText(activity.getString(R.string.album_day, day, albumDateBean.getWeek()));
        holder.daySelectTv.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        // The day's own flag picks the label: a selected day offers the unselect text, any other
        // day the select text.
        holder.daySelectTv.setText(albumDateBean.getIsSelected() ? R.string.album_day_unselect : R.string.album_day_select);
        holder.daySelectTv.setOnClickListener(v -> {
            // Flips the day's flag and applies the new value to each photo of that day, using the
            // dayPics list captured when this row was bound.
            albumDateBean.setIsSelected(!albumDateBean.getIsSelected());
            for (PicInfoBean picInfoBean : dayPics) {
                select(picInfoBean, albumDateBean.getIsSelected());
            }
            // Reads the position at click time because rows may have moved since binding;
            // rebinding creates a new grid adapter, so the photo marks refresh too.
            notifyItemChanged(holder.getAdapterPosition());
        });
        PictureAdapter pictureAdapter = new PictureAdapter(activity, dayPics);
        pictureAdapter.setOnItemClickListener((picPosition, path, date, picList) -> {
            if (isSelected) {
                PicInfoBean picInfoBean = picList.get(picPosition);
                // Toggles only this photo; the day's flag and label are left as they were.
                select(picInfoBean, !picInfoBean.getIsSelected());
                pictureAdapter.notifyItemChanged(picPosition);
            } else {
                PicPreviewActivity.actionStart(activity, path, date);
            }
        });
        // Four columns; both the layout manager and the adapter are recreated on every bind.
        holder.picRv.setLayoutManager(new GridLayoutManager(activity, 4));
        holder.picRv.setAdapter(pictureAdapter);
    }

    private void select(PicInfoBean picInfoBean, boolean select) {
        picInfoBean.setIsSelected(select);
        // Adds only if absent, and a deselect removes the photo, so a photo's flag and its
        // presence in selectedPic change together.
        if (select && !selectedPic.contains(picInfoBean)) {
            selectedPic.add(picInfoBean);
        } else if (!select) {
            selectedPic.remove(picInfoBean);
        }
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    /**
     * 进入或退出选择模式，退出时清除所有照片的选中
     */
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
        // Leaving selection mode resets each photo's flag, so the grids show no marks when rows
        // rebind.
        if (!isSelected) {
            for (PicInfoBean picInfoBean : picInfoList) {
                picInfoBean.setIsSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Marks every day and every photo with one value, then rebinds all rows.
     */
    public void allSelected(boolean select) {
        for (AlbumDateBean albumDateBean : albumList) {
            albumDateBean.setIsSelected(select);
            // getDayPics rescans all photos for each day, so this costs days times photos
            // comparisons.
            for (PicInfoBean picInfoBean : getDayPics(albumDateBean)) {
                select(picInfoBean, select);
            }
        }
        notifyDataSetChanged();
    }

    public List<PicInfoBean> getSelectedPic() {
        // Returns the adapter's own list, not a copy.
        return selectedPic;
    }

    /**
     * 删除选中的照片记录及其文件，没有照片的日期一并删除
     */
    public void deletePic() {
        for (PicInfoBean picInfoBean : selectedPic) {
            // Deletes the database row, then the file on disk, then the in-memory entry for each
            // selected photo.
            GreenDaoHelper.getDaoSession().getPicInfoBeanDao().delete(picInfoBean);
            new File(picInfoBean.getPath()).delete();
            picInfoList.remove(picInfoBean);
        }
        selectedPic.clear();
        // Loops over a copy because removing from albumList while iterating it directly would
        // throw ConcurrentModificationException.
        for (AlbumDateBean albumDateBean : new ArrayList<>(albumList)) {
            // Runs after the photos are removed, so a day whose last photos were just deleted is
            // removed from the database and from the list.
            if (getDayPics(albumDateBean).isEmpty()) {
                GreenDaoHelper.getDaoSession().getAlbumDateBeanDao().delete(albumDateBean);
                albumList.remove(albumDateBean);
            }
        }
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged(List<AlbumDateBean> albumList) {
        // Replaces only the day list; the photos and the current selection are kept.
        this.albumList = albumList;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged(List<AlbumDateBean> albumList, List<PicInfoBean> picInfoList) {
        this.picInfoList = picInfoList;
        // The selection is cleared because its entries come from the replaced photo list.
        selectedPic.clear();
        notifyDataSetChanged(albumList);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView dayTv;
        final TextView daySelectTv;
        final RecyclerView picRv;

        ViewHolder(View itemView) {
            super(itemView);
            dayTv = itemView.findViewById(R.id.dayTv);
            daySelectTv = itemView.findViewById(R.id.daySelectTv);
            picRv = itemView.findViewById(R.id.picRv);
        }
    }
}
