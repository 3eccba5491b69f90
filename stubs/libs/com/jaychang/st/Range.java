/*
 * Stand-in for SimpleText (com.jaychang.st), which is not served here: written from this app's
 * callers.
 */
package com.jaychang.st;

/**
 * A span of the text, from start (inclusive) to end (exclusive).
 */
public class Range {
    public final int start;
    public final int end;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
