/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.ad.adapter;

public interface ThirdSdkInitCallback {
    void onFailed(ThirdSdkInit thirdSdkInit, String msg);

    void onSucceed(String msg);
}
