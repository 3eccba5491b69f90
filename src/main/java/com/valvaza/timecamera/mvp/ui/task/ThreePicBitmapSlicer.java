/*
 * A BitmapSlicer built with the fixed arguments 3 and 1.
 */
package com.valvaza.timecamera.mvp.ui.task;

/**
 * 三宫格，一行三列
 */
public class ThreePicBitmapSlicer extends BitmapSlicer {

    public ThreePicBitmapSlicer() {
        super(3, 1);
    }
}
