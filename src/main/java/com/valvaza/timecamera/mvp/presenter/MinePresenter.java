/*
 * Runs the account section of a fragment: it fills the user name, VIP tip and avatar from the user
 * stored in SpManager, opens one popup for signing in through QQ or WeChat or for signing out and
 * deleting the account, and starts a plain-text share chooser. Sign-in goes from onClick to
 * qqLogin or weChatLogin, then through the ShareSDK listener to otherLogin. otherLogin registers
 * the account, stores it with setUserBean and calls getVipTime, whose reply redraws the header
 * through initUserInfo and closes the popup. The fields userBean, isAgreePrivacy, loginType,
 * isLogoff and commonPopupWindow carry state between these steps.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.AppLifecyclesImpl;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.app.utils.GeneralUtils;
import com.valvaza.timecamera.app.utils.RxUtils;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.mvp.contract.MineContract;
import com.valvaza.timecamera.mvp.model.entity.UserBean;
import com.valvaza.timecamera.mvp.model.entity.resp.Resp;
import com.valvaza.timecamera.mvp.ui.activity.MainActivity;
import com.valvaza.timecamera.mvp.ui.activity.mine.AgreementActivity;
import com.valvaza.timecamera.mvp.ui.widget.CommonPopupWindow;
import com.valvaza.timecamera.mvp.ui.widget.GlideRoundTransform;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> implements View.OnClickListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Cached current user, replaced whole by initUserInfo, setUserBean and exitLogin; its id is
     * what getVipTime sends to the server.
     */
    private UserBean userBean = new UserBean();
    /**
     * Mirrors the privacy checkbox in the sign-in popup. It lives on the presenter, so the choice
     * survives closing and reopening the popup, and both login buttons refuse to go on while it is
     * false.
     */
    private boolean isAgreePrivacy = false;
    /**
     * One popup reused for sign-in and sign-out. showLoginPopup replaces it, and the close button,
     * getVipTime and exitLogin all dismiss it.
     */
    private CommonPopupWindow commonPopupWindow;
    /**
     * Set by the caller through setIsLogoff before the sign-out popup opens; when true, the
     * confirm button deletes the account instead of only signing out.
     */
    private boolean isLogoff = false;
    /**
     * Sent to register as the login type: weChatLogin sets 1 and qqLogin sets 2, so the default
     * matches WeChat.
     */
    private int loginType = 1;

    @Inject
    MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A missing stored user, or one with an empty id, counts as signed out; then only the default
     * name is set, and the tip and avatar are left as they are. A signed-in user counts as VIP
     * when either the stored vipTime is above zero or the separate SpManager VIP flag is set. For
     * example, vipTime 0 with the flag true still shows the VIP text.
     */
    public void initUserInfo() {
        userBean = SpManager.getUserBean();
        if (userBean == null || TextUtils.isEmpty(userBean.getId())) {
            mRootView.getUserNameTv().setText(R.string.mine_sign_default);
        } else {
            mRootView.getUserNameTv().setText(userBean.getUserName());
            if (userBean.getVipTime() > 0 || SpManager.getIsVip()) {
                mRootView.getUserTipTv().setText(R.string.mine_vip_exist);
            } else {
                mRootView.getUserTipTv().setText(R.string.mine_vip_not_exist);
            }
            if (!TextUtils.isEmpty(userBean.getUserIcon())) {
                // The avatar is rounded with radius 100 and bypasses Glide's memory cache; with no
                // icon URL, the bundled default avatar gets the same treatment.
                Glide.with(mRootView.getContext())
                        .load(userBean.getUserIcon())
                        .skipMemoryCache(true)
                        .transform(new GlideRoundTransform(mRootView.getContext(), 100))
                        .into(mRootView.getAvatarIv());
            } else {
                Glide.with(mRootView.getContext())
                        .load(R.mipmap.mine_avatar)
                        .skipMemoryCache(true)
                        .transform(new GlideRoundTransform(mRootView.getContext(), 100))
                        .into(mRootView.getAvatarIv());
            }
        }
    }

    /**
     * Returns at once while a popup is already showing, so repeated taps cannot stack popups.
     * isSignIn picks which listener wires up the inflated layout, so layoutRes must contain the
     * view ids that listener looks up.
     */
    public void showLoginPopup(int layoutRes,View parent, boolean isSignIn) {
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) return;
        CommonPopupWindow.ViewInterface viewListener;
        if (isSignIn) {
            viewListener = new SignInListener();
        } else {
            viewListener = new ExitLoginListener();
        }
        // Dims the background to 0.4, spans the full width at content height, and closes on a
        // touch outside.
        commonPopupWindow = new CommonPopupWindow.Builder(mRootView.getContext())
                .setView(layoutRes)
                .setBackGroundLevel(0.4f)
                .setViewOnclickListener(viewListener)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.PopInAnimal)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        commonPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.closeIv:
                commonPopupWindow.dismiss();
                break;
            case R.id.agreementTv:
                AgreementActivity.actionStart(mRootView.getContext(), true);
                break;
            case R.id.privacyTv:
                AgreementActivity.actionStart(mRootView.getContext(), false);
                break;
            case R.id.qqLoginLl:
                // Once the user has agreed, the first login attempt saves the persisted first-run
                // flag and runs AppLifecyclesImpl.initSDK, so initSDK is only reached after
                // consent. Later attempts skip both steps.
                if (isAgreePrivacy) {
                    if (!SpManager.getNoFirstRun()) {
                        SpManager.setNoFirstRun(mApplication, true);
                        AppLifecyclesImpl.initSDK(mApplication);
                    }
                    ToastUtils.show("正在启动QQ进行登录...");
                    qqLogin();
                } else {
                    ToastUtils.show("请先同意用户协议与隐私政策！");
                }
                break;
            case R.id.weChatLl:
                // Same gate as the QQ branch, except that here initSDK runs before the flag is
                // saved.
                if (isAgreePrivacy) {
                    if (!SpManager.getNoFirstRun()) {
                        AppLifecyclesImpl.initSDK(mApplication);
                        SpManager.setNoFirstRun(mApplication, true);
                    }
                    ToastUtils.show("正在启动微信进行登录...");
                    weChatLogin();
                } else {
                    ToastUtils.show("请先同意用户协议与隐私政策！");
                }
                break;
        }
    }

    /**
     * Wires the sign-in layout. The privacy toggle starts from the current isAgreePrivacy and
     * flips that field and its own selected state together. Every other control forwards its click
     * to MinePresenter.onClick.
     */
    private class SignInListener implements CommonPopupWindow.ViewInterface {
        @Override
        public void getChildView(View view, int layoutResId) {
            LinearLayout weChatLayout = view.findViewById(R.id.weChatLl);
            LinearLayout qqLoginLayout = view.findViewById(R.id.qqLoginLl);
            ImageView closeIv = view.findViewById(R.id.closeIv);
            ImageView privacyIv = view.findViewById(R.id.privacyIv);
            TextView agreementTv = view.findViewById(R.id.agreementTv);
            TextView privacyTv = view.findViewById(R.id.privacyTv);
            privacyIv.setSelected(isAgreePrivacy);

            privacyIv.setOnClickListener(v -> {
                if (privacyIv.isSelected()) {
                    isAgreePrivacy = false;
                    privacyIv.setSelected(false);
                } else {
                    isAgreePrivacy = true;
                    privacyIv.setSelected(true);
                }
            });

            weChatLayout.setOnClickListener(MinePresenter.this);
            qqLoginLayout.setOnClickListener(MinePresenter.this);
            agreementTv.setOnClickListener(MinePresenter.this);
            privacyTv.setOnClickListener(MinePresenter.this);
            closeIv.setOnClickListener(MinePresenter.this);
        }
    }

    /**
     * Wires the sign-out layout, where cancel only closes the popup. When isLogoff is true, the
     * tip text is replaced and confirm deletes the account of the stored user id. Otherwise the
     * layout's own tip is kept and confirm only signs out locally.
     */
    private class ExitLoginListener implements CommonPopupWindow.ViewInterface {
        @Override
        public void getChildView(View view, int layoutResId) {
            TextView tipTv = view.findViewById(R.id.tipTv);
            Button cancelBtn = view.findViewById(R.id.cancelBtn);
            Button confirmBtn = view.findViewById(R.id.confirmBtn);
            cancelBtn.setOnClickListener(view1 -> commonPopupWindow.dismiss());
            if (isLogoff) {
                tipTv.setText(R.string.popup_logoff_tip);
                confirmBtn.setOnClickListener(view1 -> logoff(SpManager.getUserBean().getId()));
            } else {
                confirmBtn.setOnClickListener(view1 -> exitLogin());
            }
        }
    }

    /**
     * Shared by both platforms. onComplete takes the id, name and icon from the platform's stored
     * profile and passes them to otherLogin. It then removes the platform account if its
     * authorization is still valid. Errors and cancels are only logged.
     */
    private PlatformActionListener listener = new PlatformActionListener() {

        public void onError(Platform platform, int action, Throwable throwable) {
            Log.d(TAG, "onError: " + throwable.getMessage());
        }

        public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
            String userId = platform.getDb().getUserId();
            String userName = platform.getDb().getUserName();
            String userIcon = platform.getDb().getUserIcon();
            otherLogin(userId, userName, userIcon);
            if (platform.isAuthValid()) {
                platform.removeAccount(true);
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.d("onCancel", "onCancel");
        }
    };

    /**
     * Sets loginType before authorizing so the later register call records QQ. When ShareSDK
     * returns no QQ platform, a failure toast is shown instead.
     */
    private void qqLogin() {
        loginType = 2;
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        ShareSDK.setActivity(mRootView.getContext());
        if (qq != null) {
            qq.authorize();
            qq.setPlatformActionListener(listener);
        } else {
            ToastUtils.show("登录失败");
        }
    }

    /**
     * Same flow as qqLogin, with loginType 1 for WeChat.
     */
    private void weChatLogin() {
        loginType = 1;
        Platform wx = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setActivity(mRootView.getContext());
        if (wx != null) {
            wx.authorize();
            wx.setPlatformActionListener(listener);
        } else {
            ToastUtils.show("登录失败");
        }
    }

    //注册并登录处理
    private void otherLogin(String userId, String userName, String userIcon) {
        // The request runs on the io scheduler and delivers on the main thread. A failed request
        // is retried up to twice, one second apart, before mErrorHandler receives the error.
        mModel.register(GeneralUtils.getAppName(), userId, userName, loginType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        // The server's createState picks the branch: "SUCCESS" means a new account
                        // and "Account Exist" an existing one. Both store the user and then fetch
                        // the VIP days; any other value only shows a failure toast.
                        String createState = resp.getCreateState();
                        if (("SUCCESS").equals(resp.getCreateState())) {
                            //新用户注册成功
                            setUserBean(userId, userName, userIcon, true);
                            getVipTime();
                        } else if ("Account Exist".equals(createState)) {
                            //老用户登录成功
                            setUserBean(userId, userName, userIcon, false);
                            getVipTime();
                        } else {
                            ToastUtils.show("登录失败,请重试！");
                        }
                    }
                });
    }

    /**
     * Builds a fresh UserBean from the platform profile, without vipTime, then persists it and
     * hands it to the view. This must happen before getVipTime, which reads userBean's id. The
     * view's context must be MainActivity, because it is cast to switch to fragment 0.
     */
    public void setUserBean(String userId, String userName, String userIcon, boolean isNewAccount) {
        userBean = new UserBean();
        userBean.setId(userId);
        userBean.setUserName(userName);
        userBean.setUserIcon(userIcon);
        SpManager.setUserBean(userBean);
        mRootView.setUserBean(userBean);
        if (isNewAccount) {
            ToastUtils.show("注册并登录成功！");
        } else {
            ToastUtils.show("登录成功！");
        }
        ((MainActivity) mRootView.getContext()).showFragment(0);
        // Gives the sign-out control its active background; exitLogin switches it back.
        mRootView.getSignOutTv().setBackgroundResource(R.drawable.rect_ec5b68_22);
    }

    /**
     * Sends the id held in userBean, so setUserBean must have filled it. The reply's day string is
     * parsed as an integer. A positive value such as "30" stores vipTime 30 on the persisted user
     * and sets the VIP flag, while "0" changes nothing. Either way, initUserInfo then redraws the
     * header from storage and the popup is dismissed.
     */
    public void getVipTime() {
        mModel.getVipTime(GeneralUtils.getAppName(), userBean.getId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        int day = Integer.parseInt(resp.getDay());
                        if (day > 0) {
                            UserBean userBean = SpManager.getUserBean();
                            userBean.setVipTime(day);
                            SpManager.setUserBean(userBean);
                            SpManager.setIsVip(true);
                            Log.d(TAG, "onNext: 走了这里");
                        }
                        initUserInfo();
                        commonPopupWindow.dismiss();
                    }
                });
    }

    /**
     * Deletes the account on the server, then runs the same local sign-out as exitLogin before the
     * success toast.
     */
    private void logoff(String userId) {
        mModel.logoff(GeneralUtils.getAppName(), userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        exitLogin();
                        ToastUtils.show("注销成功！");
                    }
                });
    }

    /**
     * Stores a UserBean with a null id, name and icon, which initUserInfo later treats as signed
     * out because the id is empty. The popup is dismissed at the end, so showLoginPopup must
     * already have created it.
     */
    private void exitLogin() {
        Glide.with(mRootView.getContext()).load(R.mipmap.mine_avatar)
                .into(mRootView.getAvatarIv());
        mRootView.getUserNameTv().setText("点击登录/注册");
        mRootView.getUserTipTv().setText("登录注册查看更多内容");
        userBean = new UserBean();
        userBean.setId(null);
        userBean.setUserName(null);
        userBean.setUserIcon(null);
        SpManager.setUserBean(userBean);
        ToastUtils.show("您已退出登录");
        mRootView.getSignOutTv().setBackgroundResource(R.drawable.rect_80ec5b68_22);
        mRootView.setUserBean(userBean);
        commonPopupWindow.dismiss();
    }

    /**
     * Wraps a plain-text ACTION_SEND intent in a chooser, so the app list is shown on every share
     * instead of a remembered default, and starts it from the view's context.
     */
    public void appShare() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        //设置分享标题
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        //设置分享内容
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://a.app.qq.com/o/simple.jsp?pkgname=com.valvaza.timecamera");
        //设置分享列表的标题，并且每次都显示分享列表
        shareIntent = Intent.createChooser(shareIntent, "推荐应用");
        mRootView.getContext().startActivity(shareIntent);
    }

    /**
     * Must be called before showLoginPopup with isSignIn false, because ExitLoginListener reads
     * the flag while it wires the popup.
     */
    public void setIsLogoff(boolean isLogoff) {
        this.isLogoff = isLogoff;
    }

    /**
     * Releases the four injected references after the base class cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
