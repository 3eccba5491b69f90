/*
 * Screen for editing remarks on a work report's image list. The images arrive in the
 * "toPicMosaicRemark_carry_imgDataList" extra, are copied, and go to the presenter, which supplies
 * the list adapter through setAdapter and saves when the save text is tapped. The save button's
 * visibility also records whether a remark is being typed: the presenter hides it through
 * hideBottomSaveBtn, and a back press shows it again before the screen is allowed to close.
 */
package com.valvaza.timecamera.mvp.ui.activity.work_report;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.di.component.DaggerWorkRemarkComponent;
import com.valvaza.timecamera.mvp.contract.WorkRemarkContract;
import com.valvaza.timecamera.mvp.model.entity.work_report.ImageData;
import com.valvaza.timecamera.mvp.presenter.WorkRemarkPresenter;

import java.util.ArrayList;

/**
 * 图片备注：调整顺序、删除、插入图片、填写备注，保存后交回工作汇报
 */
public class WorkRemarkActivity extends BaseActivity<WorkRemarkPresenter> implements WorkRemarkContract.View {

    private RecyclerView remarkRv;
    private View saveTv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWorkRemarkComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_work_remark;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbarTitleTv)).setText(R.string.work_remark_title);
        findViewById(R.id.toolbarBackIv).setOnClickListener(v -> killMyself());
        remarkRv = findViewById(R.id.remarkRv);
        saveTv = findViewById(R.id.saveTv);
        saveTv.setOnClickListener(v -> mPresenter.saveRemark());
        // The extra must be present, because the ArrayList copy constructor below throws
        // NullPointerException on null.
        ArrayList<ImageData> picList = getIntent().getParcelableArrayListExtra("toPicMosaicRemark_carry_imgDataList");
        // 在本进程内启动时拿到的是调用方的列表本身，复制一份，保存时才交回
        mPresenter.init(new ArrayList<>(picList));
    }

    /**
     * 输入备注时隐藏了保存按钮，返回先收起输入、显示保存按钮
     */
    @Override
    public void onBackPressed() {
        // Any state other than VISIBLE counts as editing. The first back press clears focus from
        // the list and shows the save button again, and only a second back press reaches super and
        // closes the screen.
        if (saveTv.getVisibility() != View.VISIBLE) {
            remarkRv.clearFocus();
            saveTv.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void hideBottomSaveBtn() {
        // GONE rather than INVISIBLE, so the button also frees its space; onBackPressed only
        // checks that it is not VISIBLE.
        saveTv.setVisibility(View.GONE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Nothing is shown until the presenter calls this, and each call replaces both the layout
        // manager and the adapter.
        remarkRv.setLayoutManager(new LinearLayoutManager(this));
        remarkRv.setAdapter(adapter);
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
