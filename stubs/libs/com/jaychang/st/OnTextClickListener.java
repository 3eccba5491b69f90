/*
 * Stand-in for SimpleText (com.jaychang.st), which is not served here: written from this app's
 * callers.
 */
package com.jaychang.st;

public interface OnTextClickListener {

    /**
     * @param text  the clicked part of the text
     * @param range where that part lies
     * @param tag   the tag given with it, or null
     */
    void onClicked(CharSequence text, Range range, Object tag);
}
