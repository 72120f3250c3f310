/*
 * Stand-in for the Taku (AnyThink) ad SDK, an outside ad service that is not rebuilt here. Called members only; it keeps the listeners it is given and reports through them on the main thread.
 */
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.FullScreenAd;

/** Plays to its end, rewards, and closes. */
public class ATRewardVideoAd extends FullScreenAd<ATRewardVideoListener> {

    public ATRewardVideoAd(Context context, String unitId) {
        super(unitId);
    }

    @Override
    protected void onLoaded(ATRewardVideoListener l) {
        l.onRewardedVideoAdLoaded();
    }

    @Override
    protected void onFailed(ATRewardVideoListener l, AdError error) {
        l.onRewardedVideoAdFailed(error);
    }

    @Override
    protected void onShown(ATRewardVideoListener l, ATAdInfo info) {
        l.onRewardedVideoAdPlayStart(info);
    }

    @Override
    protected void onClosed(ATRewardVideoListener l, ATAdInfo info) {
        l.onRewardedVideoAdPlayEnd(info);
        l.onReward(info);
        l.onRewardedVideoAdClosed(info);
    }
}
