/*
 * Screen for editing a work report's header. It takes the ImgHeadInfo passed in the "imgHeadInfo"
 * extra and hands it to the presenter. The presenter then installs the list through setAdapter and
 * does the saving when the save text is tapped.
 */
package com.valvaza.timecamera.mvp.ui.activity.work_report;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.di.component.DaggerWorkHeadEditComponent;
import com.valvaza.timecamera.mvp.contract.WorkHeadEditContract;
import com.valvaza.timecamera.mvp.model.entity.work_report.ImgHeadInfo;
import com.valvaza.timecamera.mvp.presenter.WorkHeadEditPresenter;

/**
 * 编辑工作汇报头部：标题、汇报人、日期
 */
public class WorkHeadEditActivity extends BaseActivity<WorkHeadEditPresenter> implements WorkHeadEditContract.View {

    private RecyclerView headItemRv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWorkHeadEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_work_head_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbarTitleTv)).setText(R.string.work_head_edit_title);
        findViewById(R.id.toolbarBackIv).setOnClickListener(v -> killMyself());
        // mPresenter is dereferenced at click time, not when the listener is set.
        findViewById(R.id.saveTv).setOnClickListener(v -> mPresenter.saveContent());
        headItemRv = findViewById(R.id.headItemRv);
        // The key matches the one WorkReportActivity uses when it starts this screen; if the extra
        // is absent, the cast passes null to the presenter.
        mPresenter.init((ImgHeadInfo) getIntent().getSerializableExtra("imgHeadInfo"));
    }

    @Override
    public void setAdapter(RecyclerView.Adapter workHeadItemAdapter) {
        // The list stays empty until the presenter calls setAdapter, and each call installs a
        // fresh LinearLayoutManager together with the adapter.
        headItemRv.setLayoutManager(new LinearLayoutManager(this));
        headItemRv.setAdapter(workHeadItemAdapter);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(String message) {
        // Null messages throw NullPointerException instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
