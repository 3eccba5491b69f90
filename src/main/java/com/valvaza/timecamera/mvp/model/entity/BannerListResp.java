/*
 * Has no constructor or setters, so both fields stay null unless written by something outside
 * these methods.
 */
package com.valvaza.timecamera.mvp.model.entity;

/**
 * 轮播广告：图片地址与点击后打开的网页
 */
public class BannerListResp {

    private String imgurl;
    private String url;

    public String getImgurl() {
        return imgurl;
    }

    public String getUrl() {
        return url;
    }
}
