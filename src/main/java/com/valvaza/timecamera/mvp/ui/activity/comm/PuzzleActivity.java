/*
 * Shows puzzle entries in a RecyclerView wrapped in a MultiStateView, which switches between
 * loading, content and error. The presenter drives the screen through the contract view.
 * showLoading, hideLoading and loadError set the state, and getPuzzleRv and getActivity give the
 * presenter the list and a context. The back icon finishes the screen, tv_report asks the
 * presenter for the work report, and again_load shows loading and calls reqPuzzle.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.utils.StatusBarUtils;
import com.valvaza.timecamera.di.component.DaggerPuzzleComponent;
import com.valvaza.timecamera.mvp.contract.PuzzleContract;
import com.valvaza.timecamera.mvp.presenter.PuzzlePresenter;

/**
 * 拼图
 */
public class PuzzleActivity extends BaseActivity<PuzzlePresenter> implements PuzzleContract.View {

    @BindView(R.id.puzzleRv)
    RecyclerView puzzleRv;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_puzzle;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPuzzleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The status bar is painted white and the toolbar title is set from a string resource.
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        toolbarTitleTv.setText(R.string.puzzle_title);
    }

    @Override
    public void showLoading() {
        // These three methods only switch the MultiStateView state and leave the list's contents
        // untouched.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void loadError() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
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

    /**
     * One handler serves three views, dispatched by id. The presenter calls are skipped when it is
     * null.
     */
    @OnClick({R.id.toolbarBackIv, R.id.tv_report, R.id.again_load})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.tv_report:
                if (mPresenter != null) mPresenter.toWorkReport();
                break;
            case R.id.again_load:
                // Loading is shown before the request is made. The state then stays loading until
                // hideLoading or loadError is called.
                showLoading();
                if (mPresenter != null) mPresenter.reqPuzzle();
                break;
        }
    }

    /**
     * The presenter fills the list through this getter, since the activity sets no adapter itself.
     */
    @Override
    public RecyclerView getPuzzleRv() {
        return puzzleRv;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
