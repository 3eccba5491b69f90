/*
 * Reads trimmed EditText text and opens input streams for images or videos given as a path or a
 * URI. Both methods return null instead of throwing for blank input or an unsupported scheme;
 * getInputStream throws only the FileNotFoundException raised while opening.
 */
package com.valvaza.timecamera.app.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.EditText;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class CommonUtils {

    public static String getEtValue(EditText editText){
        // A null view, an empty field and a whitespace-only field all give null, so callers need
        // only one null check.
        if(editText != null){
            String value = editText.getText().toString().trim();
            if("".equals(value)){
                return null;
            }
            return value;
        }
        return null;
    }

    /**
     * 获得图片/视频输入流
     */
    public static InputStream getInputStream(Context context, String uri) throws FileNotFoundException {

        // A plain file path is tried first, then file: and content: URIs. Any other scheme, or no
        // scheme, returns null.
        if (FileUtil.isFile(uri))
            return new FileInputStream(uri);

        Uri mUri = Uri.parse(uri);
        String scheme = mUri.getScheme();

        if ("file".equals(scheme)) {
            File file = new File(mUri.getPath());
            return new FileInputStream(file);
        }

        if ("content".equals(scheme)) {
            // A content: URI is opened through the context's ContentResolver, so it needs no file
            // path.
            return context.getContentResolver().openInputStream(mUri);
        }

        return null;
    }

}
