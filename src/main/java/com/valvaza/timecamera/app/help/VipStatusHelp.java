/*
 * Decides whether the item at a given type and position is locked behind payment, using a stored
 * VipStatusBean record as a time-limited unlock. setVipInfo writes the verdict into a caller-owned
 * boolean array, and isExist reports the matching record's id.
 */
package com.valvaza.timecamera.app.help;

import android.util.Log;

import com.valvaza.timecamera.greendao.GreenDaoHelper;
import com.valvaza.timecamera.greendao.VipStatusBeanDao;
import com.valvaza.timecamera.mvp.model.entity.VipStatusBean;

public class VipStatusHelp {


    private static final String TAG = "VipStatusHelp";

    /**
     * VIP状态
     * @param type
     * @param position
     * @param vipStatus
     */
    public static void setVipInfo(int type, int position , boolean[] vipStatus) {
        // Matches on both position and type; unique() yields null when no record matches.
        VipStatusBean unique = GreenDaoHelper.getDaoSession().getVipStatusBeanDao().queryBuilder().where(VipStatusBeanDao.Properties.Position.eq(position)
        , VipStatusBeanDao.Properties.Type.eq(type)).unique();
        if(unique == null){
            // With no record, positions up to 5 are free and higher ones paid: position 3 gives
            // false, position 6 gives true. vipStatus must be longer than position.
            if (position > 5)
            {
                vipStatus[position] = true;
                Log.d(TAG, "onBindViewHolder: 付费的");
            }else
            {
                vipStatus[position] = false;
                Log.d(TAG, "onBindViewHolder: 免费的");
            }
        }else {
            Log.d(TAG, "setVipInfo: "+ unique.getEndTime()+"////" +System.currentTimeMillis());
            // An unexpired unlock keeps the item free: endTime of now plus 60000 gives a positive
            // difference and false, while an endTime at or before now gives true.
            if(unique.getEndTime() - System.currentTimeMillis() > 0){
                /*解锁 免费*/
                vipStatus[position] = false;
                Log.d(TAG, "onBindViewHolder: 解锁免费的");
            }else{
                /*超时付费*/
                vipStatus[position] = true;
                Log.d(TAG, "onBindViewHolder: 超时付费");
            }
        }
    }

    public static Long isExist(int type, int position) {
        VipStatusBean unique = GreenDaoHelper.getDaoSession().getVipStatusBeanDao().queryBuilder().where(VipStatusBeanDao.Properties.Position.eq(position)
                , VipStatusBeanDao.Properties.Type.eq(type)).unique();
        // Returns null rather than a number when nothing matches.
        if(unique != null){
            return unique.getId();
        }else{
            return null;
        }

    }
}
