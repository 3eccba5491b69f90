/*
 * Fits a source image size inside a maximum display box. Callers set both sizes through the
 * chained setters first, then ask for either the watermark bitmap size or the view size. Both
 * getters shrink by width, then by height, and call themselves again until the result fits. They
 * write the shrunk size back into the source fields, so a second call works from the reduced size.
 */
package com.valvaza.timecamera.mvp.model.entity.other;

import com.valvaza.timecamera.mvp.model.entity.tuple.TwoTuple;

/**
 * 计算view最大大小的工具类
 *
 */
public class CalculatorViewMaxSizeUtils {


    /**
     * Maximum display box; zero until setMaxShowSize is called.
     */
    private int paramsWidth;
    private int paramsHeight;

    /**
     * Source size; the getters overwrite it while shrinking.
     */
    private int srcWidth;
    private int srcHeight;

    /**
     * Returns this so the call can be chained with setSrcSize.
     */
    public CalculatorViewMaxSizeUtils setMaxShowSize(int paramsWidth, int paramsHeight) {
        this.paramsWidth = paramsWidth;
        this.paramsHeight = paramsHeight;
        return this;
    }

    public CalculatorViewMaxSizeUtils setSrcSize(int srcWidth, int srcHeight) {
        this.srcWidth = srcWidth;
        this.srcHeight = srcHeight;
        return this;
    }

    /**
     * 获取水印照片实际显示的大小
     * 判断水印照片大小，如果超出预期显示大小(即屏幕的宽高)，需要对水印图片进行压缩
     *
     */
    public TwoTuple<Integer,Integer> getWmBitmapShowSize(){
        //判断照片原始大小，如果原始大小小于预期大小，不用对照片进行缩放
        if(paramsWidth>=srcWidth&&paramsHeight>=srcHeight){
            return new TwoTuple<>(srcWidth,srcHeight);
        }
        //先按照宽度，进行缩放
        if(srcWidth>paramsWidth){
            //计算比例
            float scaling = (float) (paramsWidth * 1.0 / srcWidth);
            // The int cast truncates. Example with a 1080x1920 box and a 4000x3000 source: the
            // ratio is about 0.27, giving 1080x810.
            srcWidth = (int) (srcWidth * scaling);
            srcHeight = (int) (srcHeight * scaling);
        }
        //如果高度还是超出显示范围，按照高度缩放
        if(srcHeight>paramsHeight){
            //再计算一次比例
            float scaling = (float) (paramsHeight * 1.0 / srcHeight);
            srcWidth = (int) (srcWidth * scaling);
            srcHeight = (int) (srcHeight * scaling);
        }
        // The recursive call reaches the first branch once both sides fit, so the 1080x810 example
        // returns unchanged.
        return getWmBitmapShowSize();
    }

    /**
     * 获取显示UI实际大小，比较容易混淆的是1：1的正方形
     *
     */
    public TwoTuple<Integer,Integer> getViewShowSize(){
        //如果照片是1：1
        if(srcWidth==srcHeight){
            // A square source always takes the box width on both sides, even when that width is
            // larger than the box height.
            return new TwoTuple<>(paramsWidth,paramsWidth);
        }
        //能包含原始大小的，按照原始比例进行大小缩放
        if(paramsWidth>=srcWidth&&paramsHeight>=srcHeight){
            //按照宽度比例进行缩放
            float scaling = (float) (paramsWidth * 1.0 / srcWidth);
            int width = (int) (srcWidth * scaling);
            int height = (int) (srcHeight * scaling);
            // Example with a 1080x1920 box: 540x720 scales by 2 to 1080x1440 and is returned, but
            // 500x1000 would become about 1080x2160, taller than 1920, so 500x1000 is returned as
            // it is.
            if(height>paramsHeight){
                //缩放后高度超出显示范围，保持原始大小
                return new TwoTuple<>(srcWidth,srcHeight);
            }
            return new TwoTuple<>(width,height);
        }
        //先按照宽度，进行缩放
        if(srcWidth>paramsWidth){
            //计算比例
            float scaling = (float) (paramsWidth * 1.0 / srcWidth);
            srcWidth = (int) (srcWidth * scaling);
            srcHeight = (int) (srcHeight * scaling);
        }
        //如果高度还是超出显示范围，按照高度缩放
        if(srcHeight>paramsHeight){
            //再计算一次比例
            float scaling = (float) (paramsHeight * 1.0 / srcHeight);
            srcWidth = (int) (srcWidth * scaling);
            srcHeight = (int) (srcHeight * scaling);
        }
        // After shrinking, the recursive call hits the fitting branch, which scales to the box
        // width again; 4000x3000 ends as 1080x810.
        return getViewShowSize();
    }

}
