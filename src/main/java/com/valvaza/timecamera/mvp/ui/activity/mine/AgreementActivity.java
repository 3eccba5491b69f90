/*
 * Shows one of three policy pages in a WebView, choosing the toolbar title and the URL from string
 * resources based on two boolean Intent extras. The vip extra is checked before the agreement
 * extra, and with neither set the user agreement is shown. actionStart only sets the agreement
 * extra, so through it only the user agreement or the privacy page opens.
 */
package com.valvaza.timecamera.mvp.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.di.component.DaggerAgreementComponent;
import com.valvaza.timecamera.mvp.contract.AgreementContract;
import com.valvaza.timecamera.mvp.presenter.AgreementPresenter;

/**
 * 用户协议、隐私政策、会员协议
 */
public class AgreementActivity extends BaseActivity<AgreementPresenter> implements AgreementContract.View {

    private static final String INTENT_TO_AGREEMENT = "intent_to_agreement";
    /**
     * Read in initData but not written anywhere in this class, so a caller must put it into the
     * Intent itself to reach the vip page.
     */
    private static final String INTENT_TO_VIP_AGREEMENT = "intent_to_vip_agreement";

    /**
     * @param isAgreement true为用户协议，false为隐私政策
     */
    public static void actionStart(Context context, boolean isAgreement) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra(INTENT_TO_AGREEMENT, isAgreement);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAgreementComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView toolbarTitleTv = findViewById(R.id.toolbarTitleTv);
        WebView webView = findViewById(R.id.webView);
        findViewById(R.id.toolbarBackIv).setOnClickListener(v -> killMyself());
        // Checked first, so an Intent with both flags true shows the vip agreement.
        if (getIntent().getBooleanExtra(INTENT_TO_VIP_AGREEMENT, false)) {
            toolbarTitleTv.setText(R.string.vip_agreement_title);
            webView.loadUrl(getString(R.string.vip_agreement_url));
        } else if (getIntent().getBooleanExtra(INTENT_TO_AGREEMENT, true)) {
            toolbarTitleTv.setText(R.string.agreement_title);
            webView.loadUrl(getString(R.string.agreement_url));
        } else {
            toolbarTitleTv.setText(R.string.privacy_title);
            webView.loadUrl(getString(R.string.privacy_url));
        }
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
