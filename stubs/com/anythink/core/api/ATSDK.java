/*
 * Stand-in for the Taku (AnyThink) ad SDK, an outside ad service that is not rebuilt here. Called members only; it keeps the listeners it is given and reports through them on the main thread.
 */
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class ATSDK {

    /** How long a shown full-screen ad stays up before it closes. */
    public static final long AD_DURATION_MS = 5_000;

    /** The placements the stand-in can fill, with their kind: "express", "self_render" or "slow". */
    private static final Map<String, String> placements = new HashMap<>();
    private static final Map<String, Object> customMap = new HashMap<>();
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static String appId;
    private static boolean started;

    private ATSDK() {
    }

    public static void initCustomMap(Map<String, Object> map) {
        customMap.clear();
        customMap.putAll(map);
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void init(Context context, String id, String key) {
        // Only the app id is kept here, and the context and app key are ignored, whereas the Taku
        // SDK initializes with all three.
        appId = id;
    }

    public static void start() {
        if (appId == null) {
            throw new IllegalStateException("ATSDK.start before init");
        }
        started = true;
    }

    /** What the app handed over, for a test to read. */
    public static Map<String, Object> getCustomMap() {
        return customMap;
    }

    public static boolean isStarted() {
        return started;
    }

    /** Lets the stand-in fill a placement; only a test's or a try's own call adds one. */
    public static void addPlacement(String unitId, String kind) {
        placements.put(unitId, kind);
    }

    public static void post(Runnable r, long delayMs) {
        handler.postDelayed(r, delayMs);
    }

    /** Reports a load: the kind of a known placement, else a failure with its description. */
    public static void load(String unitId, Consumer<String> loaded, Consumer<AdError> failed) {
        post(() -> {
            String kind = placements.get(unitId);
            if (kind != null) {
                loaded.accept(kind);
            } else {
                failed.accept(new AdError("4001", "placement not found: " + unitId));
            }
        }, 0);
    }
}
