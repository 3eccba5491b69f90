/*
 * Shows a year label above a horizontally paged set of card fragments, plus a banner whose ad the
 * presenter requests. initData fills the year from today, builds the pager and listens for page
 * changes so the label follows the selected card's showYear. Taps on the year or drop-down ask the
 * presenter for a month picker seeded from the current card. The switch button flips the cards
 * within two pages of the current one and locks paging and the button for 1500 ms. The presenter
 * reaches the pager and banner through getTrackVp and getBanner.
 */
package com.valvaza.timecamera.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.utils.GeneralUtils;
import com.valvaza.timecamera.app.utils.ViewUtils;
import com.valvaza.timecamera.di.component.DaggerTrackComponent;
import com.valvaza.timecamera.mvp.contract.TrackContract;
import com.valvaza.timecamera.mvp.presenter.TrackPresenter;
import com.valvaza.timecamera.mvp.ui.adapter.CardFragmentPagerAdapter;
import com.valvaza.timecamera.mvp.ui.widget.NoScrollViewPager;
import com.youth.banner.Banner;

import java.util.Calendar;

public class TrackFragment extends BaseFragment<TrackPresenter> implements TrackContract.View {
    @BindView(R.id.yearTv)
    TextView yearTv;
    @BindView(R.id.dropDownTv)
    ImageView dropDownTv;
    @BindView(R.id.switchIv)
    ImageView switchIv;
    @BindView(R.id.trackVp)
    NoScrollViewPager trackVp;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Today's date; Calendar.MONTH counts from 0, so month holds 1 to 12, with January stored as
     * 1.
     */
    private int year, month, day;
    /**
     * Year and month of the current card, copied when the month picker is opened.
     */
    private int showYear, showMonth;
    /**
     * Card side mode the adapter was last told about; it starts false and each switch tap inverts
     * it.
     */
    private boolean isBack = false;
    private CardFragmentPagerAdapter pagerAdapter;

    public static TrackFragment newInstance() {
        TrackFragment trackFragment = new TrackFragment();
        return trackFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTrackComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_track, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DATE);

        yearTv.setText(String.valueOf(year));

        // The adapter gets isBack once here and later changes only through setView.
        pagerAdapter = new CardFragmentPagerAdapter(getChildFragmentManager(), isBack);
        // The 36 dp gap is converted to pixels for this screen's density.
        trackVp.setPageMargin(GeneralUtils.dip2px(getActivity(), 36));
        trackVp.setAdapter(pagerAdapter);
        trackVp.setOffscreenPageLimit(1);
        // Starting at item 1000 rather than 0 leaves pages to swipe back to on the left.
        trackVp.setCurrentItem(1000);
        trackVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // instantiateItem is used to reach the card at the newly selected position, and
                // that card's showYear becomes the label.
                CardFragment cardFragment = (CardFragment) pagerAdapter.instantiateItem(trackVp, position);
                yearTv.setText(String.valueOf(cardFragment.showYear));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (mPresenter != null) {
            // Without injection, no banner ad request is made.
            mPresenter.reqBannerAd();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @OnClick({R.id.dropDownTv, R.id.switchIv, R.id.yearTv})
    public void onViewClicked(View view) {
        CardFragment cardFragment;
        switch (view.getId()) {
            case R.id.dropDownTv:
            case R.id.yearTv:
                cardFragment = (CardFragment) pagerAdapter.instantiateItem(trackVp, trackVp.getCurrentItem());
                showYear = cardFragment.showYear;
                showMonth = cardFragment.showMonth;
                // The popup is anchored to the activity's decor view and seeded with the current
                // card's year and month.
                mPresenter.showMonthSelectedPopup(getActivity().getWindow().getDecorView(), showYear, showMonth);
                break;
            case R.id.switchIv:
                // switchFragment runs before isBack is inverted, so it works from the mode in
                // force before this tap. The adapter and the button's selected state then get the
                // new value.
                switchFragment();
                if (isBack) {
                    isBack = false;
                    pagerAdapter.setView(false);
                    switchIv.setSelected(false);
                } else {
                    isBack = true;
                    pagerAdapter.setView(true);
                    switchIv.setSelected(true);
                }
                break;
        }
    }

    /**
     * Covers the current card and two on each side, positions current-2 to current+2; with the
     * pager at 1000, that is 998 to 1002. Each card's switchView receives the pre-toggle isBack.
     */
    private void switchFragment() {
        CardFragment currentFragment = (CardFragment) pagerAdapter.instantiateItem(trackVp, trackVp.getCurrentItem());
        CardFragment nextFragment = (CardFragment) pagerAdapter.instantiateItem(trackVp, trackVp.getCurrentItem() + 1);
        CardFragment nextNextFragment = (CardFragment) pagerAdapter.instantiateItem(trackVp, trackVp.getCurrentItem() + 2);
        CardFragment prevFragment = (CardFragment) pagerAdapter.instantiateItem(trackVp, trackVp.getCurrentItem() - 1);
        CardFragment prevPrevFragment = (CardFragment) pagerAdapter.instantiateItem(trackVp, trackVp.getCurrentItem() - 2);

        currentFragment.switchView(isBack);
        nextFragment.switchView(isBack);
        nextNextFragment.switchView(isBack);
        prevFragment.switchView(isBack);
        prevPrevFragment.switchView(isBack);

        // Paging and the button stay disabled until the delayed block runs, so no page change or
        // second flip can start during the 1500 ms.
        trackVp.setScrollable(false);
        switchIv.setEnabled(false);

        if (isBack) {
            // 延时后隐藏日历视图，并恢复滑动和切换按钮
            new Handler().postDelayed(() -> {
                // An exception from any card is printed and not rethrown, and the steps after it
                // in this block do not run.
                try {
                    currentFragment.calendarView.setVisibility(View.GONE);
                    nextFragment.calendarView.setVisibility(View.GONE);
                    nextNextFragment.calendarView.setVisibility(View.GONE);
                    prevFragment.calendarView.setVisibility(View.GONE);
                    prevPrevFragment.calendarView.setVisibility(View.GONE);

                    trackVp.setScrollable(true);
                    switchIv.setEnabled(true);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }, 1500);
        } else {
            // 延时后隐藏卡片正面，并恢复滑动和切换按钮
            new Handler().postDelayed(() -> {
                try {
                    currentFragment.cardFrontFl.setVisibility(View.GONE);
                    nextFragment.cardFrontFl.setVisibility(View.GONE);
                    nextNextFragment.cardFrontFl.setVisibility(View.GONE);
                    prevFragment.cardFrontFl.setVisibility(View.GONE);
                    prevPrevFragment.cardFrontFl.setVisibility(View.GONE);

                    trackVp.setScrollable(true);
                    switchIv.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }, 1500);
        }
    }

    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }

    @Override
    public ViewPager getTrackVp() {
        return trackVp;
    }

    @Override
    public Banner getBanner() {
        return banner;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Looks up mainFl in the host activity's layout, not in this fragment's own view.
        ViewUtils.unbindDrawables(getActivity().findViewById(R.id.mainFl));
    }
}
