/*
 * Shows a time watermark item's text in a TextView, either once or refreshed every second through
 * a Handler until stopTiming or destroy empties its queue.
 */
package com.valvaza.timecamera.mvp.ui.handle;

import android.os.Handler;
import android.widget.TextView;

import com.valvaza.timecamera.mvp.model.entity.wm_water_item.TimeDateWmItem;

public class TimeWmItemHandle {
    private Handler mHandler;
    private TextView mTvCurTime;
    private TimeDateWmItem mTimeWmItem;

    public TimeWmItemHandle(TextView tvCurTime, TimeDateWmItem timeWmItem) {
        this.mTvCurTime = tvCurTime;
        this.mTimeWmItem = timeWmItem;
        // The no-argument Handler binds to the current thread's Looper, so the handle must be
        // built on a looper thread.
        mHandler = new Handler();
    }

    public void setTime() {
        // A mill of zero selects the ticking mode; any other value is shown once.
        if (mTimeWmItem.getMill() == 0) {
            startTiming();//开始计时
        } else {
            String time = mTimeWmItem.getTitleAndValue();
            mTvCurTime.setText(time);
        }
    }

    /**
     * Each run re-posts itself, so the text first appears one second after the call.
     */
    private void startTiming() {
        mHandler.postDelayed(() -> {
            String time = mTimeWmItem.getTitleAndValue();
            mTvCurTime.setText(time);
            startTiming();
        }, 1000);
    }

    public void stopTiming() {
        // A null token removes every pending callback, which breaks the chain.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        stopTiming();
        mTvCurTime = null;
        mTimeWmItem = null;
    }

}
