/*
 * Pairs a filter's display name with an int picture resource value, both settable after
 * construction.
 */
package com.valvaza.timecamera.mvp.model.entity;

public class PicFilterBean {

    private String name;

    private int picResources;

    public PicFilterBean(String name, int picResources) {
        this.name = name;
        this.picResources = picResources;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPicResources() {
        return picResources;
    }

    public void setPicResources(int picResources) {
        this.picResources = picResources;
    }
}
