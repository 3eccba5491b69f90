/*
 * Stand-in for MVPArms (com.jess.arms), which is not served here: written from this app's callers.
 */
package com.jess.arms.http.imageloader;

/**
 * The app's image loader. The presenters only receive it by injection and load their images with
 * Glide themselves, so it holds nothing.
 */
public final class ImageLoader {
}
