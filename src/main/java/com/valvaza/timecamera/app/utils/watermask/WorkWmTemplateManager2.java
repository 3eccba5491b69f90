/*
 * A variant of the template driver that starts locating as soon as it is built and keeps the
 * latest location data in mGaodeData. A parse that requests location fills location items from
 * that stored data and queries weather for its city without locating again; it locates only when
 * nothing is stored yet. Location and weather callbacks write into the current template's items
 * and re-parse with location off. The time view gets a single text value per parse rather than a
 * handle, and parsed views get no click listener.
 */
package com.valvaza.timecamera.app.utils.watermask;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.mvp.model.entity.other.GaodeData;
import com.valvaza.timecamera.mvp.model.entity.wm_water.BaseWorkWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.WorkWmParsingResult;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.BaseWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.TimeDateWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.BaseGaodeWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.WeatherWmItem;
import com.valvaza.timecamera.mvp.ui.handle.LocationHandle;
import com.valvaza.timecamera.mvp.ui.handle.WeatherSearchQueryHandle;

import java.lang.ref.SoftReference;

public class WorkWmTemplateManager2 implements WorkWmParsingResult, LocationHandle.LocationResult, WeatherSearchQueryHandle.QueryWeatherResult {
    private SoftReference<Context> mReference;
    private LocationHandle mLocationHandle;
    private WeatherSearchQueryHandle mWeatherSearchQueryHandle;
    private BaseWorkWmTemplate mCurTemplate;
    private WeatherWmItem mWeatherItem;//天气水印项，只会有一项的
    /**
     * Holds the last location result, reused by later parses; weather text is written into this
     * same object when it exists.
     */
    private GaodeData mGaodeData;


    /**
     * Clears the reference and the handles; calling parsingTemplate afterwards fails on the null
     * reference.
     */
    public void destroy() {
        if (mLocationHandle != null) {
            mLocationHandle.destroy();
            mLocationHandle = null;
        }
        if (mWeatherSearchQueryHandle != null) {
            mWeatherSearchQueryHandle.destroy();
            mWeatherSearchQueryHandle = null;
        }
        if (mReference != null) {
            mReference.clear();
            mReference = null;
        }
        mCurTemplate = null;
        mWeatherItem = null;
        mOnResultWmView = null;
        mGaodeData = null;
    }

    public WorkWmTemplateManager2(Activity activity) {
        mReference = new SoftReference<>(activity);

        mLocationHandle = new LocationHandle(activity);
        mLocationHandle.setLocationResult(this);
        // Locating starts before any template exists. onLocationResult still stores the result
        // even though its early return skips the item updates.
        mLocationHandle.startLocation();//立即开始定位

        mWeatherSearchQueryHandle = new WeatherSearchQueryHandle(activity);
        mWeatherSearchQueryHandle.setQueryWeatherResult(this);
    }

    public interface OnResultWmView {
        void onResultWorkWmView(View workWmView);
    }

    private WorkWmTemplateManager2.OnResultWmView mOnResultWmView;

    public WorkWmTemplateManager2 setOnResultWmView(WorkWmTemplateManager2.OnResultWmView onResultWmView) {
        mOnResultWmView = onResultWmView;
        return this;
    }

    public BaseWorkWmTemplate getCurTemplate() {
        return mCurTemplate;
    }


    @Override
    public void onResultWmView(View workWmView) {
        if (mOnResultWmView != null)
            mOnResultWmView.onResultWorkWmView(workWmView);
    }

    @Override
    public void onResultTimeView(TextView timeTextView, TimeDateWmItem timeWmItem) {
        if (timeTextView != null && timeWmItem != null) {
            // Sets the combined title and value once; the text changes only when the template is
            // parsed again.
            timeTextView.setText(timeWmItem.getTitleAndValue());
        }
    }

    @Override
    public void onLocationError(String s) {
        ToastUtils.show(s);
    }

    @Override
    public void onLocationResult(AMapLocation aMapLocation) {
        // Stored before the template check, so a fix that arrives before any template is parsed is
        // kept for later parses.
        mGaodeData = GaodeData.setAmaplocation(aMapLocation);
        if (mCurTemplate == null) return;

        startQueryWeather(aMapLocation.getCity());
        setGaodeItemValues(mGaodeData);
        parsingTemplate(mCurTemplate, false);
    }

    @Override
    public void onWeatherResult(String weather) {
        // When location data is stored, the weather is merged into it, so the weather item keeps
        // the location fields as well. Without stored data, the item gets weather-only data.
        if (mGaodeData != null) {
            mGaodeData.setWeather(weather);
        }
        if (mWeatherItem != null) {
            if (mGaodeData != null)
                mWeatherItem.setGaodeValue(mGaodeData);
            else
                mWeatherItem.setGaodeValue(GaodeData.getGaodeData(weather));
            // Re-parses only when a weather item is known, with isLocation false so no new
            // location request starts.
            parsingTemplate(mCurTemplate, false);
        }
    }

    private void startQueryWeather(String city) {
        if (city != null && mWeatherItem != null) {
            mWeatherSearchQueryHandle.queryCurWeather(city);
        }
    }

    private void setGaodeItemValues(GaodeData gaodeData) {
        for (BaseWmItem wmItem : mCurTemplate.getWmItemList()) {
            if (wmItem instanceof BaseGaodeWmItem) {
                ((BaseGaodeWmItem) wmItem).setGaodeValue(gaodeData);
            }
        }
    }

    /**
     * There is no one-argument overload here, so callers always choose isLocation explicitly.
     */
    public void parsingTemplate(BaseWorkWmTemplate workWmTemplate, boolean isLocation) {
        if (mCurTemplate != null)
            mCurTemplate.setWorkWmParsingResult(null);

        mCurTemplate = workWmTemplate;
        mCurTemplate.setWorkWmParsingResult(this);
        // This first parse happens before any stored data is applied; when stored data exists, the
        // template is parsed a second time below.
        mCurTemplate.parsingTemplate(mReference.get());

        if (isLocation && LocationHandle.checkTemplateUseGaodeItem(workWmTemplate)) {
            // With stored data, the weather item is found while the items are filled, and a
            // weather query is issued only if the template has one.
            if (mGaodeData != null) {
                mWeatherItem = setGaodeItemValues();
                if (mWeatherItem != null)
                    startQueryWeather(mGaodeData.getCity());
                // This is the same object as mCurTemplate, so the second pass shows the filled
                // values.
                workWmTemplate.parsingTemplate(mReference.get());
            } else {
                mWeatherItem = getWeatherItem(workWmTemplate);
                // Without stored data, onLocationResult fills the items and re-parses once the fix
                // arrives.
                mLocationHandle.startLocation();//定位
            }
        }
    }

    //用已有的定位数据填充高德水印项，并返回天气水印项
    private WeatherWmItem setGaodeItemValues() {
        // Fills every location item, not only selected ones, and returns the last weather item
        // found, whereas getWeatherItem returns the first. mGaodeData must be non-null.
        WeatherWmItem weatherWmItem = null;
        for (BaseWmItem wmItem : mCurTemplate.getWmItemList()) {
            if (wmItem instanceof BaseGaodeWmItem) {
                BaseGaodeWmItem gaodeWmItem = (BaseGaodeWmItem) wmItem;
                gaodeWmItem.setGaodeValue(mGaodeData);
                if (wmItem instanceof WeatherWmItem)
                    weatherWmItem = (WeatherWmItem) wmItem;
            }
        }
        return weatherWmItem;
    }

    //获取天气水印项
    private WeatherWmItem getWeatherItem(BaseWorkWmTemplate workWmTemplate) {
        // Returns the first weather item in list order, or null.
        for (BaseWmItem wmItem : workWmTemplate.getWmItemList()) {
            if (wmItem instanceof WeatherWmItem)
                return (WeatherWmItem) wmItem;
        }
        return null;
    }

}
