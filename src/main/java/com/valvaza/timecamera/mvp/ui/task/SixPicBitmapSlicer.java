/*
 * A BitmapSlicer built with the fixed arguments 3 and 2.
 */
package com.valvaza.timecamera.mvp.ui.task;

/**
 * 六宫格，三列两行
 */
public class SixPicBitmapSlicer extends BitmapSlicer {

    public SixPicBitmapSlicer() {
        super(3, 2);
    }
}
