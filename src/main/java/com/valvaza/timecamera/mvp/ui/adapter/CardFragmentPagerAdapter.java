/*
 * Pages through CardFragment instances: getItem creates each page with
 * CardFragment.newInstance(position, isBack), and setPrimaryItem records whichever fragment the
 * pager makes current so that getCurrentCardFragment can return it. setView changes isBack and
 * asks the pager to refresh.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.valvaza.timecamera.mvp.ui.fragment.CardFragment;

/**
 *
 * 卡片视图适配器
 */
public class CardFragmentPagerAdapter extends FragmentStatePagerAdapter  {

    private CardFragment currentCardFragment;
    private boolean isBack;

    public CardFragmentPagerAdapter(FragmentManager fm,boolean isBack) {
        super(fm);
        this.isBack =isBack;
    }

    /**
     * 得到缓存的Fragment
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return (CardFragment) super.instantiateItem(container, position);
    }


    @Override
    public Fragment getItem(int position) {
        return CardFragment.newInstance(position,isBack);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Updated on every primary change, so it stays null until the pager first sets a primary
        // item.
        currentCardFragment = (CardFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        //固定页数2000
        return 2000;
    }

    /**
     * 得到当前的CardFragment
     */
    public CardFragment getCurrentCardFragment(){
        return currentCardFragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((Fragment) object).getView();

    }

    /**
     * 设置适配器中卡片是否显示背面
     */
    public void setView(boolean isBack){
        // isBack is read only in getItem, so the new value reaches pages created after this call.
        this.isBack = isBack;
        notifyDataSetChanged();
    }
}
