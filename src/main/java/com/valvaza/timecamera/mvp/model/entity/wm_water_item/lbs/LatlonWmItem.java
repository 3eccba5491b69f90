/*
 * Turns a longitude/latitude pair into watermark text using a chosen FormatBean. setGaodeValue or
 * the setters supply the numbers, and setFormat picks one of the FORMATS rows.
 * LonlatAnalysisUtils.parsingLonlat renders the pair, and getTitleAndValue emits it either as one
 * combined line or as two titled lines. Previews of every format are rendered from fixed sample
 * coordinates, so they do not depend on the current reading.
 */
package com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs;

import com.valvaza.timecamera.app.utils.watermask.FormatUtils;
import com.valvaza.timecamera.app.utils.watermask.LonlatAnalysisUtils;
import com.valvaza.timecamera.mvp.model.entity.other.FormatBean;
import com.valvaza.timecamera.mvp.model.entity.other.GaodeData;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.FormatInterface;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.WorkWmItemRw;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.List;

public class LatlonWmItem extends BaseGaodeWmItem<String[]> implements FormatInterface<String[]> {
    /**
     * Each row is handed whole to parsingLonlat as the format: a pattern string followed by two
     * flag strings. There are three rows, so getPreviewFormats yields three beans.
     */
    public static final transient String[][] FORMATS={{"%°&","false","false"},
            {"%°%' %\"&","true","false"},
            {"&%°%'","true","true"}};
    /**
     * Both values start at 190, which lies beyond the ±180 longitude and ±90 latitude ranges,
     * until setGaodeValue or a setter replaces them.
     */
    private double lonValue=190,latValue=190;
    /**
     * These fixed sample coordinates are used only to render the format previews.
     */
    private static final double  LON=112.964646,LAT=28.228331;
    private String lonTitle,latTitle;
    private FormatBean<String[]> mFormat;
    public LatlonWmItem(String title, String defaultValue) {
        super(title, defaultValue);
    }
    @Override
    public void setGaodeValue(GaodeData data) {
        latValue=data.getLat();
        lonValue=data.getLon();
    }
    public void setLonValue(double lonValue) {
        this.lonValue=lonValue;
    }
    public void setLatValue(double latValue) {
        this.latValue=latValue;
    }
    public void setLonTitle(String lonTitle) {
        this.lonTitle = lonTitle;
    }
    public void setLatTitle(String latTitle) {
        this.latTitle = latTitle;
    }
    public FormatBean<String[]> getFormat() {
        return mFormat;
    }
    @Override
    public void setFormat(FormatBean<String[]> format) {
        this.mFormat = format;
    }
    public String getLonTitle() {
        return lonTitle;
    }
    public String getLatTitle() {
        return latTitle;
    }
    public double getLonValue() {
        return lonValue;
    }
    public double getLatValue() {
        return latValue;
    }
    @Override
    public void getPreviewFormats(List<FormatBean> fbeans)
    {
        // Each preview bean keeps the raw format row, plus the sample rendered as the first and
        // second parts joined by a comma.
        for(String[] format:FORMATS)
        {
            String[] vs=LonlatAnalysisUtils.
                    parsingLonlat(LON,LAT,format);
            FormatBean fb=new FormatBean();
            fb.setFormat(format);
            fb.setPreviewValue(vs[0]+","+vs[1]);
            fbeans.add(fb);
        }
    }
    @Override
    public void markUseFormat(List<FormatBean> fbeans)
    {
        // FormatUtils.markUseFormat is given the current format so it can compare it against the
        // candidate list.
        FormatUtils.markUseFormat(fbeans,mFormat);
    }
    @Override
    public void loadWmValues(List<String> values) {
        // Adds one entry when baseTitle is set, otherwise two, matching the array built by
        // getTitleAndValue.
        values.addAll(Arrays.asList(getTitleAndValue()));
    }
    @Override
    public String[] getTitleAndValue() {
        // mFormat has to be set through setFormat before this runs, because its format row is read
        // unconditionally.
        String[] format=mFormat.getFormat();
        String[] vs=LonlatAnalysisUtils.parsingLonlat(lonValue,latValue,format);
        String[] strs=null;
        // With a base title, the pair becomes a single combined line. Without one, the first part
        // goes under lonTitle and the second under latTitle. A null parse result puts
        // itemDefaultValue in each slot.
        if(baseTitle!=null)
        {
            strs=new String[1];
            String v=vs==null?itemDefaultValue:
                    (vs[0]+","+vs[1]);
            strs[0]=getWmKvStr(baseTitle, v);
        }
        else
        {
            strs=new String[2];
            strs[0]=getWmKvStr(lonTitle,vs==null?itemDefaultValue:vs[0]);
            strs[1]=getWmKvStr(latTitle,vs==null?itemDefaultValue:vs[1]);
        }
        return strs;
    }
    @Override
    public String getPreviewValue()
    {
        // This uses the same parse as getTitleAndValue but without titles, so it also needs
        // mFormat to be set first.
        String[] format=mFormat.getFormat();
        String[] vs=LonlatAnalysisUtils.parsingLonlat(lonValue,latValue,format);
        return vs[0]+","+vs[1];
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
