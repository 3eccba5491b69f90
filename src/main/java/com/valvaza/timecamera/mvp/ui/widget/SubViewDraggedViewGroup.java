/*
 * A frame layout that lets a finger drag any visible child that does not fill the container. The
 * drag moves the child by translation and clamps it so it stays inside the container. ACTION_DOWN
 * is never intercepted, so a child still gets its own taps. The group takes over the gesture only
 * when a candidate child was hit and the finger has moved past the touch slop; that child then
 * receives a cancel. Fields shared between the two touch methods carry the drag target and the
 * last finger position.
 */
package com.valvaza.timecamera.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 水印容器：按住水印拖动时水印跟随手指移动，不超出容器；轻点仍交给水印自己的点击。
 * 铺满容器的子 View（如 PhotoWaterView）自己处理拖动，这里不拖
 */
public class SubViewDraggedViewGroup extends FrameLayout {
    private final int touchSlop;
    private View mDragView;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;
    private boolean mDragging;

    public SubViewDraggedViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 最上层、包含该点、没有铺满容器的子 View
     */
    private View findChild(float x, float y) {
        // The search runs from the last child to the first, because later children are drawn on
        // top.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            // Translation is included because earlier drags moved the children by translation, not
            // by layout.
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            // A child at least as large as the container in both directions is skipped, so it
            // handles its own touches.
            boolean fills = child.getWidth() >= getWidth() && child.getHeight() >= getHeight();
            if (child.getVisibility() == VISIBLE && !fills && x >= left && x < left + child.getWidth() && y >= top && y < top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Picking the target on DOWN without intercepting it lets the child still receive
                // a tap.
                mDragView = findChild(ev.getX(), ev.getY());
                mDownX = mLastX = ev.getX();
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Recomputed on every move. The first true result makes the group take the
                // gesture.
                mDragging = mDragView != null && Math.hypot(ev.getX() - mDownX, ev.getY() - mDownY) > touchSlop;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without a target lets the touch pass on to other views.
        if (mDragView == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - mLastX;
            float dy = event.getY() - mLastY;
            float x = mDragView.getTranslationX() + dx;
            float y = mDragView.getTranslationY() + dy;
            // Clamping keeps left plus translation at 0 or more and right plus translation at the
            // width or less. For example, with width 1000, left 800, right 950 and a wanted shift
            // of 100, the shift becomes 50.
            x = Math.max(-mDragView.getLeft(), Math.min(getWidth() - mDragView.getRight(), x));
            y = Math.max(-mDragView.getTop(), Math.min(getHeight() - mDragView.getBottom(), y));
            mDragView.setTranslationX(x);
            mDragView.setTranslationY(y);
        } else if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            mDragView = null;
        }
        // mLastX was last set on DOWN, so the first move after takeover covers the whole distance
        // since DOWN, and the child catches up with the finger.
        mLastX = event.getX();
        mLastY = event.getY();
        return true;
    }
}
