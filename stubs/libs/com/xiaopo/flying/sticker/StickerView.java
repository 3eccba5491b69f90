/*
 * Stand-in for StickerView (com.xiaopo.flying.sticker), which is not served here: written from this
 * app's callers, including setOnClickerListener and save(File, int, int, int, int) of the app's
 * copy of the library.
 */
package com.xiaopo.flying.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout (its children are the picture) with stickers drawn over them. A sticker is dragged
 * with a finger, a tap on it reports it to the OnClickerListener, and a tap on the red dot at its
 * top left corner removes it. save writes the picture with its stickers.
 */
public class StickerView extends FrameLayout {

    public static final int POSITION_CENTER = 1;

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float deleteRadius;
    private final int touchSlop;
    private OnClickerListener onClickerListener;
    private boolean constrained;
    private Sticker touched;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean moved;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        deleteRadius = 10 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setColor(Color.RED);
    }

    /**
     * Keeps stickers inside the view while they are dragged.
     */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnClickerListener(OnClickerListener onClickerListener) {
        this.onClickerListener = onClickerListener;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    /**
     * Adds the sticker at half the view's size at most; POSITION_CENTER centres it.
     */
    public StickerView addSticker(Sticker sticker, int position) {
        float width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        float height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        float scale = Math.min(1f, Math.min(width / 2 / sticker.getWidth(), height / 2 / sticker.getHeight()));
        sticker.getMatrix().setScale(scale, scale);
        if (position == POSITION_CENTER) {
            sticker.getMatrix().postTranslate((width - sticker.getWidth() * scale) / 2, (height - sticker.getHeight() * scale) / 2);
        }
        stickers.add(sticker);
        invalidate();
        return this;
    }

    public void removeAllStickers() {
        stickers.clear();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        for (Sticker sticker : stickers) {
            RectF bound = sticker.getBound();
            canvas.drawCircle(bound.left, bound.top, deleteRadius, paint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN && find(ev.getX(), ev.getY()) != null;
    }

    private Sticker find(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            RectF bound = stickers.get(i).getBound();
            if (bound.contains(x, y) || Math.hypot(bound.left - x, bound.top - y) <= deleteRadius) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = find(x, y);
                downX = x;
                downY = y;
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                moved = moved || Math.hypot(x - downX, y - downY) > touchSlop;
                if (touched != null && moved) {
                    float dx = x - lastX;
                    float dy = y - lastY;
                    if (constrained) {
                        RectF bound = touched.getBound();
                        dx = Math.max(-bound.left, Math.min(getWidth() - bound.right, dx));
                        dy = Math.max(-bound.top, Math.min(getHeight() - bound.bottom, dy));
                    }
                    touched.getMatrix().postTranslate(dx, dy);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touched != null && !moved) {
                    RectF bound = touched.getBound();
                    if (Math.hypot(bound.left - x, bound.top - y) <= deleteRadius) {
                        stickers.remove(touched);
                        invalidate();
                    } else if (onClickerListener != null) {
                        onClickerListener.onClick(touched);
                    }
                }
                touched = null;
                break;
            default:
                touched = null;
                break;
        }
        lastX = x;
        lastY = y;
        return touched != null || event.getActionMasked() == MotionEvent.ACTION_UP;
    }

    /**
     * Writes the picture with its stickers as a JPEG of width x height: the picture is the part of
     * the view top pixels down and left pixels in, centred, scaled to that size.
     */
    public void save(File file, int top, int left, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float shownWidth = Math.max(1, getWidth() - 2 * left);
        float shownHeight = Math.max(1, getHeight() - 2 * top);
        canvas.scale(width / shownWidth, height / shownHeight);
        canvas.translate(-left, -top);
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public interface OnClickerListener {
        void onClick(Sticker sticker);
    }
}
