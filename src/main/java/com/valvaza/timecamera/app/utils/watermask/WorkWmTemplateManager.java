/*
 * Drives one watermark template at a time. parsingTemplate attaches the manager as the template's
 * parse callback and renders it against the held Activity, and when the template has location
 * items it starts a location fix. The fix fills every location item, asks for weather when a
 * weather item and a city are known, and re-parses without locating again; the weather answer
 * triggers one more re-parse. Parsed views get a click handler that reports the current template,
 * and each parse replaces the time handle. destroy nulls every handle and listener, after which
 * parsingTemplate fails on the cleared reference.
 */
package com.valvaza.timecamera.app.utils.watermask;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.mvp.model.entity.other.GaodeData;
import com.valvaza.timecamera.mvp.model.entity.wm_water.BaseWorkWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.WorkWmParsingResult;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.BaseWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.TimeDateWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.BaseGaodeWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.WeatherWmItem;
import com.valvaza.timecamera.mvp.ui.handle.LocationHandle;
import com.valvaza.timecamera.mvp.ui.handle.TimeWmItemHandle;
import com.valvaza.timecamera.mvp.ui.handle.WeatherSearchQueryHandle;

import java.lang.ref.SoftReference;

public class WorkWmTemplateManager implements WorkWmParsingResult, LocationHandle.LocationResult, WeatherSearchQueryHandle.QueryWeatherResult {
    /**
     * A soft reference, so get() may return null once the Activity has been cleared.
     */
    private SoftReference<Context> mReference;
    private TimeWmItemHandle mTimeWmItemHandle;
    private BaseWorkWmTemplate mCurTemplate;
    private LocationHandle mLocationHandle;
    private WeatherSearchQueryHandle mWeatherSearchQueryHandle;
    /**
     * Only reassigned by a parse that requests location for a template with location items, or
     * cleared by destroy, so it can outlive the template it came from.
     */
    private WeatherWmItem mWeatherItem;//天气水印项，只会使用一项的


    public void destroy() {
        if (mTimeWmItemHandle != null) {
            mTimeWmItemHandle.destroy();
            mTimeWmItemHandle = null;
        }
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
        mWmClickListener = null;
        mCurTemplate = null;
        mWeatherItem = null;
        mOnResultWmView = null;
    }

    /**
     * Registers as the listener of both handles right away, but no location request starts until a
     * template that needs one is parsed.
     */
    public WorkWmTemplateManager(Activity activity) {
        mReference = new SoftReference<>(activity);
        mLocationHandle = new LocationHandle(activity);
        mLocationHandle.setLocationResult(this);
        mWeatherSearchQueryHandle = new WeatherSearchQueryHandle(activity);
        mWeatherSearchQueryHandle.setQueryWeatherResult(this);
    }

    public interface OnResultWmView {
        void onResultWorkWmView(View workWmView);
    }

    public interface ClickTemplateListener {
        void onClickTemplate(BaseWorkWmTemplate workWmTemplate);
    }

    private ClickTemplateListener mWmClickListener;
    private OnResultWmView mOnResultWmView;

    public WorkWmTemplateManager setWmClickListener(ClickTemplateListener wmClickListener) {
        mWmClickListener = wmClickListener;
        return this;
    }

    public WorkWmTemplateManager setOnResultWmView(OnResultWmView onResultWmView) {
        mOnResultWmView = onResultWmView;
        return this;
    }

    public BaseWorkWmTemplate getCurTemplate() {
        return mCurTemplate;
    }


    @Override
    public void onResultWmView(View workWmView) {
        // The listener field is read at click time, so a listener set later still takes effect,
        // and the click reports whatever template is current at that moment.
        workWmView.setOnClickListener(view -> {
            if (mWmClickListener != null)
                mWmClickListener.onClickTemplate(mCurTemplate);
        });

        if (mOnResultWmView != null)
            mOnResultWmView.onResultWorkWmView(workWmView);
    }

    @Override
    public void onResultTimeView(TextView timeTextView, TimeDateWmItem timeWmItem) {
        // The previous time handle is destroyed on every parse so only the newest time view is
        // driven. A null view or item leaves no handle at all.
        if (mTimeWmItemHandle != null) {
            mTimeWmItemHandle.destroy();
            mTimeWmItemHandle = null;
        }
        if (timeTextView != null && timeWmItem != null) {
            mTimeWmItemHandle = new TimeWmItemHandle(timeTextView, timeWmItem);
            mTimeWmItemHandle.setTime();
        }
    }

    @Override
    public void onLocationError(String s) {
        ToastUtils.show(s);
    }

    @Override
    public void onLocationResult(AMapLocation aMapLocation) {
        // Built before the template check, and discarded when no template is current.
        GaodeData gaodeData = GaodeData.setAmaplocation(aMapLocation);
        if (mCurTemplate != null) {
            // Weather is requested first, then all location items are filled and the template is
            // re-parsed with isLocation false, so this result does not start another location
            // request.
            queryWeather(aMapLocation.getCity());
            updateAllGaodeItemData(gaodeData);
            parsingTemplate(mCurTemplate, false);
        }
    }

    private void queryWeather(String city){
        if (city != null && mWeatherItem != null) {
            mWeatherSearchQueryHandle.queryCurWeather(city);
        }
    }

    private void updateAllGaodeItemData(GaodeData gaodeData) {
        for (BaseWmItem wmItem : mCurTemplate.getWmItemList()) {
            if (wmItem instanceof BaseGaodeWmItem) {
                ((BaseGaodeWmItem) wmItem).setGaodeValue(gaodeData);
            }
        }
    }

    @Override
    public void onWeatherResult(String weather) {
        if (mWeatherItem != null) {
            // The weather string alone becomes the weather item's data; it is not merged into the
            // last location data. The re-parse uses mCurTemplate, which may be a template parsed
            // after the query was sent.
            mWeatherItem.setGaodeValue(GaodeData.getGaodeData(weather));
            parsingTemplate(mCurTemplate, false);
        }
    }

    public void parsingTemplate(BaseWorkWmTemplate workWmTemplate) {
        // The one-argument form always allows a location request.
        parsingTemplate(workWmTemplate, true);
    }

    public void parsingTemplate(BaseWorkWmTemplate workWmTemplate, boolean isLocation) {
        // The old template's callback is set to null before switching, so it is no longer wired to
        // this manager.
        if (mCurTemplate != null)
            mCurTemplate.setWorkWmParsingResult(null);

        mCurTemplate = workWmTemplate;
        mCurTemplate.setWorkWmParsingResult(this);
        // Parsing runs before any location data arrives, so location items show their existing
        // values until onLocationResult re-parses.
        mCurTemplate.parsingTemplate(mReference.get());

        // Only calls with isLocation true start locating. The callbacks re-parse with false, which
        // prevents a locate-then-parse loop.
        if (isLocation && LocationHandle.checkTemplateUseGaodeItem(workWmTemplate)) {
            mWeatherItem = getWeatherItem(workWmTemplate);
            mLocationHandle.startLocation();
        }
    }

    /**
     * Returns the first weather item in list order, or null when the template has none.
     */
    private WeatherWmItem getWeatherItem(BaseWorkWmTemplate workWmTemplate) {
        for (BaseWmItem wmItem : workWmTemplate.getWmItemList()) {
            if (wmItem instanceof WeatherWmItem)
                return (WeatherWmItem) wmItem;
        }
        return null;
    }

    //根据搜索到的地址信息来刷新高德地图的详细信息
    public void refreshGaodeInfo(PoiItem poiItem) {
        // Unlike onLocationResult, only items whose select flag is set receive the searched place;
        // unselected location items keep their old data. This throws if no template has been
        // parsed yet.
        GaodeData gaodeData = GaodeData.getGaodeData(poiItem);
        boolean isUpdate = false;
        String city = null;
        for (BaseWmItem wmItem : mCurTemplate.getWmItemList()) {
            if (wmItem.isSelect() && wmItem instanceof BaseGaodeWmItem) {
                isUpdate = true;
                BaseGaodeWmItem gaodeWmItem = (BaseGaodeWmItem) wmItem;
                gaodeWmItem.setGaodeValue(gaodeData);
                if (gaodeWmItem instanceof WeatherWmItem)
                    city = poiItem.getCityName();
            }
        }
        if (isUpdate) {
            // Re-parsing comes before the weather query so the new address shows at once; the
            // weather result then triggers a second parse. A city is set only when a selected
            // weather item exists.
            parsingTemplate(mCurTemplate, false);
            if (city != null)
                mWeatherSearchQueryHandle.queryCurWeather(city);
        }
    }

}
