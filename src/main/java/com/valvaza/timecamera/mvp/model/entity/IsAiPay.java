/*
 * Getter-only response holding a code and a list of DataBean entries, each a name string and an
 * int state; data stays null if never filled.
 */
package com.valvaza.timecamera.mvp.model.entity;

import java.util.List;

/**
 * 是否显示支付宝支付：按公司返回开关，state为1时显示
 */
public class IsAiPay {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Nested static class, so entries exist without an enclosing IsAiPay instance.
     */
    public static class DataBean {

        private String commpany;
        private int state;

        public String getCommpany() {
            return commpany;
        }

        public int getState() {
            return state;
        }
    }
}
