/*
 * Plain stand-in for ShareSDK (cn.sharesdk), a sign-in service that cannot be had here: written
 * from this app's callers.
 */
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
