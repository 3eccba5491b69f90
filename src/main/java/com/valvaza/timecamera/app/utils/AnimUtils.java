/*
 * Slides views up from and down past their own bottom edge using view animations, and hands
 * expand, collapse and rotation requests to DropAnim and ObjectAnimator. The slide methods are
 * reached through the single instance returned by with(). They are gated by visibility: slide-in
 * only runs on a view that is not VISIBLE, and slide-out only runs on one that is.
 */
package com.valvaza.timecamera.app.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.valvaza.timecamera.mvp.ui.widget.DropAnim;

public class AnimUtils {
    //获得单例
    private static AnimUtils mInstance;
    /**
     * Creates the instance on the first call under a class lock, and checks again inside the lock
     * so two racing first callers do not each build one.
     */
    public static AnimUtils with() {
        if (mInstance == null) {
            synchronized (AnimUtils.class) {
                if (mInstance == null) {
                    mInstance = new AnimUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * Shared by every view this instance slides out: the start callback sets it and the end
     * callback clears it, so a second view's slide-out is ignored while the first is still moving.
     */
    private boolean isHiddenActionStart = false;
    /**
     * 底部位移
     */
    public void bottomMoveToViewLocation(final View view, long durationMillis) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }

        view.setVisibility(View.VISIBLE);

        //底部滑出的动画
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        mHiddenAction.setDuration(durationMillis);
        view.clearAnimation();
        view.setAnimation(mHiddenAction);
    }


    /**
     * 移动到底部
     */
    public void moveToViewBottom(final View view, long durationMillis) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (isHiddenActionStart){
            return;
        }
        //底部滑出的动画
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        mHiddenAction.setDuration(durationMillis);
        view.clearAnimation();
        view.setAnimation(mHiddenAction);

        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                isHiddenActionStart = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                isHiddenActionStart = false;
            }
        });
    }

    public static void expand(View v,int totalHeight) {
        DropAnim dropAnim = DropAnim.getInstance();
        dropAnim.animateOpen(v,totalHeight);
    }

    public static void collapse(View v) {
        DropAnim dropAnim = DropAnim.getInstance();
        dropAnim.animateClose(v);
    }

    public static void rotateAnim(ImageView imageView, int start, int end) {
        // Animates the rotation property in degrees from start to end over 500 ms; for example, 0
        // to 180 turns an arrow upside down.
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "rotation", start, end);
        animator.setDuration(500);//动画执行的时间
        animator.start();
    }

}
