/*
 * Drags an image view with the finger by changing its translation. When the finger lifts, the view
 * snaps back to its slot. If the gesture passed the touch slop, the lift point is reported to the
 * SwitchListener along with this view and any sibling DragImageView under that point. Raw screen
 * coordinates are used throughout, both for the offset and for matching sibling bounds. Taps and
 * cancelled gestures report nothing.
 */
package com.valvaza.timecamera.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 拼图中的一张图片：按住拖动跟随手指，松开时回到原位，并把松开点的屏幕坐标、自己和松开点下的另一张图片交给 SwitchListener
 */
public class DragImageView extends AppCompatImageView {
    /**
     * The platform's minimum finger travel, in pixels, before a move counts as a drag.
     */
    private final int touchSlop;
    private SwitchListener switchListener;
    private float downX;
    private float downY;
    private boolean dragging;

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwitch(SwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are used because translating the view moves its local coordinate
                // origin, which would make view-relative offsets drift.
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                // Stops ancestors such as scrolling containers from intercepting, so they cannot
                // take over the gesture mid-drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once the slop is exceeded, dragging stays true for the rest of the gesture. For
                // example, with a slop of 8, an offset of (6, 6) gives 8.49, so the drag starts.
                dragging = dragging || Math.hypot(dx, dy) > touchSlop;
                if (dragging) {
                    setTranslationX(dx);
                    setTranslationY(dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                // The view is reset before the listener runs, so it is back in its slot whatever
                // the listener does.
                setTranslationX(0);
                setTranslationY(0);
                // A gesture that never passed the slop is treated as a tap and not reported.
                if (dragging && switchListener != null) {
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();
                    switchListener.onSwitch(x, y, this, findTarget(x, y));
                }
                break;
            // Covers ACTION_CANCEL and other actions: the view snaps back without a report.
            default:
                setTranslationX(0);
                setTranslationY(0);
                break;
        }
        // Always consuming keeps the view receiving MOVE and UP after DOWN.
        return true;
    }

    /**
     * 松开点下的另一张拼图图片，没有时为 null
     */
    private View findTarget(int x, int y) {
        // Only siblings in the same parent are searched, and the parent must be a ViewGroup. The
        // first match in child order wins.
        ViewGroup parent = (ViewGroup) getParent();
        Rect rect = new Rect();
        int[] location = new int[2];
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            child.getLocationOnScreen(location);
            // Bounds are built in screen coordinates so they compare directly with the raw lift
            // point.
            rect.set(location[0], location[1], location[0] + child.getWidth(), location[1] + child.getHeight());
            if (child != this && child instanceof DragImageView && rect.contains(x, y)) {
                return child;
            }
        }
        return null;
    }

    public interface SwitchListener {
        void onSwitch(int x, int y, View touchView, View targetView);
    }
}
