package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.greendao.AlbumDateBeanDao;
import com.valvaza.timecamera.greendao.GreenDaoHelper;
import com.valvaza.timecamera.greendao.PicInfoBeanDao;
import com.valvaza.timecamera.mvp.contract.CameraContract;
import com.valvaza.timecamera.mvp.model.api.Api;
import com.valvaza.timecamera.mvp.model.entity.AlbumDateBean;
import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;
import com.valvaza.timecamera.mvp.model.entity.resp.WaterMaskResp;
import com.valvaza.timecamera.mvp.model.entity.wm_water.AttendancePunchCardWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.ConferenceRecordWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.ConstructionRecordWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.DailyInspectionWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.LivePhotoWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.LonlatWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.WorkWmPreview;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * @Packagename: com.valvaza.timecamera.mvp.model
 */
@ActivityScope
public class CameraModel extends BaseModel implements CameraContract.Model {
    private static final String TAG = "CameraModel";

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    private AlbumDateBeanDao albumDateBeanDao;//专辑数据表
    private PicInfoBeanDao picInfoBeanDao;//图片数据表

    @Inject
    public CameraModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public void addAlbum(String date, String week, String day) {
        // The album key is date and day joined as text, then parsed. For example, "12" and "34"
        // give 1234. Non-digit text, or a result beyond the long range, throws
        // NumberFormatException.
        Long idLong = Long.parseLong(date + day);
        albumDateBeanDao = GreenDaoHelper.getDaoSession().getAlbumDateBeanDao();
        // unique() returns null when nothing matches and throws if more than one row has this id.
        AlbumDateBean albumDateBean= albumDateBeanDao.queryBuilder().where(AlbumDateBeanDao.Properties.Id.eq(idLong)).unique();
        // Inserts only when no album with this key exists, so repeated calls keep the first
        // week stored.
        if (albumDateBean == null) {
            albumDateBean = new AlbumDateBean(idLong, date, week, false, idLong);
            albumDateBeanDao.insert(albumDateBean);
        }
    }

    @Override
    public void addPicInfo(String showPath, String path, String time, String date, String day, String area, String address, double latitude, double longitude) {
        // Uses the same date+day key as addAlbum, linking the picture to that album row. The null
        // first argument lets the database assign the row id, so identical calls still add
        // separate rows.
        Long idLong = Long.parseLong(date + day);
        picInfoBeanDao = GreenDaoHelper.getDaoSession().getPicInfoBeanDao();
        PicInfoBean picInfoBean = new PicInfoBean(null, idLong, date, path, showPath, time,
                area, address, false, latitude, longitude);
        picInfoBeanDao.insert(picInfoBean);
    }

    /**
     * 获取水印数据
     */
    @Override
    public Observable<WaterMaskResp> getWater() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getWaterMask();
    }

    /**
     * 配置默认所有水印模板数据
     */
    @Override
    public void getWorkWms(List<WorkWmPreview> wmList) {
        wmList.add(new WorkWmPreview(R.mipmap.watermask_a, new LonlatWmTemplate().setDeserialize()));// 地址信息

        wmList.add(new WorkWmPreview(R.mipmap.watermask_b, new AttendancePunchCardWmTemplate().setDeserialize()));// 考勤打卡

        wmList.add(new WorkWmPreview(R.mipmap.watermask_c, new DailyInspectionWmTemplate().setDeserialize()));// 日常巡检

        wmList.add(new WorkWmPreview(R.mipmap.watermask_d, new ConferenceRecordWmTemplate().setDeserialize()));// 会议记录

        wmList.add(new WorkWmPreview(R.mipmap.watermask_e, new ConstructionRecordWmTemplate().setDeserialize()));// 施工记录

        wmList.add(new WorkWmPreview(R.mipmap.watermask_f, new LivePhotoWmTemplate().setDeserialize()));// 现场照片
    }
}
