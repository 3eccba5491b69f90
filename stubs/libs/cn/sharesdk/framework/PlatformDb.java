/*
 * Plain stand-in for ShareSDK (cn.sharesdk), a sign-in service that cannot be had here: written
 * from this app's callers.
 */
package cn.sharesdk.framework;

/**
 * The signed-in identity of a platform.
 */
public class PlatformDb {
    private String userId;
    private String userName;
    private String userIcon;

    void set(String userId, String userName, String userIcon) {
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }
}
