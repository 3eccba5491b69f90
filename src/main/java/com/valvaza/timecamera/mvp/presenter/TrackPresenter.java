/*
 * Runs the month picker and the banner advert for the track screen. showMonthSelectedPopup stores
 * the year and month to highlight, then opens a bottom popup. The popup builder is handed this
 * presenter as its ViewInterface, and getChildView fills the popup's layout with a list of years
 * 1970 to 2099, twelve months each. When a month is tapped, onMonthSelected turns its indexes into
 * a pager position counted from 1000, jumps there, closes the popup and moves the selection mark.
 * reqBannerAd fetches banner entries from the model and binds them to the view's banner, or hides
 * the banner on error.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.constants.TextContants;
import com.valvaza.timecamera.app.utils.GeneralUtils;
import com.valvaza.timecamera.app.utils.RxUtils;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.mvp.contract.TrackContract;
import com.valvaza.timecamera.mvp.model.entity.BannerListResp;
import com.valvaza.timecamera.mvp.model.entity.SelectDateBean;
import com.valvaza.timecamera.mvp.ui.activity.AdWebActivity;
import com.valvaza.timecamera.mvp.ui.adapter.SelectDateAdapter;
import com.valvaza.timecamera.mvp.ui.adapter.TrackBannerAdapter;
import com.valvaza.timecamera.mvp.ui.widget.CommonPopupWindow;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TrackPresenter extends BasePresenter<TrackContract.Model, TrackContract.View>
        implements CommonPopupWindow.ViewInterface{
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Kept so a second open can be refused while the popup is showing, and so onMonthSelected can
     * dismiss it.
     */
    private CommonPopupWindow commonPopupWindow;
    /**
     * Written by showMonthSelectedPopup and read by getChildView. The year must be in 1970–2099
     * and the month is 1-based (1–12).
     */
    private int showYear = 1970;
    private int showMonth = 0;
    private SelectDateAdapter adapter;
    /**
     * Shared by getChildView, which rebuilds it, and onMonthSelected, which updates its selection
     * flags. A row's index is its year minus 1970.
     */
    private List<SelectDateBean> selectDateBeans = new ArrayList<>();


    @Inject
    public TrackPresenter(TrackContract.Model model, TrackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 展示 设置日期 PopupWindow
     *
     * @param showView
     * @param showY    年份
     * @param showM    月份
     */
    public void showMonthSelectedPopup(View showView, int showY, int showM) {
        // These fields are stored before the early return, so they change even when the popup is
        // already open.
        this.showYear = showY;  //接受显示的时间，用于初始化年份月份
        this.showMonth = showM;

        if (commonPopupWindow != null && commonPopupWindow.isShowing()) return;
        commonPopupWindow = new CommonPopupWindow.Builder(mRootView.getContext())
                .setView(R.layout.popup_month_selected)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .setViewOnclickListener(this)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.BottomInAndOutStyle)
                .create();
        // Anchored to the bottom of the window that holds showView, with no offset.
        commonPopupWindow.showAtLocation(showView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        //初始化数据
        RecyclerView monthSelectedRv = view.findViewById(R.id.monthSelectedRv);

        //创建并设置RecyclerView的布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mRootView.getContext(), LinearLayoutManager.VERTICAL, false);
        monthSelectedRv.setLayoutManager(linearLayoutManager);

        //清除已有数据
        selectDateBeans.clear();

        //写死
        for (int i = 1970; i < 2100; i++) {
            SelectDateBean selectDateBean = new SelectDateBean();
            selectDateBean.setSelectYear(String.valueOf(i));        //每一年的信息

            //每一年的月份
            List<SelectDateBean.Months> months = new ArrayList<>();
            for (int j = 0; j < 12; j++) {
                SelectDateBean.Months mon = new SelectDateBean.Months();
                //初始化月份
                mon.setMonth(TextContants.monthCn[j]);
                mon.setMonthEn(TextContants.monthEn[j]);

                months.add(mon);
            }

            selectDateBean.setMonthsList(months);
            selectDateBeans.add(selectDateBean);
        }

        //滑动到相应的年份
        GeneralUtils.MoveToPosition(linearLayoutManager,monthSelectedRv,showYear - 1970);

        //设置当前年月份为选中
        selectDateBeans.get(showYear - 1970).getMonthsList().get(showMonth - 1).setSelected(true);
        this.adapter = new SelectDateAdapter(mRootView.getContext(), selectDateBeans);
        monthSelectedRv.setAdapter(adapter);

        //点击事件
        adapter.setOnItemClickListener((yearIndex, monthIndex) -> {    //yearIndex:-1970     monthIndex:-1
            onMonthSelected(yearIndex, monthIndex);
        });
    }

    //传入索引  即索引+1970为年份   索引+1为月份
    private void onMonthSelected(int yearIndex, int monthIndex) {
        //获取当前年月实体类
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;

        // The list index of the current year, on the same scale as yearIndex.
        int currentYearIndex = currentYear - 1970;

        // Position 1000 stands for the current month, and each step of one is one month. Example:
        // with currentYearIndex 54 and currentMonth 5, choosing yearIndex 56 and monthIndex 2
        // (month 3) gives 1000 + (1*12 + (12-5) + 3) = 1022.
        int currentPosition = 1000;
        int selectedMonth = monthIndex + 1;

        //判断选择的月份与当前月份的关系
        if (yearIndex - currentYearIndex > 0) {            //选择的年在未来
            currentPosition = currentPosition + ( ((yearIndex - currentYearIndex - 1) * 12) + ((12 - currentMonth) + selectedMonth));
        }else if (yearIndex - currentYearIndex < 0){    //选择的是之前的年份
            // Counts the months left in the picked year, any full years between, and the months
            // elapsed this year. Example: with currentMonth 5, choosing the previous year's month
            // 8 gives 1000 - (0*12 + 5 + 4) = 991.
            currentPosition -= ( ((currentYearIndex - yearIndex - 1) * 12) + currentMonth + (12 - selectedMonth));
        }else {     //选择的是当前年
            int distance = currentMonth - selectedMonth;

            // A distance of zero means the current month itself, which stays at 1000.
            if(distance <= 0){      //未来月份
                currentPosition += (selectedMonth - currentMonth);
            }else{                  //之前的月份
                currentPosition -= distance;
            }
        }

        //界面跳转到对应的月
        mRootView.getTrackVp().setCurrentItem(currentPosition,false);

        //关闭PopupWindow
        commonPopupWindow.dismiss();

        //设置选中的年月背景
        for (int i = 0; i < selectDateBeans.size(); i++) {
            if (i == yearIndex) {
                List<SelectDateBean.Months> months = selectDateBeans.get(i).getMonthsList();
                for (int j = 0; j < months.size(); j++) {
                    if (j == monthIndex) {
                        months.get(j).setSelected(true);
                    } else {
                        months.get(j).setSelected(false);
                    }
                }
            } else {
                List<SelectDateBean.Months> months = selectDateBeans.get(i).getMonthsList();
                for (int j = 0; j < months.size(); j++) {
                    months.get(j).setSelected(false);
                }
            }
        }
    }


    /*请求网络的Banner广告图*/
    public void reqBannerAd() {
        // The list is requested with fixed arguments. RxUtils.applySchedulers, given the view,
        // wraps the call, and errors are routed through the injected RxErrorHandler.
        RxUtils.applySchedulers(mRootView).apply(mModel.getBannerList("时间相机水印", "")).subscribe(new ErrorHandleSubscriber<List<BannerListResp>>(mErrorHandler) {
            @Override
            public void onNext(List<BannerListResp> bannerListResp) {
                // The banner is made visible before it is bound, so a banner hidden by an earlier
                // failure shows again.
                mRootView.getBanner().setVisibility(View.VISIBLE);
                initBanner(bannerListResp);
            }

            @Override
            public void onError(Throwable e) {
                // The error handler runs first, then the banner is hidden and a toast reports the
                // failure.
                super.onError(e);
                mRootView.getBanner().setVisibility(View.GONE);
                ToastUtils.show("Banner加载失败！");
            }
        });
    }

    private void initBanner(List<BannerListResp> bannerListResps) {
        // The banner gets a lifecycle observer tied to the view's context, an adapter over the
        // fetched entries, a 6000 ms auto-scroll interval and a circle indicator.
        mRootView.getBanner().addBannerLifecycleObserver(mRootView.getContext())
                .setAdapter(new TrackBannerAdapter(bannerListResps))
                .setLoopTime(6000)
                .setIndicator(new CircleIndicator(mRootView.getContext()));
        mRootView.getBanner().setOnBannerListener((o, position) -> {
            // Only the first entry opens the web page with its URL; taps on other positions do
            // nothing.
            if (position == 0) {
                //跳转到广告的webview显示
                AdWebActivity.actionStart(mRootView.getContext(), bannerListResps.get(position).getUrl());
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are dropped so the presenter
        // no longer holds them after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
