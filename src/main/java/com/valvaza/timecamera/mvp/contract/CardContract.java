/*
 * Declares the card screen's MVP pair: the view hands out front and back FrameLayouts, a calendar,
 * a cover image and its activity, and the model sets and reads per-date card settings, each call
 * taking a date string first.
 */
package com.valvaza.timecamera.mvp.contract;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.haibin.calendarview.CalendarView;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.valvaza.timecamera.mvp.model.entity.CardBean;

/**
 * <p>Description  : CardContract.</p>
 */
public interface CardContract {
  // TODO: Define the view methods for the Activity,
  //  eg: void setView(List<T> list);

  //对于经常使用的关于UI的方法定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    FrameLayout getCardFrontFl();

    FrameLayout getCardBackFl();

    FrameLayout getCardView();

    CalendarView getCalendarView();

    RelativeLayout getCardRl();

    ImageView getCoverIv();

    FragmentActivity getContext();
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    /**
     * colorIndex is a plain int, and the contract sets no range for it.
     */
    void setBgColor(String date, int colorIndex);

    void setCover(String date, String coverIcon);

    void setDefault(String date);

    CardBean queryCover(String date);
  }
}
