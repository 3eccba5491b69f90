/*
 * Runs the puzzle editing screen as the view half of a presenter pair. Dagger supplies mPresenter,
 * and initData prepares the output folder and toolbar before asking the presenter to build the
 * puzzle. The presenter answers through the contract methods: imagesShow fills editPuzzleRl with
 * image views, and changeImageLocate turns a drop point into an index swap request.
 * getEditPuzzleRl, getPuzzleBottomRv and getActivity give the presenter the views it works on. A
 * vertical swipe on bottomLl opens or closes the hideLl panel together with maskView and the tip
 * text, and the right toolbar button hands editPuzzleRl to the presenter to be saved.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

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
import com.valvaza.timecamera.di.component.DaggerPuzzleEditComponent;
import com.valvaza.timecamera.mvp.contract.PuzzleEditContract;
import com.valvaza.timecamera.mvp.presenter.PuzzleEditPresenter;

import java.util.List;

public class PuzzleEditActivity extends BaseActivity<PuzzleEditPresenter> implements PuzzleEditContract.View {
    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbarRightTv)
    TextView toolbarRightTv;
    @BindView(R.id.editPuzzleRl)
    RelativeLayout editPuzzleRl;
    @BindView(R.id.bottomLl)
    LinearLayout bottomLl;
    @BindView(R.id.hideLl)
    LinearLayout hideLl;
    @BindView(R.id.puzzleBottomRv)
    RecyclerView puzzleBottomRv;
    @BindView(R.id.maskView)
    View maskView;
    @BindView(R.id.placeholderLl)
    LinearLayout placeholderLl;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.puzzleBottomTipTv)
    TextView puzzleBottomTipTv;

    private int width;
    private int height;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPuzzleEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_puzzle_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.fillStatus(this, placeholderLl);
        // The puzzle folder is created up front so that a later save through mPresenter.saveImg
        // has a directory to write into.
        FileUtil.createFolder(FileConstants.ADDRESS_PUZZLE);
        toolbarTitleTv.setText(R.string.puzzle_title);
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText(R.string.puzzle_complete);
        setGestureListener();
        mPresenter.initView();
        mPresenter.setPathList();
        mPresenter.addPuzzleImg();
    }

    //手势监听，监听上下滑动
    private float mPosX;
    private float mPosY;
    private float mCurPosX;
    private float mCurPosY;

    /**
     * Handles vertical swipes on the bottom bar. On release, a drag of more than 25 px down closes
     * the panel and more than 25 px up opens it. A drag of 25 px or less does nothing. For
     * example, down at y=300 and up at y=340 gives +40, so closeBottom runs. mCurPosY starts at the
     * down point and follows ACTION_MOVE, so a tap without movement does nothing.
     */
    private void setGestureListener() {
        // The listener returns true for every event, so it consumes ACTION_DOWN; without that,
        // Android would not send the later MOVE and UP events that the swipe check needs.
        bottomLl.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mPosX = event.getX();
                    mPosY = event.getY();
                    mCurPosX = mPosX;
                    mCurPosY = mPosY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    mCurPosX = event.getX();
                    mCurPosY = event.getY();
                    break;
                case MotionEvent.ACTION_UP: {
                    if (mCurPosY - mPosY > 0
                            && (Math.abs(mCurPosY - mPosY) > 25)) {
                        //向下滑动
                        closeBottom();
                    } else if (mCurPosY - mPosY < 0
                            && (Math.abs(mCurPosY - mPosY) > 25)) {
                        //向上滑动
                        openBottom();
                    }
                    break;
                }
                default:
                    break;
            }

            return true;
        });
    }

    @Override
    public void closeBottom() {
        // Hides the mask straight away, while the panel shrinks through the animation. Setting
        // hideLl's final visibility is left to AnimUtils.collapse.
        maskView.setVisibility(View.GONE);
        puzzleBottomTipTv.setText(R.string.puzzle_bottom_open_tip);
        AnimUtils.collapse(hideLl);
    }

    @Override
    public void openBottom() {
        // hideLl is made VISIBLE before the expand animation starts, so the growth to 100dp
        // (converted to pixels for this screen) can be seen. The mask is shown together with the
        // panel.
        hideLl.setVisibility(View.VISIBLE);
        maskView.setVisibility(View.VISIBLE);
        puzzleBottomTipTv.setText(R.string.puzzle_bottom_close_tip);
        AnimUtils.expand(hideLl, ArmsUtils.dip2px(this, 100));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before the snackbar is reached.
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

    @OnClick({R.id.toolbarBackIv, R.id.toolbarRightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.toolbarRightTv:
                mPresenter.saveImg(editPuzzleRl);
                break;
        }
    }

    @Override
    public void imagesShow(List<View> imgs, List<RelativeLayout.LayoutParams> params) {
        // Clearing first means repeated calls replace the puzzle rather than stack views onto it.
        // imgs and params are paired by index, so params needs at least imgs.size() entries or
        // get(i) throws.
        editPuzzleRl.removeAllViews();
        for (int i = 0; i < imgs.size(); i++) {
            editPuzzleRl.addView(imgs.get(i), params.get(i));
        }
    }

    @Override
    public void changeImageLocate(int viewX, int viewY, View touchView, View targetView) {
        // Looks up the dragged view's index, then tests each child except the last one to see
        // whether it contains the drop point. Every hit calls updateImageData(start, i). For
        // example, if the view at index 0 is dropped on a point inside child 2, the call is
        // updateImageData(0, 2). A point that falls inside several children triggers one call for
        // each.
        int start = mPresenter.getIndexInParent(editPuzzleRl, touchView);
        for (int i = 0; i < editPuzzleRl.getChildCount() - 1; i++) {
            if (mPresenter.isTouchPointInView(editPuzzleRl.getChildAt(i), viewX, viewY)) {
                mPresenter.updateImageData(start, i);
            }
        }
    }

    @Override
    public RelativeLayout getEditPuzzleRl() {
        return editPuzzleRl;
    }

    @Override
    public RecyclerView getPuzzleBottomRv() {
        return puzzleBottomRv;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
