/*
 * Plain stand-in for ShareSDK (cn.sharesdk), a sign-in service that cannot be had here: written
 * from this app's callers.
 */
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
