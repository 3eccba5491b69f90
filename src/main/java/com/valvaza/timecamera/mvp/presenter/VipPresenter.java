/*
 * Drives a VIP purchase screen: it shows the stored user's name, avatar and VIP status, loads the
 * price plans into a list, and turns the chosen plan into an Alipay or WeChat Pay order. On
 * ON_CREATE, initView binds the adapter and starts requestVipPrice, and getIsAipay asks the model
 * whether to call showAi. vipPriceList is the same list object the adapter draws, and vipPriceBean
 * holds the chosen plan. vipPriceBean is set either by the price response (the last plan) or by a
 * tap (the tapped plan). setPayParam reads vipPriceBean, sends the order JSON to the model, and
 * hands the server's reply to the matching payment SDK wrapper. A successful payment closes the
 * screen and stores the VIP flag that initUserInfo reads later.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.alipay.Alipay;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.app.utils.GeneralUtils;
import com.valvaza.timecamera.app.utils.LogUtils;
import com.valvaza.timecamera.app.utils.RxUtils;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.mvp.contract.VipContract;
import com.valvaza.timecamera.mvp.model.entity.IsAiPay;
import com.valvaza.timecamera.mvp.model.entity.UserBean;
import com.valvaza.timecamera.mvp.model.entity.resp.Resp;
import com.valvaza.timecamera.mvp.model.entity.resp.VipPriceResp;
import com.valvaza.timecamera.mvp.ui.adapter.VipAdapter;
import com.valvaza.timecamera.mvp.ui.widget.GlideRoundTransform;
import com.valvaza.timecamera.wxapi.WXPay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Scoped to one activity. The four injected fields are written after the constructor runs, so the
 * constructor must not use them, and onDestroy clears them again.
 */
@ActivityScope
public class VipPresenter extends BasePresenter<VipContract.Model, VipContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * This exact instance is handed to VipAdapter, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter drawing the old one.
     */
    private List<VipPriceResp.ListBean> vipPriceList = new ArrayList<>();
    private VipAdapter vipAdapter;
    /**
     * Plan that will be paid for. It stays null until a price response with at least one entry
     * arrives or the user taps a row, and setPayParam returns early while it is null.
     */
    private VipPriceResp.ListBean vipPriceBean;


    @Inject
    VipPresenter(VipContract.Model model, VipContract.View rootView) {
        super(model, rootView);
    }

    /**
     * With no stored user or an empty id, it shows a login toast and the default name and leaves
     * the tip and avatar alone. Otherwise the tip shows the remaining days when getVipTime() is
     * above 0; for example, 30 gives "会员剩余30天".
     */
    public void initUserInfo() {

        UserBean bean = SpManager.getUserBean();
        if (bean == null || TextUtils.isEmpty(bean.getId())) {
            ToastUtils.show("请先登录！");
            mRootView.getUserNameTv().setText(R.string.mine_sign_default);
        } else {
            int vipDay = bean.getVipTime();
            if (vipDay > 0) {
                mRootView.getUserTipTv().setText("会员剩余" + vipDay + "天");
            } else {
                // With zero or negative remaining days, the tip falls back to the stored flag,
                // which the payment success callbacks set to true.
                if (SpManager.getIsVip()) {
                    mRootView.getUserTipTv().setText(R.string.mine_vip_exist);

                } else {
                    mRootView.getUserTipTv().setText(R.string.mine_vip_not_exist);
                }
            }

            mRootView.getUserNameTv().setText(bean.getUserName());
             // The avatar is loaded from the user's icon URL with a GlideRoundTransform of 100.
             Glide.with(mRootView.getActivity())
                     .load(bean.getUserIcon())
                     .transform(new GlideRoundTransform(mRootView.getActivity(), 100))
                     .into(mRootView.getAvatarIv());
             // With an empty icon URL, a second load of the bundled default avatar into the same
             // view replaces the first request, and that image gets no round transform.
             if (TextUtils.isEmpty(bean.getUserIcon())) {
                 Glide.with(mRootView.getActivity())
                         .load(R.mipmap.mine_avatar)
                         .into(mRootView.getAvatarIv());
             }


        }
    }


    /**
     * Runs at the ON_CREATE event of the lifecycle this presenter observes. The list and its
     * adapter exist before either network reply can arrive.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        initView();
        getIsAipay();
    }


    /**
     * Only a reply with code 0 is looked at. showAi is called once for every entry whose company
     * equals the fixed name, so the last match decides; with no match it is never called.
     */
    private void getIsAipay() {
        mModel.isDiscplay()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<IsAiPay>(mErrorHandler) {
                    @Override
                    public void onNext(IsAiPay isAiPay) {
                        if (isAiPay.getCode() == 0) {
                            for (IsAiPay.DataBean bean : isAiPay.getData()) {
                                // Calling equals on the literal keeps a null company from
                                // throwing.
                                if ("梦音".equals(bean.getCommpany())) {
                                    mRootView.showAi(bean.getState() == 1);
                                }
                            }
                        }

                    }
                });
    }

    private void initView() {
        // Vertical, non-reversed layout; the adapter is attached before requestVipPrice so the
        // reply's notifyDataSetChanged reaches a bound adapter.
        mRootView.getVipRv().setLayoutManager(new LinearLayoutManager(mRootView.getActivity(), LinearLayoutManager.VERTICAL, false));

        vipAdapter = new VipAdapter(mRootView.getActivity(), vipPriceList);
        mRootView.getVipRv().setAdapter(vipAdapter);
        requestVipPrice();

        // A tap records the position on the adapter for its highlight and redraws every row. It
        // also replaces the chosen plan and shows its price; for example, a price of "68" becomes
        // "￥68".
        vipAdapter.setmOnItemClickLitener(position -> {
            vipAdapter.positionIndex = position;
            vipAdapter.notifyDataSetChanged();
            vipPriceBean = vipPriceList.get(position);
            mRootView.getPriceTv().setText("￥" + vipPriceBean.getPrice());


        });


    }

    /**
     * With no network, it sets view state 1 and returns without a request; nothing here tries
     * again later.
     */
    private void requestVipPrice() {
        if (!GeneralUtils.isNetworkEnabled()) {
            mRootView.getMultiStateView().setViewState(1);
            return;
        }
        // State 3 is shown while the request runs, and state 0 is set only in onNext.
        mRootView.getMultiStateView().setViewState(3);
        mModel.vipPrice(GeneralUtils.getAppName())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<VipPriceResp>(mErrorHandler) {
                    @Override
                    public void onNext(VipPriceResp vipPriceResp) {
                        mRootView.getMultiStateView().setViewState(0);
                        // Clear then addAll keeps the adapter's list reference. A reply with the
                        // same plans therefore yields no duplicates.
                        vipPriceList.clear();

                        vipPriceList.addAll(vipPriceResp.getVipPriceList());
                        vipAdapter.notifyDataSetChanged();
                        // The default choice is the last plan; with three plans, index 2 is chosen
                        // and its price shown. An empty list leaves vipPriceBean and the price
                        // label as they were.
                        if (!vipPriceList.isEmpty()) {
                            vipPriceBean = vipPriceList.get(vipPriceList.size() - 1);
                            mRootView.getPriceTv().setText("￥" + vipPriceBean.getPrice());
                        }

                    }
                });

    }

    /**
     * Builds the order JSON from the stored user id, app name, device id, brand and chosen price,
     * plus a fixed commodity text. It then requests payment parameters from the server for the
     * chosen channel.
     */
    public void setPayParam(int payType) {
        if (vipPriceBean == null) {//没有可购买的价格
            return;
        }
        String userPhone = SpManager.getUserBean().getId();
        String appName = GeneralUtils.getAppName();
        String clientId = GeneralUtils.getDeviceId(mRootView.getActivity());
        String phoneType = GeneralUtils.getBrand(mRootView.getActivity());
        Log.d(TAG, "setPayParam: " + clientId);
        String price = vipPriceBean.getPrice();
        // names and values pair up by index, so reordering one array without the other mismatches
        // the JSON fields.
        String[] names = {"user_phone", "client_id", "phone_type", "price", "app_name", "commodity"};
        String[] values = {userPhone, clientId, phoneType, price, appName, "购买会员"};
        String jsonParam = GeneralUtils.getJson(names, values);
        LogUtils.i(TAG, "setPayParam: " + jsonParam);
        // 1 selects Alipay, anything else WeChat Pay
        if (payType == 1) {
            getAliPayParam(jsonParam);

        } else {
            getWechatPay(jsonParam);
        }
    }

    /**
     * Asks the server for an Alipay order string. RetryWithDelay(1, 0) allows one immediate retry.
     * A reply with code 1 passes its body to doAliPay, any other code shows a failure toast, and
     * errors go to mErrorHandler through super.onError.
     */
    private void getAliPayParam(String json) {
        mModel.getAliPayParam(json)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Resp resp) {
                        if (resp.getCode() == 1) {
                            doAliPay(resp.getBody());
                        } else {
                            Toast.makeText(mRootView.getActivity(), "支付失败，请重试", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }


    /**
     * Same flow as getAliPayParam, but a reply with code 1 passes its prepay id to doWechatPay.
     */
    private void getWechatPay(String json) {
        mModel.getWXPayParam(json)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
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
                        if (resp.getCode() == 1) {
                            LogUtils.i(TAG, "onNext: " + resp.toString());
                            doWechatPay(resp.getPrepayId());
                        } else {
                            Toast.makeText(mRootView.getActivity(), "支付失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * The timestamp and nonce are generated once and used in both the signed map and the sent
     * JSON, so the signed values match the values sent. Generating them again for the JSON would
     * break the signature.
     */
    private void doWechatPay(String respPrepayId) {
        long timeStamp = GeneralUtils.genTimeStamp();
        String nonceStr = GeneralUtils.genNonceStr();
        // Insertion order is kept for the signature
        Map<String, String> params = new LinkedHashMap<>();
        params.put("appid", "YOUR_WECHAT_APP_ID");
        params.put("noncestr", nonceStr);
        params.put("package", "Sign=WXPay");
        params.put("partnerid", "YOUR_WECHAT_PARTNER_ID");
        params.put("prepayid", respPrepayId);
        params.put("timestamp", "" + timeStamp);
        String sign = GeneralUtils.genAppSign(params);
        LogUtils.i("order", "sign: " + sign);

        // Seven keys paired by index with values4. Their order differs from the signed map; only
        // the values must match, and the sign is added last.
        String[] keys4 = {"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"};
        String[] values4 = {"YOUR_WECHAT_APP_ID", "YOUR_WECHAT_PARTNER_ID", respPrepayId, "Sign=WXPay", nonceStr, "" + timeStamp, sign};

        String payInfoJson = GeneralUtils.getJson(keys4, values4);
        LogUtils.i(TAG, "doWXPay: " + payInfoJson);
        // WXPay.init must run before getInstance is used for doPay.
        WXPay.init(mRootView.getActivity(), "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(payInfoJson, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                // Success closes the screen first, then sets the stored VIP flag that initUserInfo
                // falls back on, then shows a toast.
                mRootView.killMyself();
                SpManager.setIsVip(true);
                ToastUtils.show("支付成功！");
            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 each get their own toast; any other code shows nothing.
                switch (error_code) {
                    case 1:
                        Toast.makeText(mRootView.getActivity(), "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();

                        break;
                    case 2:
                        Toast.makeText(mRootView.getActivity(), "参数错误", Toast.LENGTH_SHORT).show();

                        break;
                    case 3:
                        Toast.makeText(mRootView.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();

                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(mRootView.getActivity(), "支付取消", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Wraps the server's order string in Alipay with callbacks. Success closes the screen and sets
     * the VIP flag as in doWechatPay, while onDealing only shows a processing toast and leaves the
     * flag unchanged.
     */
    private void doAliPay(String body) {

        Alipay alipay = new Alipay(mRootView.getActivity(), body, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                mRootView.killMyself();
                SpManager.setIsVip(true);
                ToastUtils.show("支付成功！");

            }

            @Override
            public void onDealing() {
                Toast.makeText(mRootView.getActivity(), "支付处理中...", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(int error_code) {
                // Codes 1, 2 and 3 get specific messages, and any other code falls to the generic
                // default message.
                switch (error_code) {
                    case 1:
                        Toast.makeText(mRootView.getActivity(), "支付失败:支付结果解析错误", Toast.LENGTH_SHORT).show();

                        break;
                    case 3:
                        Toast.makeText(mRootView.getActivity(), "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(mRootView.getActivity(), "支付错误:支付码支付失败", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(mRootView.getActivity(), "支付错误", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(mRootView.getActivity(), "支付取消", Toast.LENGTH_SHORT).show();

            }
        });
        // The payment starts only here; constructing Alipay alone does not begin it.
        alipay.doPay();

    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are dropped; vipAdapter,
        // vipPriceList and vipPriceBean are kept.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }


}
