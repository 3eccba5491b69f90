/*
 * One shared wrapper over SharedPreferences: each call opens the private preferences file named by
 * fileName and works on the given key. Absent values read as false, 0 or null. Writes use apply,
 * which updates memory at once and writes to disk asynchronously. Objects are stored by Java
 * serialization plus Base64 as a string entry, so getObject can only read what savaObject wrote
 * under the same file and key.
 */
package com.valvaza.timecamera.app.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences读写：每个值存在fileName对应的文件中，对象以序列化后的Base64字符串保存
 */
public class SharedPreferencesSava {

    private static final String TAG = "SharedPreferencesSava";
    /**
     * Created eagerly; the class holds no other state.
     */
    private static final SharedPreferencesSava sInstance = new SharedPreferencesSava();

    public static SharedPreferencesSava getInstance() {
        return sInstance;
    }

    private SharedPreferences getSp(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public boolean getBooleanValue(Context context, String fileName, String key) {
        // A missing key reads as false, the same as a stored false; getIntValue likewise returns
        // 0.
        return getSp(context, fileName).getBoolean(key, false);
    }

    public void savaBooleanValue(Context context, String fileName, String key, boolean value) {
        getSp(context, fileName).edit().putBoolean(key, value).apply();
    }

    public int getIntValue(Context context, String fileName, String key) {
        return getSp(context, fileName).getInt(key, 0);
    }

    public void savaIntValue(Context context, String fileName, String key, int value) {
        getSp(context, fileName).edit().putInt(key, value).apply();
    }

    public String getStringValue(Context context, String fileName, String key) {
        // The null default is what lets getObject detect an absent entry.
        return getSp(context, fileName).getString(key, null);
    }

    public void savaStringValue(Context context, String fileName, String key, String value) {
        getSp(context, fileName).edit().putString(key, value).apply();
    }

    /**
     * 没有保存过或读取失败时返回null
     */
    public Object getObject(Context context, String fileName, String key) {
        String value = getStringValue(context, fileName, key);
        if (value == null) {
            return null;
        }
        // The stored class must still be present and serial-compatible; otherwise the exception is
        // logged and null is returned.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Log.e(TAG, "getObject: " + key, e);
            return null;
        }
    }

    /**
     * 保存null时清除该值
     */
    public void savaObject(Context context, String fileName, String key, Object object) {
        // Removing the key instead of storing anything makes a later getObject return null,
        // matching the null that was saved.
        if (object == null) {
            getSp(context, fileName).edit().remove(key).apply();
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The object and everything it references must be Serializable; if not, writeObject
        // throws, the error is logged, and the previously stored value stays in place.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            Log.e(TAG, "savaObject: " + key, e);
            return;
        }
        // bytes is read only after the stream has closed, so all serialized data has been flushed
        // into it.
        savaStringValue(context, fileName, key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
    }
}
