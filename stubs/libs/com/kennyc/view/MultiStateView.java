/*
 * Stand-in for MultiStateView (com.kennyc.view), which is not served here: written from this app's
 * callers.
 */
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows one of its states: the content (the children from the layout), an error view or a
 * loading view. msv_errorView and msv_loadingView name their layouts; without them an error text
 * and a spinner are shown.
 */
public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_LOADING = 3;

    private final View errorView;
    private final View loadingView;
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int errorLayout = 0;
        int loadingLayout = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("msv_errorView".equals(attrs.getAttributeName(i))) {
                errorLayout = attrs.getAttributeResourceValue(i, 0);
            } else if ("msv_loadingView".equals(attrs.getAttributeName(i))) {
                loadingLayout = attrs.getAttributeResourceValue(i, 0);
            }
        }
        TextView error = new TextView(context);
        error.setText("网络连接失败，请检查网络后重试");
        error.setGravity(Gravity.CENTER);
        errorView = errorLayout != 0 ? LayoutInflater.from(context).inflate(errorLayout, this, false) : error;
        loadingView = loadingLayout != 0 ? LayoutInflater.from(context).inflate(loadingLayout, this, false) : new ProgressBar(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setViewState(viewState);
    }

    public void setViewState(int state) {
        viewState = state;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean shown = child == errorView ? state == VIEW_STATE_ERROR
                    : child == loadingView ? state == VIEW_STATE_LOADING : state == VIEW_STATE_CONTENT;
            child.setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
