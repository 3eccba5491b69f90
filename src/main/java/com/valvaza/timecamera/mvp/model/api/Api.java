/*
 * Declares the Retrofit HTTP endpoints the app calls, each returning an RxJava Observable of a
 * response entity. They cover usage statistics, the map key, account register and logoff, banners,
 * VIP price and time, the ad switch, feedback, watermark data, the AI display flag, puzzle
 * details, and payment orders for membership and photo printing. Most URLs are string constants
 * formed by appending a path to one of the base host constants. Because each annotation holds a
 * full URL, Retrofit uses that URL instead of its configured base URL.
 */
package com.valvaza.timecamera.mvp.model.api;

import com.valvaza.timecamera.mvp.model.entity.AmapKeyInfoBean;
import com.valvaza.timecamera.mvp.model.entity.BannerListResp;
import com.valvaza.timecamera.mvp.model.entity.BaseResp;
import com.valvaza.timecamera.mvp.model.entity.IsAiPay;
import com.valvaza.timecamera.mvp.model.entity.resp.PuzzleResp;
import com.valvaza.timecamera.mvp.model.entity.resp.Resp;
import com.valvaza.timecamera.mvp.model.entity.resp.VipPriceResp;
import com.valvaza.timecamera.mvp.model.entity.resp.WaterMaskResp;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Methods take plain strings or a prebuilt RequestBody; the caller is responsible for encoding any
 * JSON body.
 */
public interface Api {
    /**
     * These are the host constants. The endpoint constants below concatenate them, so changing one
     * host moves every endpoint built on it.
     */
    String APP_DOMAIN = "https://api.github.com";
    String API1 = "http://stats.vendor-a.example/";
    String API2 = "http://accounts.vendor-b.example/";
    String API3 = "http://content.vendor-b.example/";
    String API4 = "http://shop.vendor-b.example/";
    String API5 = "http://ads.vendor-c.example/";
    String API6 = "http://print.vendor-b.example/";


    /**
     * 标签使用人数统计
     * Get
     *
     * @param appname
     * @return
     */
    @GET(Api.APPCOUNT)
    Observable<Resp> appCount(
            @Query("appname") String appname
    );

    /**
     * Interface fields are implicitly static final, so this compile-time constant can be used in
     * the annotation above even though it is declared after it.
     */
    String APPCOUNT = API1 + "API/GetAPPCount.aspx";

    /**
     * 首次开启和激活注册
     * Get
     *
     * @return
     */
    @GET(Api.SET_STATICS)
    Observable<Resp> setStatics(
            @Query("APPName") String appname,
            @Query("Client_type") String clientType,
            @Query("pid") String pid
    );

    /**
     * The three statistics calls use differently cased query names (appname, APPName, AppName),
     * and each is sent exactly as written.
     */
    String SET_STATICS = API1 + "API/Insert_Activation.aspx";


    /**
     * 首次开启数据统计
     * Get
     *
     * @return
     */
    @GET(Api.DOWNLOAD_STATICS)
    Observable<Resp> firstOpenStatics(
            @Query("AppName") String appname,
            @Query("StoreName") String storename,
            @Query("Version") String version
    );

    /**
     * This URL is fixed at compile time, so a change to API1 moves all three statistics endpoints
     * together.
     */
    String DOWNLOAD_STATICS = API1 + "API/DownLoad_Open.aspx";


    /**
     * 高德key
     * Get
     *
     * @param appname
     * @return
     */
    @GET("http://keys.vendor-c.example/works/getkey")
    Observable<AmapKeyInfoBean> getMapKey(
            @Query("appname") String appname
    );

    /**
     * 注册登入
     * Post
     *
     * @param appname
     * @return
     */
    @POST(Api.REGISTER)
    Observable<Resp> register(
            @Body RequestBody body,
            @Query("APP_Name") String appname
    );

    /**
     * register sends its body as POST content and the app name as a URL query parameter in the
     * same request.
     */
    String REGISTER = API2 + "UserCreate/Create.aspx";


    /**
     * 注销账户
     * Post
     *
     * @param body
     */
    @POST(Api.LOG_OFF)
    Observable<Resp> logoff(
            @Body RequestBody body
    );

    /**
     * Unlike the payment calls, logoff declares no headers, so the content type comes only from
     * the RequestBody passed in.
     */
    String LOG_OFF = API2 + "LogOffUser/LogOff.aspx";


    /**
     * 使用天数
     * Get
     *
     * @param appname
     * @param account
     * @return
     */
    @GET(Api.DAILY_LIFE)
    Observable<Resp> countDay(
            @Query("appname") String appname,
            @Query("acount") String account
    );

    String DAILY_LIFE = API2 + "UserLogin/lasttime.aspx";


    /**
     * 分类筛选
     * Get
     *
     * @param appname
     * @param remark
     * @return
     */
    @GET(Api.BANNER)
    Observable<List<BannerListResp>> getBannerList(
            @Query("appname") String appname,
            @Query("remark") String remark
    );

    /**
     * The response is a bare JSON array, so it maps straight to List<BannerListResp> without a
     * wrapper object.
     */
    String BANNER = API5 + "admin/adv/getlist.aspx";


    /**
     * 会员价格
     *
     * @param appname
     * @return
     */
    @GET(Api.VIP_PRICE)
    Observable<VipPriceResp> vipPrice(
            @Query("AppName") String appname
    );

    /**
     * Endpoints on API4 use paths with no file extension, while those on API1, API2 and API5 end
     * in .aspx.
     */
    String VIP_PRICE = API4 + "WaterMark/GetVIPPrice";


    /**
     * 广告开关接口
     *
     * @param appname
     * @return
     */
    @GET(Api.AD_SWITCH)
    Observable<BaseResp> adSwitch(
            @Query("appname") String appname
    );

    /**
     * The reply is parsed into BaseResp, not Resp like most other calls.
     */
    String AD_SWITCH = API5 + "api/adv/GetAdvControll.aspx";


    /**
     * 客户功能反馈
     *
     * @return
     */
    @POST(Api.FEEDBACK)
    Observable<Resp> customerFeedback(
            @Body RequestBody body
    );

    /**
     * Feedback posts a raw RequestBody with no declared headers; the body's own media type is what
     * gets sent.
     */
    String FEEDBACK = API3 + "Download/AddFeedback";


    /**
     * 水印图片数据接口
     *
     * @return
     */
    @GET(Api.WATERMARK)
    Observable<WaterMaskResp> getWaterMask();

    String WATERMARK = API4 + "CustomMake/GetWaterMarkDataList?vorsion=1.1";


    /**
     * 获取用户会员时间
     *
     * @param appname
     * @param userphone
     * @return
     */
    @GET(Api.VIP_TIME)
    Observable<Resp> getVipTime(
            @Query("appName") String appname,
            @Query("userPhone") String userphone
    );

    /**
     * Here the query keys are camelCase (appName, userPhone), unlike the other calls on the same
     * host.
     */
    String VIP_TIME = API4 + "User/GetVIPInfo";


    /**
     * 获取是否显示AI权益接口
     *
     * @return
     */
    @GET("http://flags.vendor-b.example/test/IsDiscplay")
    Observable<IsAiPay> isDiscplay();


    /**
     * 拼图
     *
     * @param id
     * @return
     */
    @GET(Api.PUZZLE)
    Observable<PuzzleResp> getPuzzle(
            @Query("id") String id
    );

    /**
     * The puzzle detail is looked up by one id query parameter and parsed into PuzzleResp.
     */
    String PUZZLE = API3 + "JigsawHome/GetPosterDetail";


    /**
     * 获取阿里支付信息
     *
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(Api.ALI_PAY)
    Observable<Resp> getAliPayInfo(
            @Body RequestBody body
    );

    /**
     * Each payment call declares JSON Content-Type and Accept headers, so the RequestBody passed
     * in is expected to hold JSON.
     */
    String ALI_PAY = API4 + "payAliPay/VipCreateOrder";


    /**
     * 获取微信支付信息
     *
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(Api.WECHAT_PAY)
    Observable<Resp> getWXPayInfo(
            @Body RequestBody body
    );

    /**
     * The membership payment calls go to API4, while the print payment calls below go to API6.
     */
    String WECHAT_PAY = API4 + "payWeChet/VipPayCreateOrder";


    /**
     * 洗照片支付收集信息
     *
     * @param body
     * @return
     */
    @POST(Api.PRINT_WECHAT_PAY)
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<Resp> getPrintWXPayInfo(
            @Body RequestBody body
    );

    String PRINT_WECHAT_PAY = API6 + "WeChatPaySJXJ/CreateOrder";


    /**
     * 洗照片支付收集信息
     *
     * @param body
     * @return
     */
    @POST(Api.PRINT_ALI_PAY)
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<Resp> getPrintAliPayInfo(
            @Body RequestBody body
    );

    /**
     * This shares its Javadoc with the WeChat print call above, but it targets a separate order
     * endpoint on the same API6 host.
     */
    String PRINT_ALI_PAY = API6 + "AlipaySJXJ/CreateOrder";

}
