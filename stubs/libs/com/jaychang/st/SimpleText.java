/*
 * Stand-in for SimpleText (com.jaychang.st), which is not served here: written from this app's
 * callers.
 */
package com.jaychang.st;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Text that styles parts of itself: from(text) selects the whole text, first(part) selects the
 * first occurrence of part, and the calls after it apply to the selection. Colours are resource
 * ids, resolved when onClick names the TextView the text is shown in.
 */
public class SimpleText extends SpannableString {
    private List<Range> selected;
    private final List<int[]> pendingColors = new ArrayList<>();
    private int pressedColorRes;

    private SimpleText(CharSequence text) {
        super(text);
        selected = Collections.singletonList(new Range(0, text.length()));
    }

    public static SimpleText from(CharSequence text) {
        return new SimpleText(text);
    }

    /**
     * Selects the first occurrence of target; nothing is selected when it does not occur.
     */
    public SimpleText first(String target) {
        // Only the first occurrence is ever selected; SimpleText also has all(), which this stub
        // lacks.
        int start = toString().indexOf(target);
        selected = start < 0 ? Collections.emptyList()
                : Collections.singletonList(new Range(start, start + target.length()));
        pressedColorRes = 0;
        return this;
    }

    public SimpleText textColor(int colorRes) {
        for (Range range : selected) {
            pendingColors.add(new int[]{range.start, range.end, colorRes});
        }
        return this;
    }

    public SimpleText pressedTextColor(int colorRes) {
        this.pressedColorRes = colorRes;
        return this;
    }

    /**
     * Makes the selection clickable in textView.
     */
    public SimpleText onClick(TextView textView, OnTextClickListener listener) {
        Context context = textView.getContext();
        for (int[] color : pendingColors) {
            setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color[2])), color[0], color[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        pendingColors.clear();
        int pressedColor = pressedColorRes == 0 ? 0 : ContextCompat.getColor(context, pressedColorRes);
        for (Range range : selected) {
            setSpan(new TouchableSpan(listener, range, pressedColor), range.start, range.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setMovementMethod(PressMovementMethod.INSTANCE);
        textView.setHighlightColor(0);
        return this;
    }

    private final class TouchableSpan extends ClickableSpan {
        private final OnTextClickListener listener;
        private final Range range;
        private final int pressedColor;
        boolean pressed;

        TouchableSpan(OnTextClickListener listener, Range range, int pressedColor) {
            this.listener = listener;
            this.range = range;
            this.pressedColor = pressedColor;
        }

        @Override
        public void onClick(View widget) {
            // The tag is always null here because this stub offers no way to attach one;
            // SimpleText passes the tag set for that part.
            listener.onClicked(subSequence(range.start, range.end), range, null);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            if (pressed && pressedColor != 0) {
                paint.setColor(pressedColor);
            }
            paint.setUnderlineText(false);
        }
    }

    /**
     * Clicks links like LinkMovementMethod and marks the touched one as pressed while held.
     */
    private static final class PressMovementMethod extends LinkMovementMethod {
        static final PressMovementMethod INSTANCE = new PressMovementMethod();

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            Layout layout = widget.getLayout();
            if (layout != null) {
                int line = layout.getLineForVertical((int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY());
                int offset = layout.getOffsetForHorizontal(line, event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX());
                boolean down = event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE;
                for (TouchableSpan span : buffer.getSpans(0, buffer.length(), TouchableSpan.class)) {
                    span.pressed = down && buffer.getSpanStart(span) <= offset && offset < buffer.getSpanEnd(span);
                }
                widget.invalidate();
            }
            return super.onTouchEvent(widget, buffer, event);
        }
    }
}
