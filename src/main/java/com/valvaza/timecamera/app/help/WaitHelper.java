/*
 * Holds one XPopup loading dialog in a static field so any screen can show it and delWait can
 * dismiss it later. A null activity shows nothing.
 */
package com.valvaza.timecamera.app.help;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class WaitHelper {

    private static BasePopupView sWait;

    public static void showWait(Activity activity, String msg){
        if (activity != null){
            sWait = new XPopup.Builder(activity).asLoading(msg).show();
        }
    }

    public static void showWait(Activity activity){
        if (activity != null){
            showWait(activity,"正在加载");
        }
    }


    public static void delWait(){
        if (sWait != null){
            sWait.dismiss();
            sWait = null;
        }
    }
}
