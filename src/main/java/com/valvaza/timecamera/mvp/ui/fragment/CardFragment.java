/*
 * Shows one month as a two-sided card: the front has the month number, its English name and a
 * cover image, and the back has a calendar for that month. The month comes from the pager position
 * passed to newInstance. onAttach reads that position, and initData turns it into a year and
 * month, with 1000 standing for the current month. Tapping the front or a calendar day opens
 * AlbumActivity for that month, while moreIv opens the presenter's background popup. The presenter
 * loads the cover, prepares the animators and flips the card.
 */
package com.valvaza.timecamera.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.CalendarView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.constants.TextContants;
import com.valvaza.timecamera.di.component.DaggerCardComponent;
import com.valvaza.timecamera.mvp.contract.CardContract;
import com.valvaza.timecamera.mvp.presenter.CardPresenter;
import com.valvaza.timecamera.mvp.ui.activity.comm.AlbumActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Objects;

public class CardFragment extends BaseFragment<CardPresenter> implements CardContract.View {
    @BindView(R.id.cardRl)
    RelativeLayout cardRl;
    @BindView(R.id.cardFrontFl)
    FrameLayout cardFrontFl;
    @BindView(R.id.cardBackFl)
    FrameLayout cardBackFl;
    @BindView(R.id.cardView)
    FrameLayout cardView;
    @BindView(R.id.coverIv)
    ImageView coverIv;
    @BindView(R.id.moreIv)
    ImageView moreIv;
    @BindView(R.id.monthTv)
    TextView monthTv;
    @BindView(R.id.monthEnTv)
    TextView monthEnTv;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.cardBackRl)
    RelativeLayout cardBackRl;
    @BindView(R.id.monthBackTv)
    TextView monthBackTv;
    @BindView(R.id.monthEnBackTv)
    TextView monthEnBackTv;
    /**
     * showYear and showMonth are the month this card displays, with showMonth running from 1 to
     * 12. showFrontView sets them, and every album intent sends them.
     */
    int showYear;
    int showMonth;
    /**
     * Starts as today's day of the month and may be lowered in showFrontView to fit the month
     * shown.
     */
    private int showDay;
    private int currentYear;
    private int currentMonth;



    /**
     * Position and side are stored in the arguments, which are kept when the fragment is
     * recreated, so onAttach reads them back from there. Without arguments, position stays 0 and
     * isBack stays false.
     */
    public static CardFragment newInstance(int position,boolean isBack) {
        CardFragment fragment = new CardFragment();
        Bundle args = new Bundle();
        args.putInt("position",position);
        args.putBoolean("isBack",isBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_card, container, false);
    }

    private int position;
    private boolean isBack = false;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
       if (getArguments() != null){
           position = getArguments().getInt("position");
            isBack = getArguments().getBoolean("isBack");
       }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //获取当前的年月日
        Calendar calendar = Calendar.getInstance();
        // These must be set before showFrontView, which adds the offset to them.
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;   //calendar的"月"字段 0-11
        showDay = calendar.get(Calendar.DAY_OF_MONTH);
        showFrontView();
        // Only the side passed to newInstance is shown: the back side hides the front layout
        // outright, while the front side only makes the back transparent.
        if (isBack) {
            cardBackFl.setAlpha(1.f);
            cardFrontFl.setAlpha(0.f);
            cardFrontFl.setVisibility(View.GONE);
        } else {
            cardBackFl.setAlpha(0.f);
            cardFrontFl.setAlpha(1.f);
            //正面时不显示calendarView
            calendarView.setVisibility(View.GONE);
        }
        monthTv.setText(String.valueOf(showMonth));
        // monthEn is indexed from 0 to 11, so showMonth, which runs from 1 to 12, is shifted down
        // by one.
        monthEnTv.setText(TextContants.monthEn[showMonth - 1]);
        monthBackTv.setText(String.valueOf(showMonth));
        monthEnBackTv.setText(TextContants.monthEn[showMonth - 1]);
        if (mPresenter != null) {
            mPresenter.initCover(showYear, showMonth);
            mPresenter.setAnimators();
        }
    }

    private void showFrontView() {

        // Position 1000 is the current month, and each step away from it moves one month, across
        // year boundaries.
        int offset = position - 1000;
        //当前显示月份距离当前时间有多少月
        if (offset == 0) {
            showMonth = currentMonth;
            showYear = currentYear;
        } else if (offset > 0) {
            showMonth = currentMonth + offset;
            // Subtracting 1 keeps December in its own year. In November with offset 3, showMonth
            // is 14 and (14 - 1) / 12.0 truncates to 1, so the year goes up by one and 14 % 12
            // gives February. With offset 13, showMonth is 24, the year also goes up by one, and
            // the zero remainder becomes 12.
            showYear = currentYear + (int) ((showMonth - 1) / 12.0);
            if (showMonth % 12 == 0) {
                showMonth = 12;
            } else {
                showMonth = showMonth % 12;
            }
        } else {
            showMonth = currentMonth + offset;
            // The cast truncates toward zero, so subtracting 12 makes any showMonth of 0 or below
            // count back at least one year. In March with offset -5, showMonth is -2, and (-2 -
            // 12) / 12.0 is about -1.17, which gives the previous year.
            showYear = currentYear + (int) ((showMonth - 12) / 12.0);

            if (showMonth == 0) {
                showMonth = 12;
            } else if (showMonth < 0) {
                // Maps a negative month back into 1 to 12: -2 % 12 is -2, and -2 - 1 + 13 is 10,
                // October. A month of -12 gives 0 - 1 + 13, December.
                showMonth = showMonth % 12 - 1 + 13;
            }
        }
        // Day 31 becomes 30 in February, April, June, September and November before scrolling, and
        // February's days past 28 become its last day. The field keeps the changed value.
        if (showDay == 31) {
            if (showMonth == 2 || showMonth == 4 || showMonth == 6
                    || showMonth == 9 || showMonth == 11) {
                showDay = 30;
            }
        }
        if (showMonth == 2 && showDay > 28) {
            showDay = new GregorianCalendar().isLeapYear(showYear) ? 29 : 28;
        }
        calendarView.scrollToCalendar(showYear, showMonth, showDay);
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Only selections reported with isClick true open the album. The tapped cell
                // supplies the day, but the year and month sent are always the card's own.
                if (isClick) {
                    Intent intent = new Intent(getContext(), AlbumActivity.class);
                    intent.putExtra("showYear", showYear);
                    intent.putExtra("showMonth", showMonth);
                    intent.putExtra("showDay", calendar.getDay());
                    ArmsUtils.startActivity(intent);
                }
            }
        });
    }

    @OnClick({R.id.cardFrontFl,R.id.moreIv,R.id.cardBackFl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardFrontFl:
                // The front opens the album for the whole month, with no day extra, unlike a
                // calendar tap.
                Intent intent = new Intent(getContext(), AlbumActivity.class);
                intent.putExtra("showYear", showYear);
                intent.putExtra("showMonth", showMonth);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.moreIv:
                if (mPresenter != null) {
                        // requireNonNull throws if the fragment is detached, because the popup is
                        // anchored to the activity's decor view.
                        mPresenter.showChangeBgPopup(Objects.requireNonNull(getActivity()).getWindow().getDecorView(),showYear,showMonth);
                }
                break;
            default:
                break;
        }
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
    public void setData(Object data) {

    }


    //翻转卡牌动画
    void switchView(boolean isBack) {
        // Does nothing until the presenter has been injected; after that, the presenter runs the
        // flip toward the given side.
        if (mPresenter == null) return;
        mPresenter.flipCard(isBack);
    }

    @Override
    public FrameLayout getCardBackFl() {
        return cardBackFl;
    }

    @Override
    public FrameLayout getCardFrontFl() {
        return cardFrontFl;
    }

    @Override
    public FrameLayout getCardView() {
        return cardView;
    }

    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }

    @Override
    public CalendarView getCalendarView() {
        return calendarView;
    }

    @Override
    public RelativeLayout getCardRl() {
        return cardRl;
    }

    @Override
    public ImageView getCoverIv() {
        return coverIv;
    }

}
