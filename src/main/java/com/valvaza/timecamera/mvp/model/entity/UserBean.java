/*
 * Plain serializable holder of the logged-in user's id, name, icon and remaining VIP days, read
 * and written only through its getters and setters.
 */
package com.valvaza.timecamera.mvp.model.entity;

import java.io.Serializable;

/**
 * 登录用户，序列化后保存在SharedPreferences中
 */
public class UserBean implements Serializable {

    /**
     * The fixed version id keeps a previously saved user readable as long as later changes to the
     * class stay serialization-compatible.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String userName;
    private String userIcon;
    /**
     * 会员剩余天数
     */
    private int vipTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public int getVipTime() {
        return vipTime;
    }

    public void setVipTime(int vipTime) {
        this.vipTime = vipTime;
    }
}
