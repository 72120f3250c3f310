/*
 * Stand-in for the Taku (AnyThink) ad SDK, an outside ad service that is not rebuilt here. Called members only; it keeps the listeners it is given and reports through them on the main thread.
 */
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.FullScreenAd;

public class ATInterstitial extends FullScreenAd<ATInterstitialListener> {

    public ATInterstitial(Context context, String unitId) {
        super(unitId);
    }

    @Override
    protected void onLoaded(ATInterstitialListener l) {
        l.onInterstitialAdLoaded();
    }

    @Override
    protected void onFailed(ATInterstitialListener l, AdError error) {
        l.onInterstitialAdLoadFail(error);
    }

    @Override
    protected void onShown(ATInterstitialListener l, ATAdInfo info) {
        l.onInterstitialAdShow(info);
    }

    @Override
    protected void onClosed(ATInterstitialListener l, ATAdInfo info) {
        l.onInterstitialAdClose(info);
    }
}
