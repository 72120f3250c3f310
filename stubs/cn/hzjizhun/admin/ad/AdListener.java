/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.ad;

import cn.hzjizhun.admin.exception.JZAdError;

/** What an ad tells its app. */
public interface AdListener {
    void onAdFailed(JZAdError error);
}
