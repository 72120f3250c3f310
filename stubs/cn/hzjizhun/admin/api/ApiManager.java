/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.api;

import java.util.ArrayList;
import java.util.List;

/** The SDK's server calls. Here they are recorded, in order, and nothing goes on the network. */
public final class ApiManager {

    public static final List<String> calls = new ArrayList<>();

    private ApiManager() {
    }

    public static void requestFile(String appId) {
        calls.add("requestFile " + appId);
    }

    public static void getFInfo(String appId) {
        calls.add("getFInfo " + appId);
    }

    public static void reportError(String code, String posId) {
        calls.add("reportError " + code + " " + posId);
    }

    public static void reportErrorAndMsg(String code, String msg, String posId) {
        calls.add("reportErrorAndMsg " + code + " " + msg);
    }
}
