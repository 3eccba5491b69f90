/*
 * Actions of the edit overlay, in the left-to-right column order used by getFunCode.
 */
package com.valvaza.timecamera.mvp.model.entity.work_report;

public enum EditDialogFunCode {
    remark,
    crop,
    replace,
    del
}
