/*
 * Adapts a position config and an adapter loader to the interstitial ad-info interface, reading
 * platform data from the config and release state from the adapter.
 */
package ad.sdk.core;

import cn.hzjizhun.admin.ad.adapter.AdapterAdLoaderImp;
import cn.hzjizhun.admin.ad.bean.JZInterstitialAdInfo;
import cn.hzjizhun.admin.api.bean.PosInfoBean;

/**
 * @Description: 广告信息的基类
 */
public abstract class AdInfoBase implements JZInterstitialAdInfo {
    private PosInfoBean mPosInfo;
    private AdapterAdLoaderImp mAdAdapter;

    public AdInfoBase(PosInfoBean posInfo, AdapterAdLoaderImp adapter) {
        mPosInfo = posInfo;
        mAdAdapter = adapter;
    }

    /**
     * Both config getters return null when no PosInfoBean was given.
     */
    @Override
    public String getPlatform() {
        String posPlatform = null;
        if (mPosInfo != null) {
            posPlatform = mPosInfo.getPosPlatform();
        }
        return posPlatform;
    }

    @Override
    public int getPlatformIcon() {
        // No icon resource is supplied, so callers always get 0.
        return 0;
    }

    @Override
    public String getPlatformPosId() {
        String thirdPosId = null;
        if (mPosInfo != null) {
            thirdPosId = mPosInfo.getThirdPosId();
        }
        return thirdPosId;
    }

    /**
     * With no adapter the ad reports as not released, and release below does nothing.
     */
    @Override
    public boolean isReleased() {
        boolean released = false;
        if (mAdAdapter != null) {
            released = mAdAdapter.isReleased();
        }
        return released;
    }

    @Override
    public void release() {
        if (mAdAdapter != null) {
            mAdAdapter.release();
        }
    }
}
