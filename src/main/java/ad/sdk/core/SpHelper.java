/*
 * Wraps the SDK's SharedPreferences. Values live either in one default file or in per-space files
 * named by the fixed prefix, a dot and the space, and each file is opened through the SDK context
 * on every call. String accessors take an optional space, while float accessors use only the
 * default file. Every read and write catches any Throwable and prints it: reads then return null
 * or 0, and a failed write is dropped.
 */
package ad.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.hzjizhun.admin.JZAdSdk;

public class SpHelper {
    public static final String SP_PREFIX = "SP_cn.hzjizhun.admin";
    public static final String SP_PREFIX_FX = SP_PREFIX + ".";


    public static SpHelper instance;

    public static SpHelper getInstance() {
        if (instance == null) {
            synchronized (SpHelper.class) {
                if (instance == null) {
                    instance = new SpHelper();
                }
            }
        }
        return instance;
    }

    public final SharedPreferences getPrefs(String space) {
        // Null and "" both select the default file, so the default-space methods and the
        // null-space calls share one file. The SDK context must be set, and it is read on every
        // call.
        return TextUtils.isEmpty(space) ? JZAdSdk.getInstance().getContext().getSharedPreferences(SP_PREFIX, Context.MODE_PRIVATE) : JZAdSdk.getInstance().getContext().getSharedPreferences((SP_PREFIX_FX) + space, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        putStringInSpace(null, key, value);
    }

    public String getString(String key) {
        return getStringInSpace(null, key);
    }

    /**
     * A missing key gives 0. A key stored as another type also gives 0, because the
     * ClassCastException from SharedPreferences is caught.
     */
    public float getFloat(String key) {
        float value = 0.f;
        try {
            value = getPrefs("").getFloat(key, 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Example: space "ads" reads the file SP_cn.hzjizhun.admin.ads, while null reads
     * SP_cn.hzjizhun.admin. A missing key returns null.
     */
    public String getStringInSpace(String space, String key) {
        String value = null;
        try {
            value = getPrefs(space).getString(key, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return value;
    }

    public void putFloat(String key, float value) {
        try {
            getPrefs("").edit().putFloat(key, value).apply();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void putStringInSpace(String space, String key, String value) {
        try {
            // apply writes to disk asynchronously, so only exceptions thrown while getting the
            // file or building the edit are caught here.
            getPrefs(space).edit().putString(key, value).apply();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
