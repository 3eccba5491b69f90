/*
 * Shows the photo-print order page in a WebView and exposes a JavaScript bridge called "android"
 * so the page can pass an order JSON string to the presenter on the main thread.
 * setupActivityComponent injects the presenter through the generated Dagger component. The
 * presenter can switch the Alipay option through showAi. That value is kept in showAliPay and sent
 * to the page again after each page load, so the page gets the latest value even if showAi ran
 * before its script existed.
 */
package com.valvaza.timecamera.mvp.ui.activity.print;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.GlobalConfiguration;
import com.valvaza.timecamera.di.component.DaggerAlbumPrintH5Component;
import com.valvaza.timecamera.mvp.contract.AlbumPrintH5Contract;
import com.valvaza.timecamera.mvp.model.api.Api;
import com.valvaza.timecamera.mvp.presenter.AlbumPrintH5Presenter;

import okhttp3.HttpUrl;

/**
 * 照片冲印：服务端的H5页面下单，页面通过android.setPayParam(订单json)交给App支付
 */
public class AlbumPrintH5Activity extends BaseActivity<AlbumPrintH5Presenter> implements AlbumPrintH5Contract.View {

    /**
     * Built by string concatenation; at load time HttpUrl.get parses it and throws
     * IllegalArgumentException if the combined string is not a valid http or https URL.
     */
    public static final String PRINT_URL = Api.API6 + "files/print.html";

    private WebView webView;
    /**
     * Defaults to true, so the page is told to show Alipay unless the presenter calls
     * showAi(false).
     */
    private boolean showAliPay = true;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAlbumPrintH5Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_album_print_h5;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.toolbarBackIv).setOnClickListener(v -> killMyself());
        ((android.widget.TextView) findViewById(R.id.toolbarTitleTv)).setText(R.string.album_print_title);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Only methods marked @JavascriptInterface on the bridge object can be called from the
        // page.
        webView.addJavascriptInterface(new PrintBridge(), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Sends the stored value again because a showAi call made before this page's
                // script had loaded reached no page function.
                showAi(showAliPay);
            }
        });
        // The parsed print URL goes through GlobalConfiguration.apiUrl before loading, and the
        // result's string form is what the WebView requests.
        webView.loadUrl(GlobalConfiguration.apiUrl(HttpUrl.get(PRINT_URL)).toString());
    }

    /**
     * 页面是否显示支付宝支付
     */
    @Override
    public void showAi(boolean isDiscplay) {
        showAliPay = isDiscplay;
        // Calls the page function only when the page defines it, so an early call evaluates to
        // undefined instead of raising a script error; the boolean is inlined as a literal, e.g.
        // "window.showAliPay && showAliPay(false)". Needs webView, which initData assigns.
        webView.evaluateJavascript("window.showAliPay && showAliPay(" + isDiscplay + ")", null);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws NullPointerException here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * 页面调用的方法在后台线程执行，转到主线程交给presenter
     */
    private class PrintBridge {
        @JavascriptInterface
        public void setPayParam(String orderJson) {
            // Posts to the main thread and skips the order while mPresenter is null.
            runOnUiThread(() -> {
                if (mPresenter != null) {
                    mPresenter.setPayParam(orderJson);
                }
            });
        }
    }
}
