/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.ad.adapter;

import cn.hzjizhun.admin.api.bean.PosInfoBean;

public interface AdapterAdLoaderCallback {
    void onLoadAdObjectFailed(PosInfoBean posInfo);

    void onLoadAdObjectSucceed(PosInfoBean posInfo);
}
