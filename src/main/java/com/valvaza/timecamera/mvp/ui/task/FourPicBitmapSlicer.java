/*
 * A BitmapSlicer built with the fixed arguments 2 and 2.
 */
package com.valvaza.timecamera.mvp.ui.task;

/**
 * 四宫格
 */
public class FourPicBitmapSlicer extends BitmapSlicer {

    public FourPicBitmapSlicer() {
        super(2, 2);
    }
}
