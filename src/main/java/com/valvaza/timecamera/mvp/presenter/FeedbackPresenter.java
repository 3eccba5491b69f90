/*
 * Checks and sends user feedback through the model, then thanks the user and closes the screen
 * once the request succeeds. submit trims the text and rejects blank input with a toast. When the
 * contact is empty it falls back to the saved user's id. The request runs on schedulers tied to
 * the view, and errors go to the injected handler.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.app.utils.GeneralUtils;
import com.valvaza.timecamera.app.utils.RxUtils;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.mvp.contract.FeedbackContract;
import com.valvaza.timecamera.mvp.model.entity.resp.Resp;
import com.valvaza.timecamera.mvp.model.entity.UserBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 意见反馈
 */
@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FeedbackPresenter(FeedbackContract.Model model, FeedbackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 反馈内容不能为空；联系方式不填时用登录的账号
     */
    public void submit(String feedback, String contact) {
        // Trimming first makes input of only spaces count as empty, so "   " shows the toast and
        // no request is sent.
        if (GeneralUtils.isNullOrZeroLength(feedback.trim())) {
            ToastUtils.show("请输入反馈内容");
            return;
        }
        UserBean user = SpManager.getUserBean();
        // A contact the user typed is kept as it is. The saved id is used only when contact is
        // empty and a saved user with a non-null id exists.
        if (GeneralUtils.isNullOrZeroLength(contact) && user != null && user.getId() != null) {
            contact = user.getId();
        }
        // The trimmed text is what gets sent, and the second argument is always an empty string.
        mModel.customerFeedback(feedback.trim(), "", contact, GeneralUtils.getAppName())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        ToastUtils.show("感谢您的反馈！");
                        // The screen closes only in onNext, so a failed request leaves it open
                        // with the typed text still there.
                        mRootView.killMyself();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
