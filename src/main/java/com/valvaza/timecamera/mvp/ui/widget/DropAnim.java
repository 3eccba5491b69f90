/*
 * Animates a view's layout height over 300 ms. Opening makes the view visible and grows it from 0
 * to the given height. Closing shrinks it from its current height to 0 and then sets it to GONE.
 * Both paths share one height animator that writes each frame's value into the view's layout
 * params.
 */
package com.valvaza.timecamera.mvp.ui.widget;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 下拉展开、上拉收起：改变控件高度的动画
 */
public class DropAnim {
    private static final long DURATION = 300;
    /**
     * Created lazily on first getInstance. The class holds no per-call state, so one instance
     * serves all views.
     */
    private static DropAnim mInstance;

    public static DropAnim getInstance() {
        if (mInstance == null) {
            mInstance = new DropAnim();
        }
        return mInstance;
    }

    /**
     * 从0展开到height
     */
    public void animateOpen(View view, int height) {
        // The view is made visible first; a GONE view takes no layout, so the growing height would
        // not show.
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = createHeightAnimator(view, 0, height);
        animator.start();
    }

    /**
     * 从当前高度收起到0后隐藏
     */
    public void animateClose(View view) {
        // Starts from the current laid-out height. A view not yet laid out has height 0, so
        // nothing visible happens.
        ValueAnimator animator = createHeightAnimator(view, view.getHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding waits for the end, so the view stays visible while it shrinks.
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * After opening, the view keeps a fixed pixel height, not wrap_content. The view must already
     * have layout params.
     */
    private ValueAnimator createHeightAnimator(View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            // Setting the params back triggers a new layout for every frame.
            view.setLayoutParams(params);
        });
        return animator;
    }
}
