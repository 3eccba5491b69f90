package com.valvaza.timecamera.mvp.model.entity.wm_water;

import com.valvaza.timecamera.app.utils.BaseUtils;
import com.valvaza.timecamera.app.utils.watermask.WorkWmTemplateSerializeUtils;

import java.io.File;
import java.io.Serializable;

/**
 * 工作水印模板：用户编辑后的模板按类名序列化保存在应用目录中
 */
public abstract class BaseWorkWmTemplate implements Serializable {

    private static final long serialVersionUID = 1L;

    private File getSerializeFile() {
        return new File(BaseUtils.getContext().getFilesDir(), getClass().getSimpleName());
    }

    /**
     * 读取保存过的模板，没有保存过时使用当前的默认模板
     */
    public BaseWorkWmTemplate setDeserialize() {
        BaseWorkWmTemplate template = WorkWmTemplateSerializeUtils.getDeserialize(getSerializeFile());
        return template != null ? template : this;
    }

    public void saveSerialize() {
        WorkWmTemplateSerializeUtils.serializeTemplate(this, getSerializeFile());
    }
}
