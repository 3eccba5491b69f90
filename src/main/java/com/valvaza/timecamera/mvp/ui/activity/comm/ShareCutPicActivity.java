/*
 * Shows a screen for sharing cut images, built around a list of images, an address text and
 * buttons for three share targets. setupActivityComponent has Dagger inject the presenter, and
 * getCutImgRv and getAddressTv expose the list and the address text through the contract's View
 * interface. A click on a share button passes this activity and a target key to the presenter's
 * originalShareImage. The back arrow and the back-to-main text both just finish the activity. The
 * loading hooks are left empty.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.di.component.DaggerShareCutPicComponent;
import com.valvaza.timecamera.mvp.contract.ShareCutPicContract;
import com.valvaza.timecamera.mvp.presenter.ShareCutPicPresenter;

public class ShareCutPicActivity extends BaseActivity<ShareCutPicPresenter> implements ShareCutPicContract.View {

    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.cutImgRv)
    RecyclerView cutImgRv;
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

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShareCutPicComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout. Every id bound below must exist in it, because
        // the binding class looks each one up as required.
        return R.layout.activity_share_cut_pic;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the title is filled in here. The image list and the address text are left untouched
        // and handed out through the getters below.
        toolbarTitleTv.setText(R.string.share_cut_pic_title);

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

    /**
     * Returns the bound list, or null once unbind has cleared the field.
     */
    @Override
    public RecyclerView getCutImgRv() {
        return cutImgRv;
    }

    @Override
    public TextView getAddressTv() {
        return addressTv;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.toolbarBackIv, R.id.backMainTv, R.id.shareQQIv, R.id.shareSinaIv, R.id.shareWeChatIv
    })
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. The three share cases differ only in the key
        // string, so the QQ icon sends "shareQQ" and the Sina icon sends "shareSina". No picture
        // path goes with it, unlike the puzzle and watermark share screens.
        switch (view.getId()) {
            case R.id.toolbarBackIv:
            case R.id.backMainTv:
                killMyself();
                break;
            case R.id.shareQQIv:
                mPresenter.originalShareImage(ShareCutPicActivity.this, "shareQQ");
                break;
            case R.id.shareWeChatIv:
                mPresenter.originalShareImage(ShareCutPicActivity.this, "shareWeChat");
                break;
            case R.id.shareSinaIv:
                mPresenter.originalShareImage(ShareCutPicActivity.this, "shareSina");
                break;
            default:
                break;
        }
    }
}
