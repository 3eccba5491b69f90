/*
 * Carries weather text from GaodeData, or from setWeather, into one titled watermark line.
 * getPreviewValue returns the bare value without the title.
 */
package com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs;

import com.valvaza.timecamera.mvp.model.entity.other.GaodeData;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.WorkWmItemRw;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class WeatherWmItem extends BaseGaodeWmItem<String> {
    private String weather;
    public WeatherWmItem(String title, String defaultValue) {
        super(title, defaultValue);
    }
    @Override
    public void setGaodeValue(GaodeData data) {
        weather=data.getWeather();
    }
    @Override
    public void loadWmValues(List<String> values) {
        values.add(getTitleAndValue());
    }
    @Override
    public  String getTitleAndValue() {
        // A null weather is shown as itemDefaultValue, so a line is emitted even before any data
        // arrives.
        return getWmKvStr(baseTitle, weather == null ? itemDefaultValue: weather);
    }
    @Override
    public String getPreviewValue()
    {
        return weather;
    }
    public void setWeather(String weather) {
        this.weather = weather;
    }
    /**
     * These are custom serialization hooks: both directions delegate to WorkWmItemRw with the
     * inherited code, which keeps write and read in step.
     */
    private void writeObject(ObjectOutputStream oos)
            throws IOException {
        WorkWmItemRw.writeValue(oos, this, code);
    }
    private void readObject(ObjectInputStream ois)
            throws IOException        , ClassNotFoundException {
        WorkWmItemRw.readValue(ois, this, code);
    }
}
