/*
 * Follows the same flow as the altitude item, but for azimuth. GaodeData supplies the value as
 * text, and each loadWmValues call appends one titled line. Serialization goes through
 * WorkWmItemRw with the inherited code.
 */
package com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs;

import com.valvaza.timecamera.mvp.model.entity.other.GaodeData;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.WorkWmItemRw;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class AzimuthWmItem extends BaseGaodeWmItem<String> {
    private String azimuth;
    public AzimuthWmItem(String title, String defaultValue) {
        super(title, defaultValue);
    }
    public String getAzimuth() {
        return azimuth;
    }
    public void setAzimuth(String azimuth) {
        this.azimuth = azimuth;
    }
    @Override
    public void setGaodeValue(GaodeData data) {
        this.azimuth=String.valueOf(data.getAzimuth());
    }
    @Override
    public void loadWmValues(List<String> values) {
        values.add(getTitleAndValue());
    }
    @Override
    public  String getTitleAndValue(){
        // A null field falls back to itemDefaultValue; otherwise the preview text is used, which
        // is the stored string itself.
        String v=azimuth==null?itemDefaultValue
                :getPreviewValue();
        return getWmKvStr(baseTitle, v);
    }
    @Override
    public String getPreviewValue()
    {
        // String.valueOf on a null field gives the text "null" rather than a null reference, so
        // this method never returns null.
        return String.valueOf(azimuth);
    }
    private void writeObject(ObjectOutputStream oos)
            throws IOException {
        WorkWmItemRw.writeValue(oos, this, code);
    }
    private void readObject(ObjectInputStream ois)
            throws IOException        , ClassNotFoundException {
        WorkWmItemRw.readValue(ois, this, code);
    }
}
