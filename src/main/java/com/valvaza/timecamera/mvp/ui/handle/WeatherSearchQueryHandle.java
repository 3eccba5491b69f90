/*
 * Looks up the current live weather for a city name through AMap's weather search and passes one
 * line of text to a QueryWeatherResult callback. Each call to queryCurWeather starts its own
 * asynchronous search with this handle as the listener. The result comes back in
 * onWeatherLiveSearched, which joins weather and temperature and silently drops failures.
 * Forecasts are never requested.
 */
package com.valvaza.timecamera.mvp.ui.handle;

import android.content.Context;

import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.valvaza.timecamera.app.utils.ValidateUtils;

import java.lang.ref.SoftReference;

public class WeatherSearchQueryHandle implements WeatherSearch.OnWeatherSearchListener {
    private QueryWeatherResult mQueryWeatherResult;
    private SoftReference<Context> mReference;

    public WeatherSearchQueryHandle(Context context) {
        this.mReference = new SoftReference<>(context);
    }

    public void setQueryWeatherResult(QueryWeatherResult queryWeatherResult) {
        this.mQueryWeatherResult = queryWeatherResult;
    }

    /**
     * 查询当前城市天气信息
     *
     * @param city 城市名称
     */
    public void queryCurWeather(String city) {
        // A new WeatherSearch is built per call, so overlapping queries each report back
        // separately.
        WeatherSearchQuery weatherQuery = new WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE);
        // The context is read here from the soft reference, so queries belong before destroy.
        WeatherSearch weatherSearch = new WeatherSearch(mReference.get());
        weatherSearch.setOnWeatherSearchListener(this);
        weatherSearch.setQuery(weatherQuery);
        weatherSearch.searchWeatherAsyn(); // 异步搜索
    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int errcode) {
        // 查询失败时没有实况结果
        if (weatherLiveResult == null || weatherLiveResult.getLiveResult() == null) {
            return;
        }
        LocalWeatherLive live = weatherLiveResult.getLiveResult();
        // For example, weather "Sunny" and temperature "25" give "Sunny 25℃"; trim drops the
        // leading space when the weather part is empty.
        String temperature = ValidateUtils.getStr(live.getTemperature()) + "℃";
        String text = (ValidateUtils.getStr(live.getWeather()) + " " + temperature).trim();//把天气信息和温度拼接起来（多去掉空格）
        // The callback may be unset, or cleared by destroy, while a search is in flight; the text
        // is then dropped.
        if (mQueryWeatherResult != null) {
            mQueryWeatherResult.onWeatherResult(text);
        }
    }

    /**
     * Only the live type is queried, so no forecast result is requested here.
     */
    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult weatherForecastResult, int errcode) {

    }

    /**
     * Does not cancel a search already in flight; its result is discarded because the callback is
     * cleared.
     */
    public void destroy() {
        if (mReference != null) {
            mReference.clear();
            mReference = null;
        }
        mQueryWeatherResult = null;
    }

    public interface QueryWeatherResult {
        void onWeatherResult(String text);
    }

}
