/*
 * Shows a finished puzzle image ready to share. actionStart puts a file path into the intent under
 * "puzzleSharePath". initData reads the path back, loads it into the image view with Glide and
 * prints it in the address text. The path is kept in picPath and sent, together with a target key,
 * to the presenter's originalShareImage when one of three share buttons is clicked. Dagger
 * supplies the presenter in setupActivityComponent, and the back arrow and the back-to-main text
 * both finish the activity.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.app.Activity;
import android.content.Context;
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
import com.valvaza.timecamera.di.component.DaggerSharePuzzleComponent;
import com.valvaza.timecamera.mvp.contract.SharePuzzleContract;
import com.valvaza.timecamera.mvp.presenter.SharePuzzlePresenter;

public class SharePuzzleActivity extends BaseActivity<SharePuzzlePresenter> implements SharePuzzleContract.View {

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
     * Holds the path read in initData. It is null if the intent lacked the extra, and it is still
     * passed on as is to Glide, the address text and the presenter.
     */
    private String picPath;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSharePuzzleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_puzzle;
    }

    /**
     * The given context only names the target class for the intent. The launch itself goes through
     * ArmsUtils.
     */
    public static void actionStart(Context context, String path) {
        Intent intent = new Intent(context, SharePuzzleActivity.class);
        // This key must match the one initData reads. Renaming either side silently leaves picPath
        // null.
        intent.putExtra("puzzleSharePath", path);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The status bar is turned white before the title and the image are filled in.
        StatusBarUtils.setStatusBarColor(SharePuzzleActivity.this, Color.WHITE);
        toolbarTitleTv.setText(R.string.puzzle_share_title);
        Intent intent = getIntent();
        picPath = intent.getStringExtra("puzzleSharePath");
        // Glide ties the load to this activity, so the request follows its lifecycle.
        Glide.with(SharePuzzleActivity.this).load(picPath).into(shareIv);
        // The raw path is shown as text, so the user sees where the image file is stored.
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
        // Each share case does nothing when no presenter was injected. Otherwise it sends this
        // activity, a key such as "shareWeChat" and the stored picPath.
        switch (view.getId()) {
            case R.id.toolbarBackIv:
            case R.id.backMainTv:
                killMyself();
                break;
            case R.id.shareQQIv:
                if (mPresenter != null) {
                    mPresenter.originalShareImage(SharePuzzleActivity.this, "shareQQ", picPath);
                }
                break;
            case R.id.shareWeChatIv:
                if (mPresenter != null) {
                    mPresenter.originalShareImage(SharePuzzleActivity.this, "shareWeChat", picPath);
                }
                break;
            case R.id.shareSinaIv:
                if (mPresenter != null) {
                    mPresenter.originalShareImage(SharePuzzleActivity.this, "shareSina", picPath);
                }
                break;
            default:
                break;
        }
    }
}
