/*
 * Immutable holder for one banner image, stored as an int set once in the constructor.
 */
package com.valvaza.timecamera.mvp.model.entity;

/**
 * 本地横幅：一张图片
 */
public class BannerBean {
    private final int img;

    public BannerBean(int img) {
        this.img = img;
    }

    public int getImg() {
        return img;
    }
}
