/*
 * Loads one ad for one position through an ExternalSplashLoader, with no fallback. load() builds a
 * PosInfoBean from the position id, creates one adapter and gives it a tracker. The tracker's
 * callback, checkLoadResult, shows the ad on success or reports failure. hasData records that
 * success for show and reset.
 */
package ad.sdk.core;

import cn.hzjizhun.admin.JZAdSdk;
import cn.hzjizhun.admin.ad.adapter.AdapterAdLoader;
import cn.hzjizhun.admin.ad.bean.AdPlatforms;
import cn.hzjizhun.admin.api.bean.PosInfoBean;
import cn.hzjizhun.admin.util.ALog;

public class SingleSourceAdStrategy extends BaseAdLoader {

    public AdObjectLoadTracker adObject;

    public boolean hasData = false;

    public SingleSourceAdStrategy(String posId, ExternalSplashLoader adSource) {
        super(posId, adSource);
    }

    @Override
    public void load() {
        try {
            PosInfoBean bean = buildPosInfo();
            final AdapterAdLoader adapterAdLoader = ((ExternalSplashLoader) mAdSource).createAdapter(mPosId, bean);
            if (adapterAdLoader != null) {
                ALog.i(mLogTag, " createAdapterLoader succeed " + adapterAdLoader.getClass().getSimpleName());
                adObject = new AdObjectLoadTracker(adapterAdLoader, this::checkLoadResult);
                adapterAdLoader.loadAdObject(bean, adObject);
                mAdAdapters.put(bean, adObject);
            } else {
                reportFailure("adapterAdLoader is null");
            }
        } catch (Throwable ex) {
            // Any exception while building or starting the load gets the same message as a missing
            // adapter.
            reportFailure("adapterAdLoader is null");
        }
    }

    @Override
    public void show() {
        try {
            if (isReleased() || isLoaded()) {
                return;
            }
            showLoadedAd();
        } catch (Throwable ex) {
            reportFailure("showad is error" + ex.getMessage());
        }
    }

    @Override
    public void reset() {
        try {
            if (hasData) {
                adObject.getAdapterLoader().shakeClick();
            }
        } catch (Throwable t) {
        }
    }

    public final void showLoadedAd() {
        try {
            if (hasData) {
                // hasData is only set after checkLoadResult has seen adObject loaded, so adObject
                // is non-null here.
                adObject.getAdapterLoader().showAdObject();
            } else {
                // Unlike the multi-source strategy, this also reports failure while a load is
                // still pending.
                reportFailure("all third ad no data");
            }
        } catch (Throwable ex) {
            reportFailure("showad is error" + ex.getMessage());
        }
    }

    public final PosInfoBean buildPosInfo() {
        String appId = JZAdSdk.getInstance().getAppId();

        PosInfoBean bean = new PosInfoBean();
        bean.setPosId(this.mPosId);
        // The platform is fixed to zhike, and mPosId and the SDK app id fill both the own and the
        // third-party fields.
        bean.setPosPlatform(AdPlatforms.zhike.name());
        bean.setAppid(appId);
        bean.setThirdPosId(mPosId);
        bean.setThirdAppId(appId);
        return bean;
    }

    public final void checkLoadResult() {
        if (!isReleased() && adObject != null && adObject.isLoaded()) {
            hasData = true;
            adObject.getAdapterLoader().showAdObject();
        } else {
            // This branch also runs when the loader is released, so a released loader still
            // reports failure.
            reportFailure("all third ad no data");
        }
    }
}
