/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.ad.adapter;

import cn.hzjizhun.admin.api.bean.PosInfoBean;

/** One platform's loader for one position. */
public interface AdapterAdLoader {
    void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback callback);

    void showAdObject();

    void shakeClick();

    void onResumed();

    void onPaused();

    void release();
}
