/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.ad.adapter;

import android.content.Context;

/** A platform's SDK start; it reports through its callback. */
public abstract class ThirdSdkInit {

    protected ThirdSdkInitCallback callback;

    public void setThirdSdkInitCallback(ThirdSdkInitCallback callback) {
        this.callback = callback;
    }

    public abstract String getPlatformType();

    public abstract void init(Context context, String thirdAppId);
}
