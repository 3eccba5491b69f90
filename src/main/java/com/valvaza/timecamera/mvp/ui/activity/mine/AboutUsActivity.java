/*
 * Fills its text views once in initData: the toolbar title, the version name read from the package
 * manager, and either the stored user's id or a no-user message. When there is no user id the copy
 * button is hidden; otherwise a tap hands the copy to the presenter. Nothing refreshes if the
 * stored user changes while the screen is open.
 */
package com.valvaza.timecamera.mvp.ui.activity.mine;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.di.component.DaggerAboutUsComponent;
import com.valvaza.timecamera.mvp.contract.AboutUsContract;
import com.valvaza.timecamera.mvp.model.entity.UserBean;
import com.valvaza.timecamera.mvp.presenter.AboutUsPresenter;

/**
 * 关于我们：应用名、版本号，登录后显示可复制的用户 id
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAboutUsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbarTitleTv)).setText(R.string.mine_about);
        findViewById(R.id.toolbarBackIv).setOnClickListener(v -> killMyself());
        // This stays as the default when the lookup below fails, so the version text view is still
        // set.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
            // 本应用总能查到自己的版本
        }
        ((TextView) findViewById(R.id.versionTv)).setText(getString(R.string.about_version, version));
        UserBean user = SpManager.getUserBean();
        TextView userIdTv = findViewById(R.id.userIdTv);
        // A stored user whose id is null or empty is treated the same as no stored user.
        if (user == null || TextUtils.isEmpty(user.getId())) {
            userIdTv.setText(R.string.about_no_user);
            findViewById(R.id.copyTv).setVisibility(android.view.View.GONE);
        } else {
            userIdTv.setText(getString(R.string.about_user_id, user.getId()));
        }
        // The listener is set in both branches, but a GONE view receives no taps, so only the
        // branch with a user id can reach mPresenter.copy().
        findViewById(R.id.copyTv).setOnClickListener(v -> mPresenter.copy());
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
