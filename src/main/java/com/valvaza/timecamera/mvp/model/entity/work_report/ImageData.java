/*
 * Holds one picture of the report. It keeps the bitmap with its file path, three rectangles and
 * per-item state: remark text and layout, and whether the item is selected. oriRect holds the
 * bitmap's own size. drawRect is where the bitmap is drawn, and bgRectF is the frame behind it;
 * layout code mutates these in place. Only the three rects, left, top, remark and picPath go into
 * a Parcel. The bitmap, remarkHeight, staticLayout and isSelect are not written, so an unparcelled
 * copy has them at their defaults.
 */
package com.valvaza.timecamera.mvp.model.entity.work_report;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.StaticLayout;

public class ImageData implements Parcelable {
    private RectF oriRect = new RectF();
    private RectF drawRect = new RectF();
    private RectF bgRectF = new RectF();
    private Bitmap bitmap;
    private int left;
    private int top;

    private int remarkHeight;
    private String remark;
    private StaticLayout staticLayout;
    private String picPath;
    private boolean isSelect;

    protected ImageData(Parcel in) {
        // The read order must match writeToParcel() exactly, field for field, or the values land
        // in the wrong fields.
        oriRect = in.readParcelable(RectF.class.getClassLoader());
        drawRect = in.readParcelable(RectF.class.getClassLoader());
        left = in.readInt();
        top = in.readInt();
        remark = in.readString();
        picPath = in.readString();
        bgRectF = in.readParcelable(RectF.class.getClassLoader());
    }

    public static final Creator<ImageData> CREATOR = new Creator<ImageData>() {
        @Override
        public ImageData createFromParcel(Parcel in) {
            return new ImageData(in);
        }

        @Override
        public ImageData[] newArray(int size) {
            return new ImageData[size];
        }
    };

    public ImageData(String picPath) {
        this.picPath = picPath;
    }

    /**
     * The bitmap must not be null, because its size is read at once into oriRect.
     */
    public ImageData(String picPath, Bitmap bitmap) {
        this.picPath = picPath;
        this.bitmap = bitmap;
        this.oriRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(oriRect, flags);
        dest.writeParcelable(drawRect, flags);
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeString(remark);
        dest.writeString(picPath);
        dest.writeParcelable(bgRectF, flags);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public RectF getDrawRect() {
        return drawRect;
    }

    /**
     * This reads the bitmap directly, so it can only be called while a bitmap is set. After
     * release() or unparcelling, no bitmap is set.
     */
    public int getImgWidth() {
        return bitmap.getWidth();
    }

    public int getImgHeight() {
        return bitmap.getHeight();
    }

    /**
     * This replaces the rect object. Layout code that keeps the rect from getDrawRect() then no
     * longer changes what this item draws.
     */
    public void setDrawRect(RectF drawRect) {
        this.drawRect = drawRect;
    }

    public RectF getOriRect() {
        return oriRect;
    }

    /**
     * oriRect is kept in step with the bitmap, and a null bitmap gives an empty rect.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            this.oriRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        } else {
            this.oriRect.set(0, 0, 0, 0);
        }
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRemarkHeight() {
        return remarkHeight;
    }

    public void setRemarkHeight(int remarkHeight) {
        this.remarkHeight = remarkHeight;
    }

    public StaticLayout getStaticLayout() {
        return staticLayout;
    }

    public void setStaticLayout(StaticLayout staticLayout) {
        this.staticLayout = staticLayout;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public RectF getBgRectF() {
        return bgRectF;
    }

    public void setBgRectF(RectF bgRectF) {
        this.bgRectF = bgRectF;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Recycles the bitmap and empties oriRect and drawRect. bgRectF and the remark fields are left
     * as they are.
     */
    public void release() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        oriRect.set(0, 0, 0, 0);
        drawRect.set(0, 0, 0, 0);
    }

}
