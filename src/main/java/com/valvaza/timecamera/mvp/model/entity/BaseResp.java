/*
 * Getter-only holder for a numeric code and a message; they stay 0 and null unless set outside
 * these methods, and toString prints both.
 */
package com.valvaza.timecamera.mvp.model.entity;

/**
 * 通用返回：code为0表示成功
 */
public class BaseResp {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "BaseResp{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }
}
