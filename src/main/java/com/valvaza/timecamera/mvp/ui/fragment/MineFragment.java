/*
 * Fragment for the "Mine" page. It finds its views, loads the cached UserBean from SpManager, asks
 * the presenter to fill in user info, and routes taps either to other activities or to presenter
 * popups. Sign-in state comes only from userBean's id; the presenter can replace the bean through
 * setUserBean and reaches the views through the getters. Sign-out and account deletion (log off)
 * share the popup_exit layout, and setIsLogoff tells the presenter which of the two was chosen.
 */
package com.valvaza.timecamera.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.di.component.DaggerMineComponent;
import com.valvaza.timecamera.mvp.contract.MineContract;
import com.valvaza.timecamera.mvp.model.entity.UserBean;
import com.valvaza.timecamera.mvp.presenter.MinePresenter;
import com.valvaza.timecamera.mvp.ui.activity.mine.AboutUsActivity;
import com.valvaza.timecamera.mvp.ui.activity.mine.AgreementActivity;
import com.valvaza.timecamera.mvp.ui.activity.mine.FeedbackActivity;
import com.valvaza.timecamera.mvp.ui.activity.mine.VipActivity;

/**
 * 我的：用户信息与登录、会员、反馈、关于、协议、分享、退出登录与注销
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    private ImageView avatarIv;
    private TextView userNameTv;
    private TextView userTipTv;
    private TextView signOutTv;
    /**
     * Null or without an id while signed out; set here from SpManager and later through
     * setUserBean.
     */
    private UserBean userBean;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Assumes the view returned by initView is already the fragment's view; getView returns
        // null before that.
        View root = getView();
        avatarIv = root.findViewById(R.id.avatarIv);
        userNameTv = root.findViewById(R.id.userNameTv);
        userTipTv = root.findViewById(R.id.userTipTv);
        signOutTv = root.findViewById(R.id.signOutTv);
        // Loaded before the listeners are set, so isSignedIn has a value from the first tap.
        userBean = SpManager.getUserBean();
        mPresenter.initUserInfo();
        // The background is chosen only here from the sign-in state at that moment; this method
        // does not change it later.
        signOutTv.setBackgroundResource(isSignedIn() ? R.drawable.rect_ec5b68_22 : R.drawable.rect_80ec5b68_22);
        // Shared by the avatar and the name; taps do nothing once the user is signed in.
        View.OnClickListener signIn = v -> {
            if (!isSignedIn()) {
                mPresenter.showLoginPopup(R.layout.popup_sign_in, root, true);
            }
        };
        avatarIv.setOnClickListener(signIn);
        userNameTv.setOnClickListener(signIn);
        root.findViewById(R.id.vipTv).setOnClickListener(v -> ArmsUtils.startActivity(getActivity(), VipActivity.class));
        root.findViewById(R.id.feedbackTv).setOnClickListener(v -> ArmsUtils.startActivity(getActivity(), FeedbackActivity.class));
        root.findViewById(R.id.aboutTv).setOnClickListener(v -> ArmsUtils.startActivity(getActivity(), AboutUsActivity.class));
        // true opens the agreement and false the privacy page, matching the agreementTv and
        // privacyTv ids.
        root.findViewById(R.id.agreementTv).setOnClickListener(v -> AgreementActivity.actionStart(getActivity(), true));
        root.findViewById(R.id.privacyTv).setOnClickListener(v -> AgreementActivity.actionStart(getActivity(), false));
        root.findViewById(R.id.shareTv).setOnClickListener(v -> mPresenter.appShare());
        // false means sign out and true means log off, both going through showExit.
        signOutTv.setOnClickListener(v -> showExit(false));
        root.findViewById(R.id.logoffTv).setOnClickListener(v -> showExit(true));
    }

    private boolean isSignedIn() {
        // TextUtils.isEmpty treats both null and "" as empty, so an id of either kind counts as
        // signed out.
        return userBean != null && !TextUtils.isEmpty(userBean.getId());
    }

    /**
     * 退出登录或注销账号前确认；未登录时先登录
     */
    private void showExit(boolean isLogoff) {
        // Signed-out users get the sign-in popup instead, and the logoff flag is left unchanged.
        if (!isSignedIn()) {
            mPresenter.showLoginPopup(R.layout.popup_sign_in, getView(), true);
            return;
        }
        // The flag is set before popup_exit is shown, because one popup serves both sign-out and
        // log off.
        mPresenter.setIsLogoff(isLogoff);
        mPresenter.showLoginPopup(R.layout.popup_exit, getView(), false);
    }

    @Override
    public TextView getSignOutTv() {
        return signOutTv;
    }

    @Override
    public TextView getUserTipTv() {
        return userTipTv;
    }

    @Override
    public ImageView getAvatarIv() {
        return avatarIv;
    }

    @Override
    public TextView getUserNameTv() {
        return userNameTv;
    }

    @Override
    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    @Override
    public FragmentActivity getContext() {
        // Returns the hosting activity, which is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
