/*
 * Shows pictures in a pager under a toolbar, with a bottom bar for share, delete, edit and
 * watermark. It is opened by one of two actionStart overloads, which pass either one path and date
 * or a list of PicInfoBean as extras. initData hands control to the presenter's initView. The
 * getters here expose the pager, number label, fragment manager and activity, and setPicPath
 * records which picture edit and watermark act on. An edit opens the image editor with request
 * code 100, and a modified result goes on to SharePuzzleActivity. A tap on a picture arrives at
 * onPicClick, which hides or restores both bars.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.constants.FileConstants;
import com.valvaza.timecamera.app.utils.AnimUtils;
import com.valvaza.timecamera.app.utils.FileUtil;
import com.valvaza.timecamera.app.utils.StatusBarUtils;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.di.component.DaggerPicPreviewComponent;
import com.valvaza.timecamera.mvp.contract.PicPreviewContract;
import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;
import com.valvaza.timecamera.mvp.presenter.PicPreviewPresenter;
import com.valvaza.timecamera.mvp.ui.fragment.PicSlideFragment;
import com.valvaza.timecamera.mvp.ui.widget.NoScrollViewPager;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 图片预览
 */
public class PicPreviewActivity extends BaseActivity<PicPreviewPresenter> implements PicPreviewContract.View, PicSlideFragment.OnPicClickListene {

    @BindView(R.id.picPreviewVp)
    NoScrollViewPager picPreviewVp;
    @BindView(R.id.numberTv)
    TextView numberTv;
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.ll_placeholder)
    LinearLayout llPlaceholder;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.ll_bottom_tools)
    LinearLayout llBottomTools;
    /**
     * Stays null until setPicPath is called, and edit and watermark pass it on unchanged.
     */
    private String picPath;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pic_preview;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPicPreviewComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Extras are keyed "picPreviewPath" and "picPreviewDate", and whatever reads them must use the
     * same keys.
     */
    public static void actionStart(Context context, String path, String date) {
        Intent intent = new Intent(context, PicPreviewActivity.class);
        intent.putExtra("picPreviewPath", path);
        intent.putExtra("picPreviewDate", date);
        ArmsUtils.startActivity(intent);
    }

    /**
     * The cast compiles for any List, but it throws ClassCastException at run time if the list's
     * class is not Serializable. ArrayList is Serializable.
     */
    public static void actionStart(Context context, List<PicInfoBean> picList) {
        Intent intent = new Intent(context, PicPreviewActivity.class);
        intent.putExtra("picPreviewList", (Serializable) picList);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        StatusBarUtils.fillStatus(this, llPlaceholder);

        // Every presenter call in this class is guarded, because mPresenter stays null if
        // injection did not run.
        if (mPresenter != null) {
            mPresenter.initView();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    /**
     * One handler serves all five views and switches on the clicked view's id. Share and delete go
     * through the presenter and are skipped when it is null.
     */
    @OnClick({R.id.backTv,  R.id.tv_share, R.id.tv_del, R.id.tv_edit, R.id.tv_water})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                killMyself();
                break;
            case R.id.tv_share:
                if (mPresenter != null) mPresenter.sharePic();
                break;
            case R.id.tv_edit:
                FileUtil.createFolder(FileConstants.ADDRESS_PIC_EDIT);
                // The name is the edit folder plus the current time in milliseconds, for example
                // 1234567890123.jpg, so each edit writes a new file. createFolder runs first so
                // that the folder exists.
                String outputPic = FileConstants.ADDRESS_PIC_EDIT + System.currentTimeMillis() + ".jpg";
                // Request code 100 must match the check in onActivityResult.
                EditImageActivity.start(this, picPath, outputPic, 100);
                break;
            case R.id.tv_water:
                WaterMaskActivity.actionStart(this, picPath);
                break;
            case R.id.tv_del:
                if (mPresenter != null) mPresenter.showDelPopup(getWindow().getDecorView());
                break;
        }
    }

    @Override
    public void onPicClick(boolean mVisible) {
        if (mVisible) {//隐藏
            AnimUtils.collapse(llToolbar);
            AnimUtils.with().moveToViewBottom(llBottomTools, 500);
        } else {//显示
            AnimUtils.expand(llToolbar, ArmsUtils.dip2px(this, 56) + StatusBarUtils.getStatusBarHeight(this));
            AnimUtils.with().bottomMoveToViewLocation(llBottomTools, 500);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 100 is handled. Cancels and other request codes do
        // nothing here.
        if (resultCode == RESULT_OK && requestCode == 100) {
            String newFilePath = data.getStringExtra("extra_output");
            // The image_is_edit flag defaults to false when missing. Unmodified pictures get a
            // toast instead of the share screen.
            boolean isModified = data.getBooleanExtra("image_is_edit", false);
            if (isModified) {
                SharePuzzleActivity.actionStart(PicPreviewActivity.this, newFilePath);
            } else {
                ToastUtils.show("图片未修改");
            }
        }
    }

    /**
     * These accessors let the presenter reach the pager, label and fragment manager without
     * touching the activity's fields directly.
     */
    @Override
    public NoScrollViewPager getPicPreviewVp() {
        return picPreviewVp;
    }

    @Override
    public TextView getNumberTv() {
        return numberTv;
    }

    @Override
    public FragmentManager getFragmentManagers() {
        return getSupportFragmentManager();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
