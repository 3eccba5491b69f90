/*
 * Plain stand-in for ShareSDK (cn.sharesdk), a sign-in service that cannot be had here: written
 * from this app's callers.
 */
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the platforms once initialised (the app does so after the user agreed to the privacy
 * policy); before that getPlatform gives null.
 */
public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static boolean initialized;

    public static void initSDK(Context context) {
        initialized = true;
    }

    public static void setActivity(Context context) {
    }

    public static Platform getPlatform(String name) {
        if (!initialized) {
            return null;
        }
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}
