/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.zhike;

import android.content.Context;

import cn.hzjizhun.admin.ad.adapter.ThirdSdkInit;
import cn.hzjizhun.admin.ad.bean.AdPlatforms;

/** The zhike platform's start: it needs its app id there. */
public class ZhiKeThirdSdkInit extends ThirdSdkInit {

    @Override
    public String getPlatformType() {
        return AdPlatforms.zhike.name();
    }

    @Override
    public void init(Context context, String thirdAppId) {
        if (thirdAppId == null || thirdAppId.isEmpty()) {
            callback.onFailed(this, "zhike app id is empty");
        } else {
            callback.onSucceed("zhike " + thirdAppId);
        }
    }
}
