/*
 * Activity-scoped model that reads album data from the local GreenDAO database through
 * GreenDaoHelper's shared session. getAlbumDate returns the date records whose Date column matches
 * a year and month; getPicInfo returns every picture record. Gson and Application arrive by field
 * injection after construction and are cleared in onDestroy. The two DAO fields are fetched from
 * the session again inside each query method rather than prepared in advance.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.app.utils.DateUtils;
import com.valvaza.timecamera.greendao.AlbumDateBeanDao;
import com.valvaza.timecamera.greendao.GreenDaoHelper;
import com.valvaza.timecamera.greendao.PicInfoBeanDao;
import com.valvaza.timecamera.mvp.contract.AlbumContract;
import com.valvaza.timecamera.mvp.model.entity.AlbumDateBean;
import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AlbumModel extends BaseModel implements AlbumContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Both DAOs stay null until the matching query method first runs and assigns them.
     */
    private AlbumDateBeanDao albumDateBeanDao;
    private PicInfoBeanDao picInfoBeanDao;

    @Inject
    public AlbumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public List<AlbumDateBean> getAlbumDate(int year, int month) {
        albumDateBeanDao = GreenDaoHelper.getDaoSession().getAlbumDateBeanDao();
        // Clears this DAO's identity scope, so the query below returns objects loaded fresh from
        // the database instead of cached entities left over from earlier calls.
        albumDateBeanDao.detachAll();
        String date;
        // The key is the decimal year followed directly by DateUtils.monthFormat(month); its exact
        // shape depends on that helper. Only rows whose Date equals it match, and no match gives
        // an empty list.
        date = year + DateUtils.monthFormat(month);
        return albumDateBeanDao.queryBuilder().where(AlbumDateBeanDao.Properties.Date.eq(date)).list();
    }

    @Override
    public List<PicInfoBean> getPicInfo() {

        picInfoBeanDao = GreenDaoHelper.getDaoSession().getPicInfoBeanDao();
        // Returns every row without a filter; unlike getAlbumDate, it does not detach cached
        // entities first.
        return picInfoBeanDao.loadAll();
    }

}
