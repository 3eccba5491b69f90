/*
 * The Builder collects size limits, quality, format and an optional output file, and instances do
 * not change once built. compressToBitmap reads a content Uri twice, first for bounds and then for
 * pixels. It then downsamples and scales the image to fit and re-encodes it to bytes. It may write
 * those bytes to disk, and finally decodes them again for the caller.
 */
package com.valvaza.timecamera.app.utils.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片压缩：按最大宽高缩小，按格式和质量重新编码；设置了目录时压缩结果同时写入 目录/文件名
 */
public class CompressHelper {
    private final Context context;
    private final int maxWidth;
    private final int maxHeight;
    private final int quality;
    private final Bitmap.CompressFormat compressFormat;
    private final String fileName;
    private final String destinationDirectoryPath;

    private CompressHelper(Builder builder) {
        this.context = builder.context;
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
        this.quality = builder.quality;
        this.compressFormat = builder.compressFormat;
        this.fileName = builder.fileName;
        this.destinationDirectoryPath = builder.destinationDirectoryPath;
    }

    /**
     * 读不到图片时返回 null
     */
    public Bitmap compressToBitmap(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(uri, options);
        int srcWidth = options.outWidth;
        int srcHeight = options.outHeight;
        // A failed bounds pass leaves outWidth and outHeight at -1, so an unreadable Uri returns
        // null before any pixel decode.
        if (srcWidth <= 0 || srcHeight <= 0) {
            return null;
        }
        // Scale is capped at 1, so images only shrink. For example, 4000x3000 with the 720x960
        // defaults gives min(0.18, 0.32) = 0.18 and a 720x540 target.
        float scale = Math.min(1f, Math.min(maxWidth / (float) srcWidth, maxHeight / (float) srcHeight));
        int width = Math.max(1, Math.round(srcWidth * scale));
        int height = Math.max(1, Math.round(srcHeight * scale));
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles inSampleSize while the sampled image would still be at least the target size.
        // For 4000x3000 to 720x540 it stops at 4, which decodes about 1000x750.
        while (width * options.inSampleSize * 2 <= srcWidth && height * options.inSampleSize * 2 <= srcHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(uri, options);
        if (bitmap == null) {
            return null;
        }
        // inSampleSize only takes powers of two, so an exact resize to the target is usually still
        // needed.
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, quality, out);
        byte[] bytes = out.toByteArray();
        // A file is written only when a directory was set. A null fileName uses the current time
        // in milliseconds, and formats other than PNG and JPEG get .webp.
        if (destinationDirectoryPath != null) {
            String extension = compressFormat == Bitmap.CompressFormat.PNG ? ".png" : compressFormat == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
            File file = new File(destinationDirectoryPath, (fileName == null ? String.valueOf(System.currentTimeMillis()) : fileName) + extension);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(bytes);
            } catch (IOException ignored) {
                // 只是缓存副本，写入失败不影响返回的图片
            }
        }
        // Decoding the encoded bytes returns the image as it looks after lossy compression, not
        // the bitmap from before encoding.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Opens a fresh stream on each call, which is why the bounds pass and the pixel pass each
     * reopen the Uri; read or permission errors yield null.
     */
    private Bitmap decode(Uri uri, BitmapFactory.Options options) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults are at most 720x960, quality 80, JPEG output, and no file written.
         */
        private int maxWidth = 720;
        private int maxHeight = 960;
        private int quality = 80;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        private String fileName;
        private String destinationDirectoryPath;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxSize(int maxWidth, int maxHeight) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            return this;
        }

        /**
         * Passed to Bitmap.compress, which expects 0 to 100 and ignores it for PNG.
         */
        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            this.compressFormat = compressFormat;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            this.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}
