/*
 * Shows a web page whose address arrives in the Intent. actionStart packs the address in, and
 * initData loads it into the WebView, wires the back arrow to finish, and copies each finished
 * page's title into the toolbar. The presenter is injected through DaggerAdWebComponent in
 * setupActivityComponent.
 */
package com.valvaza.timecamera.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.di.component.DaggerAdWebComponent;
import com.valvaza.timecamera.mvp.contract.AdWebContract;
import com.valvaza.timecamera.mvp.presenter.AdWebPresenter;

/**
 * 横幅广告的网页
 */
public class AdWebActivity extends BaseActivity<AdWebPresenter> implements AdWebContract.View {

    /**
     * Extra key written by actionStart and read in initData; both sides must use this same key.
     */
    private static final String INTENT_AD_WEB_URL = "adWebUrl";

    public static void actionStart(Context context, String url) {
        Intent intent = new Intent(context, AdWebActivity.class);
        intent.putExtra(INTENT_AD_WEB_URL, url);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAdWebComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Shares the agreement layout, which supplies the back arrow, title text view and WebView
        // looked up in initData.
        return R.layout.activity_agreement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.toolbarBackIv).setOnClickListener(v -> killMyself());
        WebView webView = findViewById(R.id.webView);
        TextView toolbarTitleTv = findViewById(R.id.toolbarTitleTv);
        // Setting a WebViewClient keeps followed links inside this WebView, and onPageFinished
        // retitles the toolbar after every page, including pages reached by links.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                toolbarTitleTv.setText(view.getTitle());
            }
        });
        webView.loadUrl(getIntent().getStringExtra(INTENT_AD_WEB_URL));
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
