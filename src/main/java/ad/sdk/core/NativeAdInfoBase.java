/*
 * Base for native ad info objects. Platform and position queries are answered from a position
 * bean, while lifecycle state and release are delegated to the adapter loader. Fixed fallbacks
 * apply when either is null.
 */
package ad.sdk.core;

import cn.hzjizhun.admin.ad.adapter.AdapterAdLoaderImp;
import cn.hzjizhun.admin.ad.bean.JZNativeAdInfo;
import cn.hzjizhun.admin.api.bean.PosInfoBean;

public abstract class NativeAdInfoBase implements JZNativeAdInfo {

    private PosInfoBean mPosInfo;
    private AdapterAdLoaderImp mAdAdapter;

    public NativeAdInfoBase(PosInfoBean info, AdapterAdLoaderImp adAdapter) {
        this.mPosInfo = info;
        this.mAdAdapter = adAdapter;
    }

    @Override
    public String getPlatform() {
        return mPosInfo != null ? mPosInfo.getPosPlatform() : null;
    }

    @Override
    public int getPlatformIcon() {
        // No icon resource is provided at this level, so 0 is returned.
        return 0;
    }

    @Override
    public String getPlatformPosId() {
        return mPosInfo != null ? mPosInfo.getThirdPosId() : null;
    }

    @Override
    public boolean isReleased() {
        // Without an adapter, the ad reports itself as not released.
        return mAdAdapter != null ? mAdAdapter.isReleased() : false;
    }

    @Override
    public boolean isActResume() {
        // Without an adapter, the activity is treated as resumed.
        return mAdAdapter != null ? mAdAdapter.isActResume() : true;
    }

    @Override
    public void release() {
        // Release is forwarded only while the adapter reports not released, so repeat calls after
        // a successful release do nothing.
        if (mAdAdapter != null && !isReleased()) {
            mAdAdapter.release();
        }
    }
}
