/*
 * Keeps the context passed to init() behind a weak reference and hands out its application
 * context; init() must run before getContext(), which otherwise throws IllegalArgumentException.
 */
package com.valvaza.timecamera.app.utils;

import android.content.Context;

import java.lang.ref.WeakReference;

public class BaseUtils {

    private static final String ERROR_INIT = "Initialize BaseUtils with invoke init()";
    private static WeakReference<Context> mWeakReferenceContext;

    //初始化utils
    public static void init(Context context){
        BaseUtils.mWeakReferenceContext = new WeakReference<>(context);
    }

    //get Application Context
    public static Context getContext(){
        if (mWeakReferenceContext == null)
            throw new IllegalArgumentException(ERROR_INIT);
        return mWeakReferenceContext.get().getApplicationContext();
    }

}
