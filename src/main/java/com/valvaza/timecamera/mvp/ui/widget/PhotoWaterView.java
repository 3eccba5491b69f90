/*
 * A movable image overlay. The constructor decodes the bitmap at the given file path, and a Matrix
 * holds its placement, which onDraw applies when drawing. srcPs holds reference points in bitmap
 * coordinates, and dstPs gets them mapped through the matrix after each move, so getX, getY and
 * getCenterPoint read screen positions from dstPs. onTouchEvent hit-tests through the inverse
 * matrix and turns a drag into translations measured from lastPoint. It reports a tap without
 * movement to the click listener. setPosition places the image around a given point and seeds
 * lastPoint for the next drag.
 */
package com.valvaza.timecamera.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;
import com.valvaza.timecamera.app.utils.LogUtils;

public class PhotoWaterView extends View {

    private static final String TAG = "StickerView";


    private Context context;

    public static final int OPER_SELECTED = 1; //在sticker上点击（未移动）
    public static final int OPER_TRANSLATE = 2;//在sticker上移动，平移
    public static final int OPER_ROTATE_SCALE = 3;


    private static final int CP_REMOVE = 0;
    private static final int CP_ROTATE_SCALE = 2;
    private static final int CP_NONE = -1;

    private int current_cp = CP_NONE;

    //Once the sticker is selected
    private boolean isSelected = true;
    //是否已移除
    private boolean isRemoved = false;

    private Bitmap mainBmp;
    private int mainBmpWidth;
    private int mainBmpHeight;

    private Paint paint;
    private Paint paintFrame;

    private Matrix matrix; // for move, scale and rotate
    private float defaultDegree;//默认图片旋转的角度，图片自带的旋转角度
    private float lastDegree;//最后的旋转角度
    private Point lastPoint; // TOUCH POINT

    private float[] srcPs; // 0-7 顶点坐标; 8,9 center-point
    private float[] dstPs;


    /**
     * imgPath must be set before initData, which decodes that file at once.
     */
    public PhotoWaterView(Context context, String imgPath) {
        super(context);
        this.context = context;
        this.imgPath = imgPath;
        initData();
    }

    public Bitmap getMainBmp() {
        return mainBmp;
    }

    private void initData() {
        // decodeFile returns null when the file can't be decoded, and the size reads below depend
        // on a real bitmap.
        mainBmp = BitmapFactory.decodeFile(imgPath);
        mainBmpWidth = mainBmp.getWidth();
        mainBmpHeight = mainBmp.getHeight();
        srcPs = new float[]{0, 0, mainBmpWidth, 0,  //0图片本身的顶点
                0, 0, 0, mainBmpHeight,
                mainBmpWidth / 2, mainBmpHeight / 2    // center-point
        };
        dstPs = srcPs.clone(); //dstPs为图片改变位置后的顶点
        matrix = new Matrix();
        paint = new Paint();
        paint.setAntiAlias(true);
        paintFrame = new Paint();
        paintFrame.setColor(Color.WHITE);
        paintFrame.setStrokeWidth(1f);
        paintFrame.setAntiAlias(true);
        lastPoint = new Point(0, 0);
        // Angle from the centre to the bottom-right corner, which is the bitmap's own diagonal;
        // getDegree measures rotation relative to this.
        defaultDegree = computeDegree(new Point(mainBmpWidth, mainBmpHeight),
                new Point(mainBmpWidth / 2, mainBmpHeight / 2));
        lastDegree = defaultDegree;
    }

    public void setPosition(float x,float y) {
        translateCenter(x,y);
        invalidate();

        // Truncated to int like touch points, so a following drag measures its first delta from
        // here.
        lastPoint.x = (int) x;
        lastPoint.y = (int) y;
    }

    @Override
    public float getX(){
        // Indices 4,5 of srcPs hold the bitmap origin (0,0), so this is where the top-left corner
        // currently lies.
        return dstPs[4];
    }

    @Override
    public float getY(){
        return dstPs[5];
    }
    //事件分发，处理点击和移动
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int px = (int) x;
        int py = (int) y;


        //如果点击在图片外面，return false
        if (!isOnStickerView(px, py)) return false;
        //改为选中状态
        if (!isSelected) {
            isSelected = true;
            mOnSelectedListener.onSelected();
            bringToFront();//移到前台
            requestLayout();//重新布局
        }
        switch (getOperationType(event)) {
            case OPER_SELECTED:     //在sticker上点击一下
                mOnClickListener.onClick();
                break;
            case OPER_TRANSLATE:    //在sticker上移动
                translate(x, y);
                break;
            default:
                break;
        }
        invalidate();
        // lastPoint is updated only after translate has used it, so each ACTION_MOVE shifts by the
        // distance since the previous event; updating it first would give a zero delta.
        lastPoint.x = px; //触摸点
        lastPoint.y = py;
        return true;
    }

    public int getLastPointX() {
        return lastPoint.x;
    }

    public int getLastPointY() {
        return lastPoint.y;
    }

    private boolean isOnStickerView(int x, int y) {
        // The bounds test uses strict comparisons, so edge points miss. With an identity matrix
        // and a 200x100 bitmap, (0, 50) is outside and (1, 50) is inside.
        Matrix converMatrix = new Matrix();
        matrix.invert(converMatrix);//逆矩阵，把触摸点换算到图片自身坐标系
        float[] location = {0, 0}; //初始状态
        converMatrix.mapPoints(location, new float[]{x, y});  //把点转换为图片内部真实点
        //若在图片内，返回为真
        if (location[0] > 0 && location[0] < (mainBmp.getWidth())
                && location[1] > 0 && location[1] < mainBmp.getHeight()) {
            return true;
        }
        return false;
    }


    private boolean isMove;

    private int getOperationType(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // isMove carries from ACTION_DOWN to ACTION_UP. DOWN clears it and returns 0, and MOVE
        // sets it and asks for a translation. UP yields OPER_SELECTED only if no MOVE came
        // between; otherwise it falls through to default and returns 0, as every other action
        // does.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.i(TAG, "getOperationType: ACTION_DOWN");
                isMove = false;
                break;

            case MotionEvent.ACTION_MOVE:
                Log.i(TAG, "getOperationType: ACTION_MOVE");
                isMove=true;
                return OPER_TRANSLATE;
            case MotionEvent.ACTION_UP:
                Log.i(TAG, "getOperationType: ACTION_UP");
                if (!isMove) {
                    return OPER_SELECTED;
                }
            default:
                break;
        }
        return 0;
    }

    private void translate(float x, float y) {  //平移
        // Example: lastPoint (100, 200) and a move to (110.6, 205) give tx 10.6 and ty 5.
        float tx = x - lastPoint.x;
        float ty = y - lastPoint.y;

        matrix.postTranslate(tx, ty);//点击点相对于上次点击点的位置
        // All of dstPs is recomputed from srcPs through the cumulative matrix, so it never drifts
        // from what is drawn.
        matrix.mapPoints(dstPs, srcPs);//srcPs原顶点值，Matrix为转换矩阵,dstPs为结果值
    }

    private void translateCenter(float x, float y) {  //平移
        Log.d(TAG, "translate: last" + lastPoint.x + "////" + lastPoint.y);
        Log.d(TAG, "translate: change + " + x + "?////" + y);
        // tx and ty are taken from the bitmap's current top-left (dstPs[0], dstPs[1]), so each call
        // places it afresh. On the first call (identity matrix), a 200x100 bitmap at (500, 800)
        // gets tx = 400 and ty = 750 - dip2px(100). This puts its centre at (500, 800 - 100dp).
        float tx = x - dstPs[0] - mainBmpWidth / 2f;
        float ty = y - dstPs[1] - mainBmpHeight / 2f - ArmsUtils.dip2px(context, 100f);

        matrix.postTranslate(tx, ty);//点击点相对于上次点击点的位置
        matrix.mapPoints(dstPs, srcPs);//srcPs原顶点值，Matrix为转换矩阵,dstPs为结果值

    }


    private float getDistanceOfTwoPoints(Point p1, Point p2) {
        return (float) Math.sqrt((p1.x - p2.x) * (p1.x - p2.x) + (p1.y - p2.y) * (p1.y - p2.y));
    }

    private float computeDegree(Point p0, Point p1) {
        float tran_x = p0.x - p1.x;
        float tran_y = p0.y - p1.y;
        float result_degree = 0;

        // asin of tran_x over the distance gives -90..90 degrees. Coinciding points divide 0 by 0,
        // giving NaN and a result of 0.
        float degree = (float) (Math.asin(tran_x / Math.sqrt(tran_x * tran_x + tran_y * tran_y)) * 180 / Math.PI);
        if (Float.isNaN(degree)) return 0;

        // The sign of tran_y picks the half-plane. For tran_y <= 0 the asin value stays. For
        // tran_y > 0 it becomes 180 - degree when tran_x >= 0 and -180 - degree when tran_x <= 0.
        // Example: tran_x 100 and tran_y 50 give degree 63.43 and a result of 116.57.
        if ((tran_x >= 0 && tran_y <= 0) || (tran_x <= 0 && tran_y <= 0)) {
            result_degree = degree;
        } else if (tran_x <= 0 && tran_y >= 0) {
            result_degree = -180 - degree;
        } else if (tran_x >= 0 && tran_y >= 0) {

            result_degree = 180 - degree;
        }
        return result_degree;
    }

    //绘制
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d(TAG, "draw: " + dstPs[8] + "////" + dstPs[9]);
        if (!isRemoved) {
            // The same matrix that maps dstPs draws the bitmap, so the drawn position and the hit
            // test agree.
            canvas.drawBitmap(mainBmp, matrix, paint);
        }
    }

    private void drawFrame(Canvas canvas) {
        canvas.drawLine(dstPs[0], dstPs[1], dstPs[2], dstPs[3], paintFrame);
        canvas.drawLine(dstPs[2], dstPs[3], dstPs[4], dstPs[5], paintFrame);
        canvas.drawLine(dstPs[4], dstPs[5], dstPs[6], dstPs[7], paintFrame);
        canvas.drawLine(dstPs[0], dstPs[1], dstPs[6], dstPs[7], paintFrame);
    }

    private String imgPath;

    public float getDegree() {
        LogUtils.d(TAG, "饰品旋转角度:" + (lastDegree - defaultDegree));
        // lastDegree starts equal to defaultDegree, so the result is 0 until lastDegree changes.
        return (lastDegree - defaultDegree);
    }

    public float[] getCenterPoint() {
        // A new array on each call, so callers can modify it without moving the view.
        float[] center = new float[2];
        center[0] = dstPs[8];
        center[1] = dstPs[9];
        LogUtils.d(TAG, "饰品中心点坐标:(" + (int) center[0] + "," + (int) center[1] + ")");
        return center;
    }

    public String getImgPath() {

        return imgPath;
    }

    public int getMainBmpHeight() {
        return mainBmpHeight;
    }

    public int getMainBmpWidth() {
        return mainBmpWidth;
    }

    public interface OnSelectedListener {
        void onSelected();
    }

    public OnSelectedListener mOnSelectedListener = null;

    //设置其他操作响应
    public interface OnClickListener {
        void onClick();
    }

    public OnClickListener mOnClickListener = null;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }


    private int mGravity = Gravity.TOP;

    private int getControlPoint(int x, int y) {
        return 0;
    }
}
