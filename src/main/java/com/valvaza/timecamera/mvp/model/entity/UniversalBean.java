/*
 * Supplies the fixed catalogue of work watermark choices, each pairing a preview image resource
 * with a ready template object.
 */
package com.valvaza.timecamera.mvp.model.entity;

import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.model.entity.wm_water.AttendancePunchCardWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.ConferenceRecordWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.ConstructionRecordWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.DailyInspectionWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.LivePhotoWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.LonlatWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.WorkWmPreview;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作水印（通用水印）列表：六个模板的默认样式
 */
public class UniversalBean {

    /**
     * Builds a new list and new template objects on every call, so a caller changing one result
     * does not affect another. The order is fixed: index 0 pairs watermask_a with
     * LonlatWmTemplate, and so on through index 5 with watermask_f and LivePhotoWmTemplate.
     */
    public static List<WorkWmPreview> getUniversalList() {
        List<WorkWmPreview> list = new ArrayList<>();
        list.add(new WorkWmPreview(R.mipmap.watermask_a, new LonlatWmTemplate()));
        list.add(new WorkWmPreview(R.mipmap.watermask_b, new AttendancePunchCardWmTemplate()));
        list.add(new WorkWmPreview(R.mipmap.watermask_c, new DailyInspectionWmTemplate()));
        list.add(new WorkWmPreview(R.mipmap.watermask_d, new ConferenceRecordWmTemplate()));
        list.add(new WorkWmPreview(R.mipmap.watermask_e, new ConstructionRecordWmTemplate()));
        list.add(new WorkWmPreview(R.mipmap.watermask_f, new LivePhotoWmTemplate()));
        return list;
    }
}
