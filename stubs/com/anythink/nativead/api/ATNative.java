/*
 * Stand-in for the Taku (AnyThink) ad SDK, an outside ad service that is not rebuilt here. Called members only; it keeps the listeners it is given and reports through them on the main thread.
 */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.ATSDK;

import java.util.Map;

/**
 * Loads native ads. A "slow" placement reports its first load before the ad is ready, as a real
 * network may; the next request gets it.
 */
public class ATNative {

    private final String unitId;
    private ATNativeNetworkListener listener;
    private NativeAd loaded;
    private int requests;

    public ATNative(Context context, String unitId, ATNativeNetworkListener listener) {
        this.unitId = unitId;
        this.listener = listener;
    }

    public void setAdListener(ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(Object listener) {
    }

    public void setAdMultipleLoadedListener(Object listener) {
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        requests++;
        ATSDK.load(unitId, kind -> {
            if (!kind.equals("slow") || requests > 1) {
                loaded = new NativeAd(unitId, !kind.equals("self_render"));
            }
            if (listener != null) {
                listener.onNativeAdLoaded();
            }
        }, (AdError error) -> {
            if (listener != null) {
                listener.onNativeAdLoadFail(error);
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loaded != null);
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
