/*
 * Home screen hosting two fragment pages in mainFl, TrackFragment at position 0 and MineFragment
 * at 1, switched by the home and mine buttons. The chosen page is shown and the others are hidden
 * rather than removed, so each keeps its views and state. The camera button goes through
 * RxPermissionsUtils.camera with CameraActivity, the separation button defers to the presenter,
 * and the puzzle button opens PuzzleActivity directly.
 */
package com.valvaza.timecamera.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.di.component.DaggerMainComponent;
import com.valvaza.timecamera.mvp.contract.MainContract;
import com.valvaza.timecamera.app.utils.RxPermissionsUtils;
import com.valvaza.timecamera.mvp.presenter.MainPresenter;
import com.valvaza.timecamera.mvp.ui.activity.camera.CameraActivity;
import com.valvaza.timecamera.mvp.ui.activity.comm.PuzzleActivity;
import com.valvaza.timecamera.mvp.ui.fragment.MineFragment;
import com.valvaza.timecamera.mvp.ui.fragment.TrackFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：mainFl中切换各个页面
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    /**
     * The list index is the position argument of showFragment, so the order of the adds in
     * initData fixes which button shows which page.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fragments.add(TrackFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        showFragment(0);
        findViewById(R.id.homeTv).setOnClickListener(v -> showFragment(0));
        findViewById(R.id.mineTv).setOnClickListener(v -> showFragment(1));
        findViewById(R.id.cameraTv).setOnClickListener(v -> RxPermissionsUtils.camera(this, CameraActivity.class));
        findViewById(R.id.separationPicTv).setOnClickListener(v -> mPresenter.toSeparationPic());
        findViewById(R.id.puzzleTv).setOnClickListener(v -> ArmsUtils.startActivity(this, PuzzleActivity.class));
    }

    /**
     * 显示第position个页面，其它页面隐藏但保留；没有该页面时不切换
     */
    public void showFragment(int position) {
        // Out of range positions return before any transaction starts, e.g. showFragment(2) with
        // two pages changes nothing.
        if (position < 0 || position >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == position) {
                // Pages are added on first selection only, so MineFragment is not attached until
                // the mine button is first pressed.
                if (!fragment.isAdded()) {
                    transaction.add(R.id.mainFl, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // commitAllowingStateLoss lets a switch go through even after the Activity state is saved,
        // at the cost that such a switch may be lost if the state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }
}
