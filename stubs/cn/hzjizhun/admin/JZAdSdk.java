/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin;

import android.content.Context;

/** The SDK's entry: the app's context and ad app id, set by init. */
public final class JZAdSdk {

    private static final JZAdSdk INSTANCE = new JZAdSdk();

    private Context context;
    private String appId;

    public static JZAdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }
}
