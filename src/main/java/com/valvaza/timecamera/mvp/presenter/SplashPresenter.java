/*
 * Acts as a gate on the launch screen. If the compliance flag is already saved, it goes straight
 * to MainActivity. Otherwise it shows the agreement dialog; a refusal there shows a second dialog,
 * and a refusal of that one closes the screen. Accepting either dialog calls agree(), which saves
 * the flags, initialises the SDK and then opens the main screen.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valvaza.timecamera.app.AppLifecyclesImpl;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.mvp.contract.SplashContract;
import com.valvaza.timecamera.mvp.ui.activity.MainActivity;
import com.valvaza.timecamera.mvp.ui.widget.AgainDialog;
import com.valvaza.timecamera.mvp.ui.widget.AgreementDialog;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 未同意隐私协议时先弹出协议，同意后才初始化SDK并进入首页
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Once this flag has been saved as true, later launches show neither dialog and go
        // directly to the main screen.
        if (SpManager.getIsCompliance(mApplication)) {
            toMain();
            return;
        }
        AgreementDialog.showLoading(mRootView.getActivity(), new AgreementDialog.OnClick() {
            @Override
            public void onDisAgree() {
                // Each dialog is dismissed before its follow-up action runs, so the next dialog or
                // screen is not stacked on top of it.
                AgreementDialog.stopLoading();
                showAgainTip();
            }

            @Override
            public void onAgree() {
                AgreementDialog.stopLoading();
                agree();
            }
        });
    }

    /**
     * 再次提示协议，仍不同意则退出应用
     */
    private void showAgainTip() {
        AgainDialog.showLoading(mRootView.getActivity(), new AgainDialog.OnClick() {
            @Override
            public void onDisAgree() {
                AgainDialog.stopLoading();
                // A second refusal finishes the screen without saving any flag, so the agreement
                // dialog appears again on the next launch.
                mRootView.killMyself();
            }

            @Override
            public void onAgree() {
                AgainDialog.stopLoading();
                agree();
            }
        });
    }

    private void agree() {
        // Both flags are stored before initSDK is called. In the code shown, initSDK is reached
        // only through this method, so the SDK starts only after one of the two dialogs has been
        // accepted.
        SpManager.setIsCompliance(mApplication, true);
        SpManager.setNoFirstRun(mApplication, true);
        AppLifecyclesImpl.initSDK(mApplication);
        toMain();
    }

    private void toMain() {
        Activity activity = mRootView.getActivity();
        // The main screen is started before killMyself runs, so the splash screen closes only
        // after the next activity has been launched.
        activity.startActivity(new Intent(activity, MainActivity.class));
        mRootView.killMyself();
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
