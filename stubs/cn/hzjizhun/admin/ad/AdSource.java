/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.ad;

import ad.sdk.core.AdLoaderFactory;
import ad.sdk.core.AdPlatformRegistry;
import ad.sdk.core.BaseAdLoader;
import cn.hzjizhun.admin.ad.adapter.AdapterAdLoaderImp;
import cn.hzjizhun.admin.ad.impl.JZSplashAd;
import cn.hzjizhun.admin.api.bean.PosInfoBean;
import cn.hzjizhun.admin.util.ClassUtil;

/** Where an ad's adapters and loader come from: the registry's class for each platform. */
public class AdSource {

    public final JZSplashAd ad;

    public AdSource(JZSplashAd ad) {
        this.ad = ad;
    }

    public JZSplashAd getAd() {
        return ad;
    }

    public AdapterAdLoaderImp createAdapter(String thirdAppId, PosInfoBean posInfo) {
        Object adapter = ClassUtil.createInstanceByClass(AdPlatformRegistry.splashLoaderClasses.get(posInfo.getPosPlatform()));
        if (!(adapter instanceof AdapterAdLoaderImp)) {
            return null;
        }
        ((AdapterAdLoaderImp) adapter).setAd(ad);
        return (AdapterAdLoaderImp) adapter;
    }

    public BaseAdLoader createLoader(String posId) {
        return AdLoaderFactory.create(posId, this);
    }
}
