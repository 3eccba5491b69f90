/*
 * Walks a view tree depth-first to detach drawables from views.
 */
package com.valvaza.timecamera.app.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * View 工具
 */
public class ViewUtils {

    /**
     * 页面销毁时解除 View 树对背景和图片的引用，便于回收
     */
    public static void unbindDrawables(View view) {
        if (view == null) {
            return;
        }
        // Clearing the background's callback drops its reference back to the view.
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
        if (view instanceof ViewGroup) {
            // Recurses into every child, so the whole subtree is processed; a null child simply
            // ends that branch.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
