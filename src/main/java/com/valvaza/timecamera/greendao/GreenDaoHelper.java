/*
 * Keeps one process-wide DaoSession on the time_camera.db file, replaced each time initDatabase
 * runs.
 */
package com.valvaza.timecamera.greendao;

import android.content.Context;

/**
 * 数据库：应用启动时打开一次，之后各处通过getDaoSession()使用
 */
public class GreenDaoHelper {

    private static final String DATABASE_NAME = "time_camera.db";
    /**
     * Null until initDatabase has run.
     */
    private static DaoSession sDaoSession;

    public static void initDatabase(Context context) {
        // Closes the earlier connection so that calling init twice does not leave two open.
        if (sDaoSession != null) {
            sDaoSession.getDatabase().close();
        }
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DATABASE_NAME);
        sDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DaoSession getDaoSession() {
        return sDaoSession;
    }
}
