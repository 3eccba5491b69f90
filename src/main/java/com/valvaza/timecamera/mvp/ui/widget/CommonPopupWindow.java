/*
 * Builds a PopupWindow from the settings collected in Builder: it inflates the layout, applies the
 * size, outside-touch, focus and animation settings, then hands the inflated content view to the
 * ViewInterface so callers can wire up its children. Showing through showAtLocation dims the host
 * Activity window to the builder's level. Dismissing restores full brightness before the caller's
 * own dismiss listener runs. Only showAtLocation applies the dimming. Builder holds every value
 * until create, and each setter returns the builder so calls can be chained.
 */
package com.valvaza.timecamera.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通用弹窗：由Builder设置布局、背景亮度、动画与宽高后创建，布局中的控件交给ViewInterface处理
 */
public class CommonPopupWindow extends PopupWindow {
    private final Context mContext;
    private final float mBackgroundLevel;
    private OnDismissListener mOnDismissListener;

    private CommonPopupWindow(Builder builder) {
        // The layout is inflated with no parent, so its root layout params are not applied.
        // layoutRes stays 0 unless setView is called before create.
        super(LayoutInflater.from(builder.context).inflate(builder.layoutRes, null), builder.width, builder.height);
        mContext = builder.context;
        mBackgroundLevel = builder.backgroundLevel;
        // A colour of 0 is fully transparent, so only the inflated layout's own background is
        // visible.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(builder.outsideTouchable);
        setFocusable(true);
        // An animation style of 0, the builder default, keeps the platform's default animation.
        if (builder.animationStyle != 0) {
            setAnimationStyle(builder.animationStyle);
        }
        // Runs before the window is shown, so listeners set here are in place for the first touch.
        if (builder.viewInterface != null) {
            builder.viewInterface.getChildView(getContentView(), builder.layoutRes);
        }
        // 关闭后恢复页面亮度，再通知外部的监听
        super.setOnDismissListener(() -> {
            setBackgroundLevel(1f);
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
    }

    /**
     * 弹窗显示时按设置调暗页面
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dimming comes after the show call. With a level of 1, the builder default, the page does
        // not change.
        setBackgroundLevel(mBackgroundLevel);
    }

    /**
     * The caller's listener is kept in a field rather than passed to PopupWindow, so it cannot
     * replace the brightness-restoring listener set in the constructor.
     */
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    /**
     * Changes the alpha of the whole Activity window. For a non-Activity context nothing happens,
     * so no dimming and no restore takes place.
     */
    private void setBackgroundLevel(float level) {
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
            params.alpha = level;
            ((Activity) mContext).getWindow().setAttributes(params);
        }
    }

    /**
     * Receives the inflated content view and the layout id it came from, once, during
     * construction.
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    /**
     * Defaults: wrap-content size, touchable outside, no dimming (1), no custom animation (0) and
     * no layout (0).
     */
    public static class Builder {
        private final Context context;
        private int layoutRes;
        private float backgroundLevel = 1f;
        private ViewInterface viewInterface;
        private boolean outsideTouchable = true;
        private int animationStyle;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /**
         * 弹窗后面页面的亮度，0.0到1.0，1为不变暗
         */
        public Builder setBackGroundLevel(float level) {
            this.backgroundLevel = level;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.viewInterface = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CommonPopupWindow create() {
            return new CommonPopupWindow(this);
        }
    }
}
