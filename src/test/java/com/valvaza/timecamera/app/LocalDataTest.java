/*
 * Exercises the app's models over the greenDAO session and the SpManager settings store, all
 * opened at start-up. The first test writes two photos through CameraModel and reads the newest
 * one back by descending id. It then reads the month's days through AlbumModel, and counts and
 * deletes photos through PicPreviewModel. The second test drives VipStatusHelp against rows in
 * VipStatusBeanDao, including rows that have expired. The third test stores a user and two
 * settings, then reads them back.
 */
package com.valvaza.timecamera.app;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.valvaza.timecamera.app.help.VipStatusHelp;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.greendao.GreenDaoHelper;
import com.valvaza.timecamera.greendao.PicInfoBeanDao;
import com.valvaza.timecamera.greendao.VipStatusBeanDao;
import com.valvaza.timecamera.mvp.model.AlbumModel;
import com.valvaza.timecamera.mvp.model.CameraModel;
import com.valvaza.timecamera.mvp.model.PicPreviewModel;
import com.valvaza.timecamera.mvp.model.entity.AlbumDateBean;
import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;
import com.valvaza.timecamera.mvp.model.entity.UserBean;
import com.valvaza.timecamera.mvp.model.entity.VipStatusBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The database and the settings store, as the app opens them at start-up.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {

    /**
     * Each model is constructed with this repository manager, taken from the app's component.
     */
    private final IRepositoryManager repositoryManager =
            ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager();

    @Test
    public void photosTakenAreStoredReadNewestFirstAndDeleted() {
        CameraModel cameraModel = new CameraModel(repositoryManager);
        cameraModel.addAlbum("202612", "星期四", "17");
        cameraModel.addPicInfo("/save/a.jpg", "/data/a.jpg", "2026-12-17 08:00", "202612", "17", "广州", "天河路", 23.1, 113.3);
        // The same album day is added again before the second photo, and the test still expects a
        // single day for the month, so a repeated day must not add a second entry.
        cameraModel.addAlbum("202612", "星期四", "17");
        cameraModel.addPicInfo("/save/b.jpg", "/data/b.jpg", "2026-12-17 09:00", "202612", "17", "广州", "天河路", 23.2, 113.4);

        PicInfoBeanDao dao = GreenDaoHelper.getDaoSession().getPicInfoBeanDao();
        // Ordering by id descending with limit 1 gives the row inserted last, which is photo b.
        PicInfoBean newest = dao.queryBuilder().orderDesc(PicInfoBeanDao.Properties.Id).limit(1).unique();
        assertEquals("/data/b.jpg", newest.getPath());
        assertEquals(23.2, newest.getLatitude(), 0);
        assertEquals(113.4, newest.getLongitude(), 0);

        List<AlbumDateBean> days = new AlbumModel(repositoryManager).getAlbumDate(2026, 12);
        assertEquals(1, days.size());
        // The day's id is the month key followed by the day: "202612" and "17" give 20261217.
        assertEquals(Long.valueOf(20261217L), days.get(0).getId());

        PicPreviewModel previewModel = new PicPreviewModel(repositoryManager);
        // Both photos were stored under the month key "202612", so both come back.
        assertEquals(2, previewModel.getCurrentMonthPic("202612").size());
        // The entity passed to delete is the one read straight from the DAO.
        previewModel.deletePic(newest);
        List<PicInfoBean> left = previewModel.getCurrentMonthPic("202612");
        assertEquals(1, left.size());
        assertEquals("/data/a.jpg", left.get(0).getPath());
    }

    @Test
    public void vipPositionsAreLockedUnlessAnUnexpiredRowUnlocksThem() {
        // Eight positions, all false before any call.
        boolean[] vipStatus = new boolean[8];
        VipStatusHelp.setVipInfo(1, 5, vipStatus);
        VipStatusHelp.setVipInfo(1, 6, vipStatus);
        assertFalse(vipStatus[5]);
        // With no rows stored, setVipInfo leaves index 5 false and sets index 6 true, and isExist
        // returns null for the missing row.
        assertTrue(vipStatus[6]);
        assertNull(VipStatusHelp.isExist(1, 6));

        VipStatusBeanDao dao = GreenDaoHelper.getDaoSession().getVipStatusBeanDao();
        dao.insertOrReplace(new VipStatusBean(null, 1, 6, System.currentTimeMillis() + 60_000));
        // One row expires a minute from now, and the other expired a minute ago.
        dao.insertOrReplace(new VipStatusBean(null, 2, 7, System.currentTimeMillis() - 60_000));
        VipStatusHelp.setVipInfo(1, 6, vipStatus);
        VipStatusHelp.setVipInfo(2, 7, vipStatus);
        assertFalse(vipStatus[6]);
        // The unexpired row clears index 6, while the expired row leaves index 7 true.
        assertTrue(vipStatus[7]);

        Long id = VipStatusHelp.isExist(1, 6);
        dao.insertOrReplace(new VipStatusBean(id, 1, 6, System.currentTimeMillis() - 1));
        // Reusing the id from isExist makes insertOrReplace overwrite the row, so the table still
        // holds two rows.
        assertEquals(2, dao.loadAll().size());
        VipStatusHelp.setVipInfo(1, 6, vipStatus);
        // The row has now been expired for 1 ms, so index 6 goes back to true.
        assertTrue(vipStatus[6]);
    }

    @Test
    public void settingsAndTheUserAreReadBackFromStorage() {
        assertNull(SpManager.getUserBean());
        // A fresh store has no user and is not VIP.
        assertFalse(SpManager.getIsVip());

        UserBean user = new UserBean();
        user.setId("u1");
        user.setUserName("小明");
        user.setVipTime(30);
        SpManager.setUserBean(user);
        SpManager.setIsVip(true);
        // A null context is accepted here; the save path is read back with null as well.
        SpManager.setmSavePath(null, "/sdcard/DCIM/");

        UserBean read = SpManager.getUserBean();
        // The user is read back as a new object, not the instance that was stored, and its fields
        // must survive the round trip.
        assertNotSame(user, read);
        assertEquals("u1", read.getId());
        assertEquals("小明", read.getUserName());
        assertEquals(30, read.getVipTime());
        assertTrue(SpManager.getIsVip());
        assertEquals("/sdcard/DCIM/", SpManager.getmSavePath(null));
    }
}
