/*
 * Presenter for the about-us screen whose one action copies the stored user id to the clipboard
 * and confirms with a toast. Its four collaborators arrive by field injection after construction,
 * and onDestroy drops them.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.mvp.contract.AboutUsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AboutUsPresenter extends BasePresenter<AboutUsContract.Model, AboutUsContract.View> {
    /**
     * The fields are package-private so the members injector in this package can assign them
     * directly.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    AboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A null or empty id returns silently, with no clip and no toast; otherwise the id goes on the
     * clipboard as plain text labelled "Label". This uses mApplication, so it must run after
     * injection and before onDestroy.
     */
    public void copy() {
        ClipboardManager clipboard = (ClipboardManager) mApplication.getSystemService(mApplication.CLIPBOARD_SERVICE);
        String str = SpManager.getUserBean().getId();
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clipData = ClipData.newPlainText("Label", str);
        // 把数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clipData);
        ToastUtils.show(R.string.contact_us_copy);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
