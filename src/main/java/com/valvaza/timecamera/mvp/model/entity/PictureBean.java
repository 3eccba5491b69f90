/*
 * Getter-only holder for a file path and two int bounds; with no setters or constructor they stay
 * null and 0 unless set outside these methods.
 */
package com.valvaza.timecamera.mvp.model.entity;

/**
 * 一张要加水印的照片：路径和压缩后允许的最大宽高
 */
public class PictureBean {
    private String path;
    private int width;
    private int height;

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
