/*
 * Lets the user cut one picture into a grid of 9, 6, 4 or 3 pieces. The path arrives as an intent
 * extra, and Glide loads it into the crop view and four preview thumbnails. Tapping a thumbnail
 * changes the grid count and frame ratio of the CropImageView. cropNum holds the chosen count and
 * picPath the source; the right toolbar button passes both to the presenter's cropImage, which
 * reaches the crop frame through getCropImageView.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.app.Activity;
import android.content.Intent;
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
import com.isseiaoki.simplecropview.CropImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.constants.FileConstants;
import com.valvaza.timecamera.app.utils.FileUtil;
import com.valvaza.timecamera.app.utils.StatusBarUtils;
import com.valvaza.timecamera.di.component.DaggerSeparationPicComponent;
import com.valvaza.timecamera.mvp.contract.SeparationPicContract;
import com.valvaza.timecamera.mvp.presenter.SeparationPicPresenter;

public class SeparationPicActivity extends BaseActivity<SeparationPicPresenter> implements SeparationPicContract.View {
    @BindView(R.id.previewNineIv)
    ImageView previewNineIv;
    @BindView(R.id.previewSixIv)
    ImageView previewSixIv;
    @BindView(R.id.previewFourIv)
    ImageView previewFourIv;
    @BindView(R.id.previewThreeIv)
    ImageView previewThreeIv;
    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbarRightTv)
    TextView toolbarRightTv;
    @BindView(R.id.cropImageView)
    CropImageView cropImageView;

    /**
     * The default of 9 matches setIsNumber(9) in initData. Pressing done without tapping a
     * thumbnail therefore crops into 9, and the two values must be changed together.
     */
    private int cropNum = 9;
    /**
     * initData overwrites this with the "selecteCutPath" extra; getStringExtra returns null when
     * that extra is missing.
     */
    private String picPath = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSeparationPicComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_separation_pic;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, false);
        // Both the cache and the output folders for cut pieces exist before any crop runs.
        FileUtil.createFolder(FileConstants.ADDRESS_CUT_CACHE);
        FileUtil.createFolder(FileConstants.ADDRESS_CUT_PIC);
        picPath = getIntent().getStringExtra("selecteCutPath");
        // The same path feeds the cropper and all four thumbnails, so each thumbnail previews the
        // grid on the actual picture.
        Glide.with(this).load(picPath).into(cropImageView);
        Glide.with(this).load(picPath).into(previewNineIv);
        Glide.with(this).load(picPath).into(previewSixIv);
        Glide.with(this).load(picPath).into(previewFourIv);
        Glide.with(this).load(picPath).into(previewThreeIv);
        // Guides are always drawn, and the overlay starts in the 9-cell mode that matches
        // cropNum's default.
        cropImageView.setGuideShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
        cropImageView.setMinFrameSizeInDp(1000);
        cropImageView.setGuideStrokeWeightInDp(6);
        cropImageView.setIsNumber(9);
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.previewNineIv, R.id.previewSixIv, R.id.previewFourIv, R.id.previewThreeIv, R.id.toolbarBackIv, R.id.toolbarRightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.previewNineIv:
                // Every grid case sets cropNum and setIsNumber to the same count, which keeps the
                // overlay and the count sent to cropImage in agreement.
                cropNum = 9;
                cropImageView.setIsNumber(9);
                cropImageView.setCustomRatio(1, 1);
                break;
            case R.id.previewSixIv:
                cropNum = 6;
                cropImageView.setIsNumber(6);
                // Both sides are converted by the same density, so the frame ratio stays close to
                // 328:228 on any screen; only the proportion matters here.
                cropImageView.setCustomRatio(ArmsUtils.dip2px(this, 328), ArmsUtils.dip2px(this, 228));
                break;
            case R.id.previewFourIv:
                cropNum = 4;
                cropImageView.setIsNumber(4);
                cropImageView.setCustomRatio(1, 1);
                break;
            case R.id.previewThreeIv:
                cropNum = 3;
                cropImageView.setIsNumber(3);
                // Only the three-piece case sets the guide mode again here; the other cases rely
                // on the mode set in initData.
                cropImageView.setGuideShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
                // Gives a wide strip of roughly 328:128 for three pieces, which is about 2.56
                // times as wide as it is tall.
                cropImageView.setCustomRatio(ArmsUtils.dip2px(this, 328), ArmsUtils.dip2px(this, 128));
                break;
            case R.id.toolbarRightTv:

                // Sends the source path and the current count; the crop rectangle itself is read
                // from cropImageView through getCropImageView.
                mPresenter.cropImage(picPath, cropNum);
                break;
        }
    }

    @Override
    public CropImageView getCropImageView() {
        return cropImageView;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
