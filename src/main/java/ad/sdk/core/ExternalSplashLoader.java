/*
 * Splash ad source that, unless fallback is on, loads through one adapter. The adapter's class is
 * looked up by the zhike platform name in AdPlatformRegistry and created by reflection. With
 * useFallback set, both adapter and loader creation use the AdSource defaults.
 */
package ad.sdk.core;

import cn.hzjizhun.admin.ad.AdSource;
import cn.hzjizhun.admin.ad.adapter.AdapterAdLoaderImp;
import cn.hzjizhun.admin.ad.bean.AdPlatforms;
import cn.hzjizhun.admin.ad.impl.JZSplashAd;
import cn.hzjizhun.admin.api.bean.PosInfoBean;
import cn.hzjizhun.admin.util.ClassUtil;

public class ExternalSplashLoader extends AdSource {

    public ExternalSplashLoader(JZSplashAd jzSplashAd) {
        super(jzSplashAd);
    }

    /**
     * Read on every createAdapter and createLoader call, so set it before loading starts.
     */
    public boolean useFallback = false;

    @Override
    public AdapterAdLoaderImp createAdapter(String thirdAppId, PosInfoBean posInfo) {
        try {
            if (useFallback) {
                return super.createAdapter(thirdAppId, posInfo);
            }
            String className = AdPlatformRegistry.splashLoaderClasses.get(AdPlatforms.zhike.name());
            if (className == null || className.isEmpty()) {
                return null;
            }
            Object obj = ClassUtil.createInstanceByClass(className);
            if (obj == null) {
                return null;
            }
            AdapterAdLoaderImp adapter = (AdapterAdLoaderImp) obj;
            adapter.setAd(ad);
            return adapter;
        } catch (Throwable t) {
        }
        return null;
    }

    @Override
    public BaseAdLoader createLoader(String posId) {
        if (!useFallback) {
            return new SingleSourceAdStrategy(posId, this);
        }
        return super.createLoader(posId);
    }

    public void setUseFallback(boolean useFallback) {
        this.useFallback = useFallback;
    }

}
