/*
 * Feeds a ViewPager with one PicSlideFragment per PicInfoBean, passing the picture's path only
 * when that file exists on disk and null otherwise. The adapter holds the caller's list by
 * reference; notifyDataSetChanged(List) or refreshData swaps it, and refreshData ignores null.
 * Because getItemPosition answers POSITION_NONE for every page, each data change makes the pager
 * destroy and rebuild all fragments instead of keeping pages built from the old list.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;
import com.valvaza.timecamera.mvp.ui.fragment.PicSlideFragment;

import java.io.File;
import java.util.List;

/**
 * <pre>
 *     desc   : 展示预览效果的适配器
 * </pre>
 */
public class PicPreviewPagerAdapter extends FragmentStatePagerAdapter {

    private List<PicInfoBean> picList;


    public PicPreviewPagerAdapter(FragmentManager fm, List<PicInfoBean> picList) {
        super(fm);
        this.picList = picList;
    }

    public void notifyDataSetChanged(List<PicInfoBean> picList) {
        this.picList = picList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        String path = picList.get(position).getPath();
        File file = new File(path);
        // A deleted file still gets a page, but the fragment receives null in place of the stale
        // path.
        if(file.exists()){
            return PicSlideFragment.newInstance(path);
        }
        else
            return PicSlideFragment.newInstance(null);
    }

    @Override
    public int getCount() {
        return picList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(Object object) {
        // If a list of 5 pictures is replaced by 3, every old fragment is dropped on
        // notifyDataSetChanged and only 3 new ones are built, so no page keeps showing a picture
        // from the old list.
        return POSITION_NONE;
    }

    public void refreshData(List<PicInfoBean> picList) {
        // Unlike notifyDataSetChanged(List), a null list is ignored here, so the current list and
        // its pages stay as they are.
        if (picList == null) {
            return;
        }
        this.picList = picList;
        notifyDataSetChanged();
    }
}
