/*
 * Base class that cuts a bitmap into equal tiles; subclasses fix the column and row counts through
 * the constructor. Call setSrcBitmap and registerListener, which can be chained, before slice.
 * slice copies both into locals, so setter calls made while a slice is running do not affect it.
 */
package com.valvaza.timecamera.mvp.ui.task;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 图片切割：把图片等分成columns列rows行，按从左到右、从上到下的顺序得到各块。
 * 切割在后台线程进行，结果在主线程回调
 */
public abstract class BitmapSlicer {

    private final int columns;
    private final int rows;
    private Bitmap srcBitmap;
    private BitmapSliceListener listener;

    protected BitmapSlicer(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }

    public BitmapSlicer setSrcBitmap(Bitmap srcBitmap) {
        this.srcBitmap = srcBitmap;
        return this;
    }

    public BitmapSlicer registerListener(BitmapSliceListener listener) {
        this.listener = listener;
        return this;
    }

    public void slice() {
        final Bitmap src = srcBitmap;
        final BitmapSliceListener sliceListener = listener;
        // Any exception in the callable, such as zero columns or rows (ArithmeticException) or a
        // tile size of 0 making createBitmap throw, goes to onSliceFailed on the main thread.
        Single.fromCallable(() -> {
            // Integer division drops the remainder, e.g. width 1000 with 3 columns gives 333-pixel
            // tiles and the rightmost 1-pixel strip is in no tile.
            int tileWidth = src.getWidth() / columns;
            int tileHeight = src.getHeight() / rows;
            List<Bitmap> tiles = new ArrayList<>();
            for (int row = 0; row < rows; row++) {
                for (int column = 0; column < columns; column++) {
                    // The tile at (row, column) starts at x = column * tileWidth, y = row *
                    // tileHeight; its list index is row * columns + column, e.g. row 1, column 2
                    // of a 3x3 grid is index 5.
                    tiles.add(Bitmap.createBitmap(src, column * tileWidth, row * tileHeight, tileWidth, tileHeight));
                }
            }
            return tiles;
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tiles -> sliceListener.onSliceSuccess(src, tiles), throwable -> sliceListener.onSliceFailed());
    }

    public interface BitmapSliceListener {
        /**
         * @param bitmap  被切割的原图
         * @param desList 切割后的各块
         */
        void onSliceSuccess(Bitmap bitmap, List<Bitmap> desList);

        void onSliceFailed();
    }
}
