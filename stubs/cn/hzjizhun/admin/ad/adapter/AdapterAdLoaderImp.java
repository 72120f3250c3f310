/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.ad.adapter;

import cn.hzjizhun.admin.ad.impl.JZSplashAd;

/** The base of the platforms' loaders: the ad they serve, and their resumed and released state. */
public abstract class AdapterAdLoaderImp implements AdapterAdLoader {

    protected JZSplashAd ad;
    private boolean released;
    private boolean resumed = true;

    public void setAd(JZSplashAd ad) {
        this.ad = ad;
    }

    public boolean isReleased() {
        return released;
    }

    public boolean isActResume() {
        return resumed;
    }

    @Override
    public void shakeClick() {
    }

    @Override
    public void onResumed() {
        resumed = true;
    }

    @Override
    public void onPaused() {
        resumed = false;
    }

    @Override
    public void release() {
        released = true;
    }
}
