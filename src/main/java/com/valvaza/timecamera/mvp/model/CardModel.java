/*
 * Keeps one cover record per date string in the local database: either a cover icon or a
 * background colour. Every method gets the DAO from the shared session and looks the row up by
 * date. It then inserts a new row when none is found, or updates the existing one. On update,
 * setting an icon resets the colour to -1, setting a colour clears the icon, and setDefault clears
 * both, so an updated row keeps at most one of the two.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.greendao.CardBeanDao;
import com.valvaza.timecamera.greendao.GreenDaoHelper;
import com.valvaza.timecamera.mvp.contract.CardContract;
import com.valvaza.timecamera.mvp.model.entity.CardBean;

import javax.inject.Inject;

/**
 * 地点封面
 * @Packagename: com.valvaza.timecamera.mvp.model
 */
@FragmentScope
public class CardModel extends BaseModel implements CardContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Reassigned from the session at the start of every method, so no method depends on another
     * having run first.
     */
    private CardBeanDao cardBeanDao;//地点封面数据表

    @Inject
    public CardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //查询当前日期的封面
    @Override
    public CardBean queryCover (String date) {
        // Fetches the DAO again here instead of relying on a value from an earlier call.
        cardBeanDao = GreenDaoHelper.getDaoSession().getCardBeanDao();
        // Returns null when no row has this date. greenDAO's unique() throws if more than one row
        // matches.
        CardBean cardBean = cardBeanDao.queryBuilder().where(CardBeanDao.Properties.Date.eq(date)).unique();
        return cardBean;
    }

    //置封面为默认
    @Override
    public void setDefault(String date){
        cardBeanDao = GreenDaoHelper.getDaoSession().getCardBeanDao();
        CardBean cardBean = cardBeanDao.queryBuilder().where(CardBeanDao.Properties.Date.eq(date)).unique();
        if (cardBean == null){
            // The new row has no cover icon and -1 (no background colour), as the update below writes.
            cardBean = new CardBean(null, date, null, -1);
            cardBeanDao.insert(cardBean);
            Log.d("ContentValues", "setCover: 插入成功！");
        }else {
            // Clearing both values returns an existing date to the same state that the insert
            // branch creates.
            cardBean.setBgColor(-1);
            cardBean.setCoverIcon(null);
            // update writes the changed entity back under its existing key, so the date keeps one
            // row.
            cardBeanDao.update(cardBean);
            Log.d("ContentValues", "setCover: 修改成功！");
        }
    }

    //设置用户头像为封面
    @Override
    public void setCover(String date, String coverIcon){
        cardBeanDao = GreenDaoHelper.getDaoSession().getCardBeanDao();
        CardBean cardBean = cardBeanDao.queryBuilder().where(CardBeanDao.Properties.Date.eq(date)).unique();
        if (cardBean == null){
            // Inserts with only the date and icon. Unlike the update branch, this line sets no -1
            // colour itself, so the new row's colour comes from the CardBean constructor.
            cardBean = new CardBean(null, date, coverIcon);
            cardBeanDao.insert(cardBean);
            Log.d("ContentValues", "setCover: 插入成功！");
        }else {
            // Skipping the write when the colour is already -1 gives the same result as always
            // setting -1.
            if (cardBean.getBgColor() != -1){
                cardBean.setBgColor(-1);
            }
            cardBean.setCoverIcon(coverIcon);
            cardBeanDao.update(cardBean);
            Log.d("ContentValues", "setCover: 修改成功！");
        }
    }

    //设置日期背景色
    @Override
    public void setBgColor(String date, int resId){
        cardBeanDao = GreenDaoHelper.getDaoSession().getCardBeanDao();
        CardBean cardBean = cardBeanDao.queryBuilder().where(CardBeanDao.Properties.Date.eq(date)).unique();
        if (cardBean == null){
            // Inserts with only the date and colour. The new row's icon value comes from the
            // CardBean constructor.
            cardBean = new CardBean(null, date, resId);
            cardBeanDao.insert(cardBean);
            Log.d("ContentValues", "setBgColor: 插入成功！");
        }else {
            //当前日期原来封面为头像则删除原来的头像数据
            if (!TextUtils.isEmpty(cardBean.getCoverIcon())){
                cardBean.setCoverIcon(null);
            }
            // Example: a date row holding an avatar icon and colour -1 ends up with no icon and
            // colour resId after this update.
            cardBean.setBgColor(resId);
            cardBeanDao.update(cardBean);
            Log.d("ContentValues", "setBgColor: 修改成功！");
        }
    }
}
