/*
 * Work report screen. actionStart puts the chosen LocalMedia list into an extra, and initData
 * passes it to the presenter, which draws the report into the ImgMosaicView returned by getView.
 * Buttons ask the presenter to switch between the BasePicDraw SINGLE, DOUBLE and JIUGONGGE layouts
 * or to save. Three child results come back through onActivityResult and are each routed to their
 * own presenter method: header edits (request 801, result 802), image crops (the CropImage request
 * code with RESULT_OK) and an image list (request 501, result 502).
 */
package com.valvaza.timecamera.mvp.ui.activity.work_report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.entity.LocalMedia;
import com.theartofdev.edmodo.cropper.CropImage;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.di.component.DaggerWorkReportComponent;
import com.valvaza.timecamera.mvp.contract.WorkReportContract;
import com.valvaza.timecamera.mvp.model.entity.work_report.BasePicDraw;
import com.valvaza.timecamera.mvp.model.entity.work_report.ImageData;
import com.valvaza.timecamera.mvp.model.entity.work_report.ImgHeadInfo;
import com.valvaza.timecamera.mvp.presenter.WorkReportPresenter;
import com.valvaza.timecamera.mvp.ui.widget.ImgMosaicView;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作汇报：头部信息加图片拼接，可切换单图、双图、九宫格布局并保存
 */
public class WorkReportActivity extends BaseActivity<WorkReportPresenter> implements WorkReportContract.View {

    /**
     * The same key is written by actionStart and read by initData.
     */
    private static final String INTENT_SELECT_LIST = "workReport_carry_selectList";
    /**
     * Request code for WorkHeadEditActivity; its result is only used when the result code is 802.
     */
    private static final int REQUEST_HEAD_INFO = 801;

    private ImgMosaicView imgMosaicView;

    public static void actionStart(Activity activity, List<LocalMedia> selectList) {
        Intent intent = new Intent(activity, WorkReportActivity.class);
        // Copied into an ArrayList because putParcelableArrayListExtra takes only that type; a
        // null selectList throws NullPointerException in the copy.
        intent.putParcelableArrayListExtra(INTENT_SELECT_LIST, new ArrayList<>(selectList));
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWorkReportComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_work_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbarTitleTv)).setText(R.string.work_report_title);
        findViewById(R.id.toolbarBackIv).setOnClickListener(v -> killMyself());
        imgMosaicView = findViewById(R.id.imgMosaicView);
        // 点击头部 编辑标题、汇报人、日期
        imgMosaicView.setOnClickHeadListener(imgHeadInfo -> {
            Intent intent = new Intent(this, WorkHeadEditActivity.class);
            intent.putExtra("imgHeadInfo", imgHeadInfo);
            startActivityForResult(intent, REQUEST_HEAD_INFO);
        });
        findViewById(R.id.singleRowTv).setOnClickListener(v -> mPresenter.switchPicLayoutMode(BasePicDraw.SINGLE));
        findViewById(R.id.doubleRowTv).setOnClickListener(v -> mPresenter.switchPicLayoutMode(BasePicDraw.DOUBLE));
        findViewById(R.id.nineGridTv).setOnClickListener(v -> mPresenter.switchPicLayoutMode(BasePicDraw.JIUGONGGE));
        findViewById(R.id.saveTv).setOnClickListener(v -> mPresenter.save());
        List<LocalMedia> selectList = getIntent().getParcelableArrayListExtra(INTENT_SELECT_LIST);
        // If the activity was started without actionStart, the extra is missing and the presenter
        // receives null.
        mPresenter.initData(selectList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below reads extras from data, so results without an intent (for example, a
        // cancelled screen) are dropped before the codes are checked.
        if (data == null) {
            return;
        }
        // 501 and 502 are literal codes that the launching screen and this branch must agree on;
        // the edited list comes back under "returnPicMosaic_Carry_imgDataList", a key different
        // from the one WorkRemarkActivity reads.
        if (requestCode == 501 && resultCode == 502) {
            List<ImageData> imgDataList = data.getParcelableArrayListExtra("returnPicMosaic_Carry_imgDataList");
            mPresenter.replaceImgListAndReDraw(imgDataList);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            // CropImage.getActivityResult unpacks the crop library's result from data, and getUri
            // gives the cropped image's location.
            mPresenter.resultCrop(CropImage.getActivityResult(data).getUri());
        } else if (requestCode == REQUEST_HEAD_INFO && resultCode == 802) {
            // The returned header replaces the shown one only when WorkHeadEditActivity finished
            // with result code 802.
            mPresenter.editHeadInfoResult((ImgHeadInfo) data.getSerializableExtra("imgHeadInfo"));
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public ImgMosaicView getView() {
        // Returns the mosaic widget the presenter draws into, not the activity's root view.
        return imgMosaicView;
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
