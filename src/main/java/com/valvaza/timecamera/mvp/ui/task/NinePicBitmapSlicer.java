/*
 * A BitmapSlicer built with the fixed arguments 3 and 3.
 */
package com.valvaza.timecamera.mvp.ui.task;

/**
 * 九宫格
 */
public class NinePicBitmapSlicer extends BitmapSlicer {

    public NinePicBitmapSlicer() {
        super(3, 3);
    }
}
