/*
 * Carries a place text from GaodeData, or from setPlace, into one titled watermark line.
 * WorkWmItemRw handles serialization through the private hooks.
 */
package com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs;

import com.valvaza.timecamera.mvp.model.entity.other.GaodeData;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.WorkWmItemRw;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class PlaceWmItem extends BaseGaodeWmItem<String> {
    private  String place;
    public PlaceWmItem(String title, String defaultValue) {
        super(title, defaultValue);
    }
    @Override
    public void setGaodeValue(GaodeData data) {
        place=data.getPlace();
    }
    @Override
    public void loadWmValues(List<String> values) {
        values.add(getTitleAndValue());
    }
    @Override
    public  String getTitleAndValue() {
        // itemDefaultValue replaces a missing place so that the title is still written;
        // getPreviewValue returns the raw field, including null.
        return getWmKvStr(baseTitle, place == null ? itemDefaultValue: place);
    }
    public void setPlace(String place) {
        this.place = place;
    }
    @Override
    public String getPreviewValue()
    {
        return place;
    }
    /**
     * Java serialization calls these hooks; writing and reading both go through WorkWmItemRw with
     * the same inherited code.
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
