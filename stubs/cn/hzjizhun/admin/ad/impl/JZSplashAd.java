/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.ad.impl;

import android.view.ViewGroup;

import cn.hzjizhun.admin.ad.AdListener;

/** A splash ad for one position, shown into the app's container. */
public class JZSplashAd {

    private final String posId;
    private final ViewGroup container;
    private final AdListener listener;

    public JZSplashAd(String posId, ViewGroup container, AdListener listener) {
        this.posId = posId;
        this.container = container;
        this.listener = listener;
    }

    public String getPosId() {
        return posId;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdListener getAdListener() {
        return listener;
    }
}
