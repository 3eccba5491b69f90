/*
 * Lists the camera preview filters by class and builds a fresh instance on request. Declaration
 * order is the list order shared with the camera FilterConstants arrays.
 */
package com.valvaza.timecamera.app.filter.camera;

import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.NoFilter;
import com.otaliastudios.cameraview.filters.BlackAndWhiteFilter;
import com.otaliastudios.cameraview.filters.BrightnessFilter;
import com.otaliastudios.cameraview.filters.ContrastFilter;
import com.otaliastudios.cameraview.filters.InvertColorsFilter;
import com.otaliastudios.cameraview.filters.LomoishFilter;
import com.otaliastudios.cameraview.filters.SaturationFilter;
import com.otaliastudios.cameraview.filters.SepiaFilter;
import com.otaliastudios.cameraview.filters.TemperatureFilter;
import com.otaliastudios.cameraview.filters.VignetteFilter;

/**
 * 相机滤镜，顺序与 FilterConstants 的图标、名称一致；MIRROR 只用于镜像拍摄，放在最后不在列表中显示
 */
public enum Filters {
    NONE(NoFilter.class),
    BLACK_AND_WHITE(BlackAndWhiteFilter.class),
    SEPIA(SepiaFilter.class),
    BRIGHTNESS(BrightnessFilter.class),
    CONTRAST(ContrastFilter.class),
    SATURATION(SaturationFilter.class),
    TEMPERATURE(TemperatureFilter.class),
    VIGNETTE(VignetteFilter.class),
    LOMOISH(LomoishFilter.class),
    INVERT_COLORS(InvertColorsFilter.class),
    /**
     * MIRROR is last so ordinals 0 to 9 line up with the ten list entries; inserting a constant
     * above it would shift every index after that point.
     */
    MIRROR(MirrorFilter.class);

    private final Class<? extends Filter> filterClass;

    Filters(Class<? extends Filter> filterClass) {
        this.filterClass = filterClass;
    }

    /**
     * Works by reflection, so each filter class needs an accessible no-argument constructor; if
     * that fails, a NoFilter comes back instead of an exception.
     */
    public Filter newInstance() {
        try {
            return filterClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            return new NoFilter();
        }
    }
}
