/*
 * Keeps one process-wide location session whose state lives entirely in static fields. The first
 * getInstance call reports privacy consent and runs initLocation, which builds a client with
 * high-accuracy, sign-in purpose options and starts it. Each successful fix overwrites the
 * address, AOI name, city, district, city code, coordinates and altitude. It then starts a weather
 * query while weather or temperature is empty, and a POI search by AOI name while no POIs are
 * stored. A failed fix records its code and message and destroys the client. The getters return
 * whatever was stored last, which is 0 or null before the first fix.
 */
package com.valvaza.timecamera.app.utils;

import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;

import java.util.ArrayList;

/**
 * @Description: 高德地图工具类
 */
public class MapUtil {
    private static String TAG = "MapUtil";
    private static double latitude;
    private static double longitude;
    /**
     * Altitude from the last successful fix; 0 until then.
     */
    private static double haiba;
    private static String city;
    private static String district;
    private static String detailAddress;
    private static String citycode;
    private static String weather;
    private static String temperature;
    private static String aoiName;
    private static ArrayList<PoiItem> pois;
    private static MapUtil instance;
    /**
     * Replaced by a freshly built client on every initLocation call.
     */
    private static AMapLocationClient mLocationClient = null;
    /**
     * Error code and message from the last failed fix; 0 and null if none has failed.
     */
    private static int code;
    private static String codeInfo;

    /**
     * Private, so the only way in is getInstance; consent is reported before initLocation builds
     * the client.
     */
    private MapUtil() {
        AMapLocationClient.updatePrivacyShow(BaseUtils.getContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(BaseUtils.getContext(), true);
        initLocation();
    }

    /**
     * Synchronized lazy creation: the first call builds the instance and starts location, and
     * later calls return the same object.
     */
    public static synchronized MapUtil getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new MapUtil();
        return instance;
    }

    /**
     * 开始定位
     */
    public static void initLocation() {
        //初始化定位
        try {
            mLocationClient = new AMapLocationClient(BaseUtils.getContext());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        AMapLocationClientOption option = new AMapLocationClientOption();

        // Uses the SDK's sign-in preset together with high-accuracy mode.
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        option.setNoLocReqCgiEnable(false);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationClient.setLocationOption(option);

        mLocationClient.stopLocation();
        mLocationClient.startLocation();
        mLocationClient.setLocationOption(option);
        //启动定位
        mLocationClient.startLocation();
    }

    //声明定位回调监听器
    private static AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    LogUtils.i(TAG, "onLocationChanged: " + amapLocation.toStr());

                    //地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                    detailAddress = amapLocation.getAddress();
                    aoiName = amapLocation.getAoiName();//地址周围的名称
                    city = amapLocation.getCity();//城市信息
                    district = amapLocation.getDistrict();//城区信息
                    citycode = amapLocation.getCityCode();//城市编码

                    latitude = amapLocation.getLatitude();//获取纬度
                    longitude = amapLocation.getLongitude();//获取经度
                    haiba = amapLocation.getAltitude();
                    // The query runs on each fix until both strings are non-empty; it uses the
                    // city stored just above.
                    if (TextUtils.isEmpty(weather) || TextUtils.isEmpty(temperature)) {
                        weatherQuery();
                    }
                    // The AOI name from this fix is the search keyword; the search repeats on
                    // later fixes until a non-empty list is stored.
                    if (pois == null || pois.size() < 1) {
                        poiSearch(aoiName);
                    }
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    code = amapLocation.getErrorCode();
                    codeInfo = amapLocation.getErrorInfo();
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                    LogUtils.i(TAG, "onLocationChanged: " + amapLocation.getErrorCode() + " " + amapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Returns 0 until a fix has failed.
     */
    public static int getCode() {
        return code;
    }

    public static String getInfo() {
        return codeInfo;
    }

    /**
     * 天气查询
     */
    public static void weatherQuery() {
        //检索参数为城市和天气类型，实况天气为WEATHER_TYPE_LIVE、天气预报为WEATHER_TYPE_FORECAST
        WeatherSearchQuery mquery = new WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE);
        WeatherSearch mweathersearch = new WeatherSearch(BaseUtils.getContext());
        mweathersearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
            @Override
            public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
                if (rCode == 1000) {
                    LocalWeatherLive weatherlive = weatherLiveResult.getLiveResult();
                    if (weatherLiveResult != null && weatherlive != null) {
                        weather = weatherlive.getWeather();
                        temperature = weatherlive.getTemperature();
                    }
                }
            }

            @Override
            public void onWeatherForecastSearched(LocalWeatherForecastResult weatherForecastResult, int rCode) {

            }
        });
        mweathersearch.setQuery(mquery);
        mweathersearch.searchWeatherAsyn(); //异步搜索
    }


    /**
     * 关键字查询POI
     */
    public static ArrayList<PoiItem> poiSearch(String keyWord) {
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", citycode);
        // keyWord表示搜索字符串，
        // 第二个参数表示POI搜索类型，
        // cityCode表示POI搜索区域，可以是城市编码也可以是城市名称
        query.setPageSize(50);//设置每页最多返回多少条poiItem
        query.setPageNum(1);//设置查询页码
        Log.i(TAG, "poiSearch: " + keyWord + ", " + citycode);
        PoiSearch poiSearch = new PoiSearch(BaseUtils.getContext(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                if (rCode == 1000) {
                    pois = result.getPois();
                    result.getBound();
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {

            }
        });
        poiSearch.searchPOIAsyn();
        return pois;
    }

    public static String getCity() {
        return city;
    }

    public static String getDistrict() {
        return district;
    }

    public static String getDetailAddress() {
        return detailAddress;
    }


    public static String getTemperature() {
        return temperature;
    }

    public static String getWeather() {
        return weather;
    }

    public static String getAoiName() {
        return aoiName;
    }

    public static ArrayList<PoiItem> getPois() {
        return pois;
    }


    public static double getLatitude() {
        return latitude;
    }

    public static double getLongitude() {
        return longitude;
    }

    /**
     * Stops and destroys the client but keeps the instance, so a later getInstance does not start
     * location again; initLocation must be called for that.
     */
    public static void close() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    public static double getHaiba() {
        return haiba;
    }
}
