/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.http;

public interface RequestCallback {
    void onFail(Throwable throwable);

    void onSuccess(String response);
}
