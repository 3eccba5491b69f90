/*
 * Each public helper picks a fixed set of Android runtime permissions and hands it to
 * toPermissionc together with a target. The target is either a Class, which is started as an
 * activity, or an Accept, which is called back. toPermissionc asks the user only for the
 * permissions not yet granted. If none are missing, the target runs at once; otherwise it runs
 * after the request reports that everything was granted, and a denial shows a toast. Requests that
 * include storage permissions set static flags that stay set for the whole process.
 */
package com.valvaza.timecamera.app.utils;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @Description: 动态权限获取
 */
public class RxPermissionsUtils {

    /**
     * 文件读写
     */
    public static void file(FragmentActivity activity, Object classObject) {
        String[] permissionsArray = new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
        toPermissionc(activity, permissionsArray, classObject);
    }

    /**
     * 获取手机状态
     */
    public static void phoneState(FragmentActivity activity, Object classObject) {
        String[] permissionsArray = new String[]{READ_PHONE_STATE};
        toPermissionc(activity, permissionsArray, classObject);
    }

    //录音/录像权限
    public static void record(FragmentActivity activity, Object classObject) {
        String[] permissionsArray = new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, RECORD_AUDIO};
        toPermissionc(activity, permissionsArray, classObject);
    }

    // 照相机权限
    public static void camera(FragmentActivity activity, Object classObject) {
        String[] permissionsArray = new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA};
        toPermissionc(activity, permissionsArray, classObject);
    }

    /**
     * A new RxPermissions is bound to the activity on each call; missing permissions are collected
     * in the order of the array.
     */
    private static void toPermissionc(FragmentActivity activity, String[] permissionsArray, Object classObject) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        List<String> permissions = new ArrayList<>();
        for (int i = 0; i < permissionsArray.length; i++) {
            if (!rxPermissions.isGranted(permissionsArray[i])) {
                permissions.add(permissionsArray[i]);
            }
            if (permissionsArray[i].equals(WRITE_EXTERNAL_STORAGE) || permissionsArray[i].equals(READ_EXTERNAL_STORAGE)) {
                // Set when the set contains either storage permission, whether or not it is
                // already granted; nothing here resets it.
                isFile = true;
            }
        }
        // 申请权限
        if (isNotEmptyCollection(permissions)) {
            // RxPermissions emits one Boolean for the whole batch, true only when every requested
            // permission was granted.
            rxPermissions.request(permissions.toArray(new String[permissions.size()]))
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) { //表示用户给予了该权限
                                results(classObject);
                            } else { //表示用户没给予该权限
                                Toast.makeText(activity, "未授权权限，部分功能不能使用，请前去系统设置中授权权限", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            results(classObject);
        }
    }

    /**
     * Sets isCreateFile the first time a result follows a storage request; after that both flags
     * stay true.
     */
    private static void onCreateFile(){
        if (isFile && !isCreateFile) {
            // 只标记一次
            isCreateFile = true;
        }
    }

    /**
     * Accepts a Class or an Accept; any other object only updates the flags and starts nothing.
     */
    private static void results(Object classObject) {
        onCreateFile();
        if (classObject instanceof Class) {
            ArmsUtils.startActivity((Class) classObject);
        } else if (classObject instanceof Accept) {
            ((Accept) classObject).accept();
        }
    }

    private static boolean isCreateFile;
    private static boolean isFile;

    public static boolean isNotEmptyCollection(Collection<?> collection) {
        return !isEmptyCollection(collection);
    }

    /**
     * Treats null the same as a collection with no elements.
     */
    public static boolean isEmptyCollection(Collection<?> collection) {
        return collection == null || collection.size() == 0;
    }

    /**
     * Callback that runs once the requested permissions are all granted.
     */
    public interface Accept {
        public void accept();
    }
}
