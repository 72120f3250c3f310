/*
 * Shared state and lifecycle for ad loaders. Subclasses supply reset, load and show, while this
 * class keeps the position ID, the ad source, the position configs and one load tracker per config
 * in mAdAdapters. Resume, pause and release fan out to each tracker's adapter loader. release
 * marks the loader released, releases each adapter, empties the map and sets the position ID and
 * source to null.
 */
package ad.sdk.core;

import cn.hzjizhun.admin.ad.AdSource;
import cn.hzjizhun.admin.ad.bean.AdPlatforms;
import cn.hzjizhun.admin.api.bean.PosInfoBean;
import cn.hzjizhun.admin.exception.JZAdError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseAdLoader {

    public String mPosId;
    public AdSource mAdSource;
    public List<PosInfoBean> mPosInfos;
    /**
     * Keyed by position config; every value must be non-null, because the loops below call through
     * it without a check.
     */
    public Map<PosInfoBean, AdObjectLoadTracker> mAdAdapters;

    public String mLogTag;

    /**
     * Names of three AdPlatforms constants, computed once per loader.
     */
    public String mGDTPlatform = AdPlatforms.gdt.name();
    public String mChannelPlatform = AdPlatforms.channel.name();
    public String mBwtPlatform = AdPlatforms.bwt.name();

    public boolean mIsLoaded;
    public boolean mIsReleased;

    public BaseAdLoader(String posId, AdSource adSource) {
        mPosId = posId;
        mAdSource = adSource;
        mAdAdapters = new HashMap<PosInfoBean, AdObjectLoadTracker>();
        // The log tag is the runtime subclass's simple name, for example MultiSourceAdStrategy.
        mLogTag = this.getClass().getSimpleName();
    }

    public abstract void reset();

    public abstract void load();

    public abstract void show();

    public void onResume() {
        if (mAdAdapters != null && mAdAdapters.size() > 0) {
            Set<PosInfoBean> keys = mAdAdapters.keySet();
            for (PosInfoBean posInfoBean : keys) {
                AdObjectLoadTracker adapter = mAdAdapters.get(posInfoBean);
                adapter.getAdapterLoader().onResumed();
            }
        }
    }

    public boolean isReleased() {
        return mIsReleased;
    }

    public boolean isLoaded() {
        return mIsLoaded;
    }

    public void release() {
        mIsReleased = true;
        if (mAdAdapters != null) {
            Set<PosInfoBean> keys = mAdAdapters.keySet();
            for (PosInfoBean posInfoBean : keys) {
                AdObjectLoadTracker adapter = mAdAdapters.get(posInfoBean);
                adapter.getAdapterLoader().release();
            }
            mAdAdapters.clear();
        }
        mPosId = null;
        mAdSource = null;
    }

    public List<PosInfoBean> getPosInfos() {
        return mPosInfos;
    }

    /**
     * Wraps msg in a JZAdError with code 10, logs it, and passes it to the listener of the ad
     * behind mAdSource. release sets mAdSource to null, so this must be called before release.
     */
    public void reportFailure(String msg) {
        JZAdError error = new JZAdError(10, msg);
        error.log();
        mAdSource.getAd().getAdListener().onAdFailed(error);
    }

    public void setPosInfos(List<PosInfoBean> posInfos) {
        mPosInfos = posInfos;
    }

    public void setLoaded(boolean isLoaded) {
        mIsLoaded = isLoaded;
    }

    public void onPause() {
        if (mAdAdapters != null && mAdAdapters.size() > 0) {
            Set<PosInfoBean> keys = mAdAdapters.keySet();
            for (PosInfoBean posInfoBean : keys) {
                AdObjectLoadTracker adapter = mAdAdapters.get(posInfoBean);
                adapter.getAdapterLoader().onPaused();
            }
        }
    }
}
