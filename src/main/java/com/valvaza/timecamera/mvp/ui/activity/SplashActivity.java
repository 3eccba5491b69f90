/*
 * Launch screen that only inflates its layout, gets its presenter injected, and hands the splashFl
 * container and itself to the presenter through the view contract. The launch flow itself is not
 * driven from this class.
 */
package com.valvaza.timecamera.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.di.component.DaggerSplashComponent;
import com.valvaza.timecamera.mvp.contract.SplashContract;
import com.valvaza.timecamera.mvp.presenter.SplashPresenter;

/**
 * 启动页：首次启动先同意隐私协议
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    private FrameLayout splashFl;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        splashFl = findViewById(R.id.splashFl);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public FrameLayout getSplashFl() {
        // Null until initData has run, since splashFl is assigned only there.
        return splashFl;
    }

    @Override
    public Activity getActivity() {
        // Returns this Activity itself, so the presenter can use it as its Activity.
        return this;
    }
}
