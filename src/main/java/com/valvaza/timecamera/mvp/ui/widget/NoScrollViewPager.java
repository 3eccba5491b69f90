/*
 * A ViewPager whose finger swiping can be turned off through a flag. When the flag is false, touch
 * events are neither intercepted nor consumed, so they pass on to other views. Page changes made
 * in code still work, since only the two touch methods are overridden.
 */
package com.valvaza.timecamera.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止手指滑动翻页的ViewPager
 */
public class NoScrollViewPager extends ViewPager {

    private boolean scrollable = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is off, short-circuiting means the ViewPager never sees the event, so it
        // cannot start a drag.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also lets an unconsumed touch reach the views behind the pager.
        return scrollable && super.onTouchEvent(ev);
    }
}
