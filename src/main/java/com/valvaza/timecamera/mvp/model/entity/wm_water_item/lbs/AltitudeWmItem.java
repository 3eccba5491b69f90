/*
 * Holds one altitude reading for a watermark line. setGaodeValue copies it from a GaodeData as
 * text, and getTitleAndValue pairs it with the title through getWmKvStr. loadWmValues appends that
 * single line, and the private hooks hand serialization to WorkWmItemRw.
 */
package com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs;

import com.valvaza.timecamera.mvp.model.entity.other.GaodeData;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.WorkWmItemRw;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class AltitudeWmItem extends BaseGaodeWmItem<String> {
    private String altitude;
    public AltitudeWmItem(String title, String defaultValue) {
        super(title, defaultValue);
    }
    public String getAltitude() {
        return altitude;
    }
    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }
    @Override
    public void setGaodeValue(GaodeData data) {
        this.altitude = String.valueOf(data.getAltitude());
    }
    @Override
    public void loadWmValues(List<String> values) {
        values.add(getTitleAndValue());
    }
    @Override
    public  String getTitleAndValue() {
        // While no altitude has been set, itemDefaultValue stands in, so the line is never built
        // from null; getPreviewValue below has no such fallback and returns the raw field.
        return getWmKvStr(baseTitle, altitude == null ? itemDefaultValue: altitude);
    }
    @Override
    public String getPreviewValue()
    {
        return altitude;
    }
    /**
     * Java serialization calls these private writeObject/readObject hooks; both pass the inherited
     * code to WorkWmItemRw, so the two directions must stay in step.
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
