/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served here: written from
 * this app's callers.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
