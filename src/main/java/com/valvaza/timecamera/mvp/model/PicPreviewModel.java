/*
 * Reads and deletes picture records in the greenDAO PicInfoBean table, and lives for one activity
 * scope. Each query method fetches the DAO afresh from GreenDaoHelper's session, so neither
 * depends on the other having run first.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.greendao.GreenDaoHelper;
import com.valvaza.timecamera.greendao.PicInfoBeanDao;
import com.valvaza.timecamera.mvp.contract.PicPreviewContract;
import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PicPreviewModel extends BaseModel implements PicPreviewContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    private PicInfoBeanDao picInfoBeanDao;

    @Inject
    public PicPreviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public List<PicInfoBean> getCurrentMonthPic(String date) {
        picInfoBeanDao = GreenDaoHelper.getDaoSession().getPicInfoBeanDao();

        return picInfoBeanDao.queryBuilder().where(PicInfoBeanDao.Properties.Date.eq(date)).list();
    }

    @Override
    public void deletePic(PicInfoBean picInfoBean) {
        picInfoBeanDao = GreenDaoHelper.getDaoSession().getPicInfoBeanDao();

        picInfoBeanDao.delete(picInfoBean);
    }
}
