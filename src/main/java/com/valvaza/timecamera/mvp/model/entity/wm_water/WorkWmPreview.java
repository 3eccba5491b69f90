/*
 * List entry for choosing a template: a preview image resource, the template itself, an enabled
 * flag fixed at construction and a mutable selection flag; setWorkWm replaces the template the
 * entry points to.
 */
package com.valvaza.timecamera.mvp.model.entity.wm_water;

/**
 * 工作水印模板在列表中的预览项
 */
public class WorkWmPreview {

    private int imageResId;
    /**
     * 不可用的模板不能选择
     */
    private boolean enable = true;
    /**
     * Starts false; nothing here clears other entries, so keeping only one selected is up to the
     * caller.
     */
    private boolean select;
    private BaseWorkWmTemplate workWm;

    public WorkWmPreview(int imageResId, BaseWorkWmTemplate workWm) {
        this.imageResId = imageResId;
        this.workWm = workWm;
    }

    public WorkWmPreview(int imageResId, boolean enable, BaseWorkWmTemplate workWm) {
        // Delegates first, so enable stays true unless this constructor overwrites it.
        this(imageResId, workWm);
        this.enable = enable;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public BaseWorkWmTemplate getWorkWm() {
        return workWm;
    }

    public void setWorkWm(BaseWorkWmTemplate workWm) {
        this.workWm = workWm;
    }
}
