/*
 * Checks the storage read permission and runs the action at once if it is granted. Otherwise it
 * first shows a dialog with the given explanation and runs the action only if the user agrees.
 */
package com.valvaza.timecamera.tool;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

/**
 * 申请权限前先说明用途
 */
public class PermissionTool {

    /**
     * 已有存储权限时直接执行；否则先弹出说明，用户同意后再执行（由执行的操作去申请权限）
     */
    public static void showTipsDialog(Context context, String tips, Runnable onAgree) {
        // Only READ_EXTERNAL_STORAGE is checked, whatever the action needs.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            onAgree.run();
            return;
        }
        // Cancelling just closes the dialog and does not run onAgree. The context must be able to
        // host a dialog.
        new AlertDialog.Builder(context)
                .setTitle("权限说明")
                .setMessage(tips)
                .setNegativeButton("取消", null)
                .setPositiveButton("同意", (dialog, which) -> onAgree.run())
                .show();
    }
}
