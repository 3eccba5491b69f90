/*
 * Plain stand-in for ShareSDK (cn.sharesdk), a sign-in service that cannot be had here: written
 * from this app's callers.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * A platform to sign in with. authorize answers on the next turn of the main looper: success with
 * the identity of the setting {@link #IDENTITY} + name ("userId,userName[,userIcon]"), else an
 * error, as when the user cannot sign in.
 */
public class Platform {

    public static final String IDENTITY = "timecamera.signIn.";
    public static final int ACTION_AUTHORIZING = 1;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            String identity = System.getProperty(IDENTITY + name);
            if (identity == null) {
                listener.onError(this, ACTION_AUTHORIZING, new IllegalStateException(name + " is not available"));
                return;
            }
            String[] parts = identity.split(",", 3);
            db.set(parts[0], parts.length > 1 ? parts[1] : parts[0], parts.length > 2 ? parts[2] : "");
            listener.onComplete(this, ACTION_AUTHORIZING, new HashMap<>());
        });
    }

    public boolean isAuthValid() {
        return db.getUserId() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.set(null, null, null);
    }
}
