/*
 * Wraps the AMap location client and, when given a map view, the map on screen. initMapView sets
 * up the map once per instance and then always calls initLocation, which configures and starts a
 * single high-accuracy fix. The location listener stores coordinates, city, district, city code
 * and address in fields, reports the fix through LocationClick, and on the first fix with a map
 * moves the camera there. In marker mode, map taps and camera stops pass through getMarkerOptions,
 * which records the point and starts a reverse geocode whose text fills address and the optional
 * TextView. weatherQuery and poiSearch read the city and city code stored by a fix, and they write
 * their results into static fields that every instance shares.
 */
package com.valvaza.timecamera.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * @Description: 工具类
 */
public class LocationUtils {
    private static final String TAG = "LocationUtils";
    /**
     * Created on the first initLocation call and reused by later calls and by the lifecycle
     * methods.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Supplied by the map through locationSource.activate; it stays null until the map activates
     * the source, and deactivate sets it back to null.
     */
    private LocationSource.OnLocationChangedListener mListener = null;
    /**
     * Stays true until a successful fix has centred a map, so later fixes leave the camera where
     * the user put it.
     */
    private boolean isFirstLoc = true;
    /**
     * Static, so a fix in any instance overwrites it; weatherQuery uses it as the query city and
     * sees null before any fix.
     */
    private static String city;
    private String district;
    private String detailAddress = "";
    /**
     * Used as the search region by poiSearch; null until the first successful fix.
     */
    private String citycode;
    /**
     * Holds the formatted address from the last successful reverse geocode in marker mode, or a
     * value passed to setAddress; starts empty.
     */
    private String address = "";
    /**
     * Starts at 0; both fixes and marker picks overwrite latitude and longitude, so the getters
     * report whichever came last.
     */
    private double latitude = 0;
    private double longitude = 0;
    private static String weather;
    /**
     * Must be set before initMapView, because that call decides the map controls and creates
     * geocodeSearch only when this is true.
     */
    private boolean isMaker = false;
    private static String temperature;
    private static String aoiName;
    /**
     * True until getMarkerOptions first zooms to level 17; later picks keep the user's zoom.
     */
    private boolean isScree = true;
    private AMap aMap;
    /**
     * Static result of the last successful POI search, shared by all instances.
     */
    private static ArrayList<PoiItem> pois;
    private TextView textView;
    private LocationClick locationClick;
    /**
     * Non-null only if isMaker was true when initMapView set up the map; getMarkerOptions depends
     * on it.
     */
    private GeocodeSearch geocodeSearch;
    private MyLocationStyle myLocationStyle;

    /**
     * Target for the reverse-geocoded address; a null view means the address is only stored.
     */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setMaker(boolean isMaker) {
        this.isMaker = isMaker;
    }

    /**
     * The callback receives latitude, longitude and address on each successful fix.
     */
    public void setLocationClick(LocationClick locationClick) {
        this.locationClick = locationClick;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Reports privacy consent to the AMap client before the location client is built, then runs
     * without a map so only location starts; the two-argument overload does not make these calls
     * itself.
     */
    public void initMapView(Context context) {
        AMapLocationClient.updatePrivacyShow(BaseUtils.getContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(BaseUtils.getContext(), true);
        initMapView(context, null);
    }

    /**
     * 初始化地图控件与监听，并开始定位
     */
    public void initMapView(Context context, MapView mapView) {
        // Map setup runs only on the first call that passes a view; later calls skip it but still
        // reach initLocation below.
        if (null != mapView && aMap == null) {
            aMap = mapView.getMap();

            UiSettings uiSettings = aMap.getUiSettings(); // 单独管理地图控件类,地图设置都移入到了UiSettings里
            // Sends the map's my-location layer through locationSource, which is how mListener
            // gets the map's listener.
            aMap.setLocationSource(locationSource);

            // Marker mode hides the my-location and zoom buttons and shows the scale bar; normal
            // mode shows both buttons.
            if (isMaker) {
                uiSettings.setMyLocationButtonEnabled(false);
                uiSettings.setZoomControlsEnabled(false);
                uiSettings.setScaleControlsEnabled(true);
            } else {
                uiSettings.setMyLocationButtonEnabled(true);
                uiSettings.setZoomControlsEnabled(true);
            }
            // A fully transparent stroke and fill hide the accuracy circle around the location
            // dot.
            myLocationStyle = new MyLocationStyle();
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);

            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition position) {

                }

                // In marker mode, the centre left after each pan or zoom becomes the picked point.
                @Override
                public void onCameraChangeFinish(CameraPosition position) {
                    if (isMaker) {
                        // Re-centres on the final target and picks it, which updates the
                        // coordinates and starts a reverse geocode.
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(position.target.latitude, position.target.longitude)));
                        getMarkerOptions(new LatLng(position.target.latitude, position.target.longitude));
                    }
                }
            });


            // In marker mode a tap moves the centre to the tapped point and picks it.
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    if (isMaker) {
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                        getMarkerOptions(latLng);
                    }
                }
            });

            if (isMaker) {
                //构造 GeocodeSearch 对象，并设置监听。
                geocodeSearch = new GeocodeSearch(context);
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                        // Code 1000 is the success branch; it replaces address and shows it, while
                        // any other code shows a toast and leaves address unchanged.
                        if (rCode == 1000) {
                            //解析result获取地址描述信息
                            address = result.getRegeocodeAddress().getFormatAddress();
                            if (textView != null) {
                                textView.setText(address);
                            }
                        } else {
                            ToastUtils.show("获取当前位置信息失败");
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult result, int rCode) {

                    }
                });
            }
        }
        // Runs on every call, with or without a map, so each call reapplies the options and starts
        // location again.
        initLocation();
    }

    /**
     * 开始定位
     */
    private void initLocation() {
        //初始化定位
        if (null == mLocationClient) {
            // The client constructor declares a checked exception, so it is rethrown unchecked to
            // the caller of initMapView.
            try {
                mLocationClient = new AMapLocationClient(BaseUtils.getContext());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        // The option object is reused, and every call sets all of the values below again.
        if (null == mLocationOption) {
            mLocationOption = new AMapLocationClientOption();
        }

        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        //设置是否返回最新的wifi定位信息
        mLocationOption.setOnceLocationLatest(true);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(true);
        // 联网超时时间为20秒
        mLocationOption.setHttpTimeOut(20000);
        //启用定位缓存
        mLocationOption.setLocationCacheEnable(true);
        mLocationOption.setNoLocReqCgiEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }


    /**
     * 显示经纬度对应的地址
     */
    private void getMarkerOptions(LatLng latLng) {
        // Zooms to level 17 only on the first pick; the flag then stays false.
        if (isScree) {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
            isScree = false;
        }
        // The picked point overwrites the fix coordinates, so getLatitude and getLongitude report
        // the pick.
        latitude = latLng.latitude;
        longitude = latLng.longitude;
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Searches within 10 metres of the point, in AMap coordinates.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 10, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二个参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        // Asynchronous: the answer arrives in onRegeocodeSearched, registered in initMapView.
        geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    /**
     * 接口 实现 当前位置 回调
     */
    private LocationSource locationSource = new LocationSource() {
        @Override
        public void activate(OnLocationChangedListener listener) {
            mListener = listener;
        }

        @Override
        public void deactivate() {
            mListener = null;
        }
    };


    //声明定位回调监听器
    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // An error code of 0 counts as success; any other code is only logged and leaves
                // every field unchanged.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    latitude = amapLocation.getLatitude();
                    longitude = amapLocation.getLongitude();
                    amapLocation.getAccuracy();//获取精度信息
                    amapLocation.getAoiName();//地址周围的名称
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                    Date date = new Date(amapLocation.getTime());
                    df.format(date);
                    detailAddress = amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                    amapLocation.getCountry();//国家信息
                    amapLocation.getProvince();//省信息
                    city = amapLocation.getCity();//城市信息
                    district = amapLocation.getDistrict();//城区信息
                    amapLocation.getStreet();//街道信息
                    amapLocation.getStreetNum();//街道门牌号信息
                    citycode = amapLocation.getCityCode();//城市编码
                    amapLocation.getAdCode();//地区编码
                    // The callback receives the raw fix in both modes, before any camera move.
                    if (locationClick != null) {
                        locationClick.setLocationClick(amapLocation.getLatitude(), amapLocation.getLongitude(), amapLocation.getAddress());
                    }
                    // 如果不设置标志位，此时再拖动地图时，它会不断将地图移动到当前的位置；没有地图时（相机页）不移动
                    if (isFirstLoc && aMap != null) {
                        //设置缩放级别
                        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                        //将地图移动到定位点
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                        //点击定位按钮 能够将地图的中心移动到定位点
                        if (isMaker) {
                            // Marker mode treats the first fix as the initial pick, so its address
                            // is reverse-geocoded.
                            getMarkerOptions(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
                        } else {
                            // In normal mode the fix goes to the map's listener, which draws the
                            // location dot.
                            mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                        }
                        //获取定位信息
                        StringBuffer buffer = new StringBuffer();
                        buffer.append(amapLocation.getCountry() + ""
                                + amapLocation.getProvince() + ""
                                + amapLocation.getCity() + ""
                                + amapLocation.getProvince() + ""
                                + amapLocation.getDistrict() + ""
                                + amapLocation.getStreet() + ""
                                + amapLocation.getStreetNum());
                        // Cleared only in this branch, so fixes that arrive while there is no map
                        // keep the flag true for a map set up later.
                        isFirstLoc = false;
                    }
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * 天气查询
     */
    public void weatherQuery() {
        //检索参数为城市和天气类型，实况天气为WEATHER_TYPE_LIVE、天气预报为WEATHER_TYPE_FORECAST
        WeatherSearchQuery mquery = new WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE);
        WeatherSearch mweathersearch = new WeatherSearch(BaseUtils.getContext());
        mweathersearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
            @Override
            public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
                // Only code 1000 updates the values; a failure keeps the old weather and
                // temperature.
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
     * Implemented by callers that want each successful fix; it is called from the location
     * listener.
     */
    public interface LocationClick {
        void setLocationClick(double latitude, double longitude, String address);
    }

    /**
     * 关键字查询POI
     */
    public ArrayList<PoiItem> poiSearch(String keyWord) {
        // The empty second argument leaves the POI type open, and citycode limits the search to
        // the last fix's city.
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", citycode);
        // keyWord表示搜索字符串，
        // 第二个参数表示POI搜索类型，
        // cityCode表示POI搜索区域，可以是城市编码也可以是城市名称
        query.setPageSize(50);//设置每页最多返回多少条poiItem
        // One page of at most 50 items is requested.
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
        // The search is asynchronous, so this returns the list stored by an earlier finished
        // search, or null if none has finished, not the result for keyWord.
        return pois;
    }

    //在activity执行onStart时调用
    public void onStart() {
        // Starts location again only if the client exists and is not already running, which gives
        // a new single fix each time the activity starts.
        if (mLocationClient != null && !mLocationClient.isStarted())
            //申请定位
            mLocationClient.startLocation();
    }

    //在activity执行onPause时执行
    public void onPause() {
        //停止定位
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    //在activity执行onDestroy时执行
    public void onDestroy() {
        //销毁定位客户端，同时销毁本地定位服务。
        if (mLocationOption != null) {
            // mLocationOption is assigned only after the client constructor has succeeded, so its
            // presence here implies a client exists to stop and destroy.
            onPause();
            mLocationClient.onDestroy();//销毁定位客户端。
        }
    }

    /**
     * Reads the static city, which may come from another instance's fix.
     */
    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getDetailAddress() {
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

    /**
     * Returns the shared static list from the last successful POI search.
     */
    public ArrayList<PoiItem> getPois() {
        return pois;
    }


}
