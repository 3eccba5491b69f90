/*
 * Stand-in for the Alipay SDK (com.alipay.sdk), a billing service that cannot be had here. It
 * always answers unpaid: the payment is cancelled, as when the user backs out of it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Pays the order; the answer's resultStatus is "9000" when paid. Here it is always "6001"
     * (cancelled by the user).
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
