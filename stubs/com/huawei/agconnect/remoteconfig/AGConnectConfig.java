/*
 * Stand-in for the remote config service, an outside service that is not rebuilt here. Its values
 * come only from its own defaults, which only a test's or a try's own call sets.
 */
package com.huawei.agconnect.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class AGConnectConfig {

    private static final AGConnectConfig INSTANCE = new AGConnectConfig();

    private final Map<String, Object> defaults = new HashMap<>();

    public static AGConnectConfig getInstance() {
        return INSTANCE;
    }

    public void applyDefault(Map<String, Object> values) {
        defaults.putAll(values);
    }

    /** The value under key, or "" for a key it doesn't hold. */
    public String getValueAsString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
