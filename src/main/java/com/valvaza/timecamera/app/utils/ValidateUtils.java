/*
 * Null-tolerant checks: strings become empty instead of null, and a collection counts as present
 * only when it is non-null and non-empty, with isNull as its exact negation.
 */
package com.valvaza.timecamera.app.utils;

import java.util.Collection;

/**
 * 判空工具类
 */
public class ValidateUtils {

    /**
     * null转为空字符串
     */
    public static String getStr(String str) {
        return str == null ? "" : str;
    }

    public static boolean isNotNull(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static boolean isNull(Collection<?> collection) {
        return !isNotNull(collection);
    }
}
