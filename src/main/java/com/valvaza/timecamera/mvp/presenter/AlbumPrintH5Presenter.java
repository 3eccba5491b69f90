/*
 * Turns a print order posted as JSON from a web page into a payment, by fetching pay parameters
 * from the model and handing them to the Alipay or WeChat Pay client. setPayParam parses and
 * re-encodes the order, then pay_type picks getAliPayParam or getWXPayParam. Each of these sends
 * the JSON through the model on an IO thread and, on a response code of 1, passes the result to
 * doAliPay or doWXPay. Those launch the payment client and report its outcome as toasts. The view
 * supplies the activity for the device id and for both payment clients, so these calls need a live
 * view, and the network streams are bound to its lifecycle.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valvaza.timecamera.alipay.Alipay;
import com.valvaza.timecamera.app.utils.GeneralUtils;
import com.valvaza.timecamera.app.utils.RxUtils;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.mvp.contract.AlbumPrintH5Contract;
import com.valvaza.timecamera.mvp.model.entity.IsAiPay;
import com.valvaza.timecamera.mvp.model.entity.resp.Resp;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class AlbumPrintH5Presenter extends BasePresenter<AlbumPrintH5Contract.Model, AlbumPrintH5Contract.View> {
    /**
     * The four fields are set by field injection after the constructor returns, so they are null
     * inside the constructor; onDestroy clears them again.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AlbumPrintH5Presenter(AlbumPrintH5Contract.Model model, AlbumPrintH5Contract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter keeps no application-wide objects once
        // the activity is gone; a later request would find mErrorHandler null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE and turns the AI option on
     * unconditionally.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onCreate() {
        mRootView.showAi(true);
    }

    /**
     * date is the order JSON; every key read with getString or getInt is required, and a missing
     * or mistyped key throws JSONException, which is caught below so no payment request is sent.
     */
    public void setPayParam(String date){
        try {
            JSONObject jsonObject=new JSONObject(date);
            String address_id=jsonObject.getString("address_id");
            String phone_type=jsonObject.getString("phone_type");
            String province=jsonObject.getString("province");
            String user_name=jsonObject.getString("user_name");
            String appname=jsonObject.getString("appname");
            String order_no=jsonObject.getString("order_no");
            int count=jsonObject.getInt("count");
            int paper_count=jsonObject.getInt("paper_count");
            int commodity_id=jsonObject.getInt("commodity_id");
            int pay_type =jsonObject.getInt("pay_type");
            List<String> idList=new ArrayList<>();
            JSONArray jsonArray=jsonObject.getJSONArray("list");
            for (int j=0;j<jsonArray.length();j++){
                JSONObject jsonObject1=jsonArray.getJSONObject(j);
                // An entry without an id adds null, which getIdStr then appends as the text null.
                String id=jsonObject1.optString("id",null);
                idList.add(id);
            }

            // The device id is read through the view's activity, so the view must still be
            // attached.
            String clientId = GeneralUtils.getDeviceId(mRootView.getActivity());
            String model = "Android";
            String[] jsonKeys = new String[]{"version", "user_name", "order_no",
                    "commodity_id", "address_id", "count", "paper_count", "client_id", "phone_type", "province", "list"};
            // The last value is a placeholder so that getJson emits "list":"list" as a string,
            // which is swapped for a real array below. Commodity id, count and paper count travel
            // as strings, and phone_type is sent as the fixed value Android rather than the parsed
            // one.
            String[] jsonValues = new String[]{"1.1", user_name,
                    order_no, commodity_id + "", address_id, count + "", paper_count + "",
                    clientId, model,province,"list"};
            String jsonData = GeneralUtils.getJson(jsonKeys, jsonValues);
            // Relies on the exact text "list":"list" in getJson's output; replaceAll reads the
            // first argument as a regex, which has no special characters here. Example: ids 12 and
            // 34 give "list":[{"Id": 12},{"Id": 34}].
            jsonData=jsonData.replaceAll("\"list\":\"list\"","\"list\":"+getIdStr(idList));
            Log.d(TAG, "setPayParam: "+jsonData);

            // Only 1 selects Alipay; any other value, 0 included, goes to WeChat Pay.
            if (pay_type==1){
                getAliPayParam(jsonData);
            }else {
                getWXPayParam(jsonData);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    private void getIsAipay() {
        mModel.isDiscplay()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<IsAiPay>(mErrorHandler) {
                    @Override
                    public void onNext(IsAiPay isAiPay) {
                        if (isAiPay.getCode()==0){
                            for (IsAiPay.DataBean dataBean : isAiPay.getData()) {
                                if ("梦音".equals(dataBean.getCommpany())){
                                    mRootView.showAi(dataBean.getState()==1);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Builds a JSON array of {"Id": x} objects by joining the ids with commas and splitting them
     * again. Ids are written as bare, unquoted tokens, so numeric ids become JSON numbers.
     * Example: [12, 34] gives "12,34,", then ["12","34"] after the split, then [{"Id": 12},{"Id":
     * 34}]. An empty list returns an empty string.
     */
    public static String getIdStr(List<String> idList){
        StringBuilder sb = new StringBuilder();
        for (int i=0;i<idList.size();i++) {
            // 追加字符串到sb中，并自动添加逗号
            sb.append(idList.get(i));
            // Every id, the last one included, is followed by a comma; split below drops the
            // trailing empty piece.
            if(i != idList.size()){
                sb.append(",");
            }
        }
        Log.d("test", "getIdStr: "+sb);
        if (GeneralUtils.isNullOrZeroLength(sb.toString())){
            return "";
        }
        String[] idStrList = sb.toString().split(",");
        StringBuffer sBuffer=new StringBuffer();
        sBuffer.append("[");
        for (int j=0;j<idStrList.length;j++){
            sBuffer.append("{\"Id\": ");
            sBuffer.append(idStrList[j]);
            sBuffer.append("},");
        }
        // Removes the comma after the last object before the array is closed.
        sBuffer.deleteCharAt(sBuffer.lastIndexOf(","));
        sBuffer.append("]");
        return sBuffer.toString();
    }

    /**
     * Sends the order JSON through the model: the request runs on an IO thread, is retried once
     * with no delay on error, delivers on the main thread and is disposed along with the view's
     * lifecycle.
     */
    public void getAliPayParam(String jsonData) {
        mModel.getAliPayParam(jsonData).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(Resp resp) {
                        Log.d("order", "getAliPayParam onNext: " + resp.getBody() + ", " + resp.getMsg() + ", " + resp.getCode());
                        // Code 1 means the body is the order string the Alipay client expects; any
                        // other code shows a retry toast instead.
                        if (resp.getCode() == 1) {
                            doAliPay(resp.getBody());
                        } else {
                            ToastUtils.show("支付失败，请重试");
                        }
                    }
                });
    }

    public void getWXPayParam(String jsonData) {
        mModel.getWXPayParam(jsonData).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        Log.i("order", "getWXPayParam onNext: " + resp.getBody() + ", " + resp.getMsg() + ", " + resp.getCode());
                        // On code 1 only the prepay id is taken from the response; the signature
                        // is built locally in doWXPay.
                        if (resp.getCode() == 1) {
                            Log.i(TAG, "onNext: " + resp.toString());
                            String prepayId = resp.getPrepayId();
                            doWXPay(prepayId);
                        } else {
                            ToastUtils.show("支付失败，请重试");
                        }
                    }
                });
    }

    /**
     * Builds and signs the WeChat Pay request locally. The same timestamp and nonce go into both
     * the signed map and the payload, so the sign matches the fields sent; generating them twice
     * would make the two disagree.
     */
    private void doWXPay(String prepayId) {
        long time = GeneralUtils.genTimeStamp();
        String nonceStr = GeneralUtils.genNonceStr();

        // LinkedHashMap keeps insertion order, so the keys reach genAppSign in the alphabetical
        // order written here.
        Map<String, String> signMap = new LinkedHashMap<>();
        signMap.put("appid", "YOUR_WECHAT_APP_ID");
        signMap.put("noncestr", nonceStr);
        signMap.put("package", "Sign=WXPay");
        signMap.put("partnerid", "YOUR_WECHAT_PARTNER_ID");
        signMap.put("prepayid", prepayId);
        signMap.put("timestamp", time + "");
        String sign = GeneralUtils.genAppSign(signMap);
        Log.i("order", "sign: " + sign);

        String[] jsonKeys = new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"};
        String[] jsonValues = new String[]{"YOUR_WECHAT_APP_ID", "YOUR_WECHAT_PARTNER_ID",
                prepayId, "Sign=WXPay", nonceStr, time + "", sign};
        String jsonData = GeneralUtils.getJson(jsonKeys, jsonValues);
        Log.i(TAG, "doWXPay: " + jsonData);

        // init runs before getInstance on every payment, registering the app id with the view's
        // activity.
        WXPay.init(mRootView.getActivity(), "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(jsonData, new WXPay.WXPayResultCallBack() {

            @Override
            public void onSuccess() {
                ToastUtils.show("支付成功！请在[照片冲印]-右上角[我的订单]中查看");
            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 each show a message; any other code is ignored with no feedback.
                switch (error_code) {
                    case 1:
                        ToastUtils.show("未安装微信或微信版本过低");
                        break;
                    case 2:
                        ToastUtils.show("参数错误");
                        break;
                    case 3:
                        ToastUtils.show("支付失败");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtils.show("支付取消");
            }
        });
    }

    private void doAliPay(String resp) {
        // resp is the body returned with code 1. Unlike the WeChat path, an unknown error code
        // here still shows a generic error toast.
        Alipay alipay
                = new Alipay(mRootView.getActivity(), resp, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.show("支付成功！请在[照片冲印]-右上角[我的订单]中查看");
            }

            @Override
            public void onDealing() {
                ToastUtils.show("支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                switch (error_code) {
                    case 1:
                        ToastUtils.show("支付失败:支付结果解析错误");
                        break;
                    case 3:
                        ToastUtils.show("支付失败:网络连接错误");
                        break;
                    case 2:
                        ToastUtils.show("支付错误:支付码支付失败");
                        break;
                    default:
                        ToastUtils.show("支付错误");
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtils.show("支付取消");
            }
        });
        alipay.doPay();
    }

}
