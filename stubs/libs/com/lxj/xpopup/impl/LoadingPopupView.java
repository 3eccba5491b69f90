/*
 * Stand-in for XPopup (com.lxj.xpopup), which is not served here: written from this app's callers.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A spinner above a message.
 */
public class LoadingPopupView extends BasePopupView {

    public LoadingPopupView(Context context, String message) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(48, 32, 48, 32);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        content.addView(text);
        addView(content);
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }
}
