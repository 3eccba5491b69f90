/*
 * Shows a watermarked picture ready to share. initData reads the file path stored under
 * "waterSharePath", loads it into the image view with Glide and shows it as text. A share click
 * sends this activity, a target key and that path to the presenter's originalShareImage. The back
 * arrow closes only this screen, while the back-to-main text also finishes the activity held in
 * WaterMaskActivity's static mActivity field when that field is set. Dagger injects the presenter
 * in setupActivityComponent.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.utils.StatusBarUtils;
import com.valvaza.timecamera.di.component.DaggerShareWaterPicComponent;
import com.valvaza.timecamera.mvp.contract.ShareWaterPicContract;
import com.valvaza.timecamera.mvp.presenter.ShareWaterPicPresenter;

public class ShareWaterPicActivity extends BaseActivity<ShareWaterPicPresenter> implements ShareWaterPicContract.View {

    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.shareIv)
    ImageView shareIv;
    @BindView(R.id.backMainTv)
    TextView backMainTv;
    @BindView(R.id.shareQQIv)
    ImageView shareQQIv;
    @BindView(R.id.shareWeChatIv)
    ImageView shareWeChatIv;
    @BindView(R.id.shareSinaIv)
    ImageView shareSinaIv;
    @BindView(R.id.addressTv)
    TextView addressTv;

    /**
     * Holds the path taken from the launching intent. It is null when the extra is missing and is
     * passed on unchanged to Glide, the text view and the presenter.
     */
    private String picPath;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShareWaterPicComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_water_pic;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The status bar is made white before the content is filled in.
        StatusBarUtils.setStatusBarColor(ShareWaterPicActivity.this, Color.WHITE);
        toolbarTitleTv.setText(R.string.water_share_title);
        Intent intent = getIntent();
        // Whatever starts this activity must write the path under exactly this key.
        picPath = intent.getStringExtra("waterSharePath");
        Glide.with(ShareWaterPicActivity.this).load(picPath).into(shareIv);
        addressTv.setText(picPath);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.toolbarBackIv, R.id.backMainTv, R.id.shareQQIv, R.id.shareSinaIv, R.id.shareWeChatIv
    })
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. The share cases differ only in the key, such as
        // "shareQQ", and all of them send the stored picPath.
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.backMainTv:
                // The static reference may be null, so it is checked before finish. Closing it
                // along with this screen takes down both screens in one tap.
                if (WaterMaskActivity.mActivity != null) {
                    WaterMaskActivity.mActivity.finish();
                }
                killMyself();
                break;
            case R.id.shareQQIv:
                mPresenter.originalShareImage(ShareWaterPicActivity.this, "shareQQ", picPath);
                break;
            case R.id.shareWeChatIv:
                mPresenter.originalShareImage(ShareWaterPicActivity.this, "shareWeChat", picPath);
                break;
            case R.id.shareSinaIv:
                mPresenter.originalShareImage(ShareWaterPicActivity.this, "shareSina", picPath);
                break;
            default:
                break;
        }
    }
}
