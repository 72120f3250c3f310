/*
 * Callbacks for one ad's exposure, click, close, error and reward.
 */
package ad.sdk.core;

import cn.hzjizhun.admin.exception.JZAdError;

public interface AdEventListener {
    void onAdExpose();
    void onAdClick();
    void onAdClose();
    void onAdError(JZAdError error);
    void onAdReward();
}
