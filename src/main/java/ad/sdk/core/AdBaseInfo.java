/*
 * Base for unified ad info. The platform name and the third-party position id come from the
 * PosInfoBean, while release is passed on to the adapter loader. If either of these is null, the
 * ids are null, isReleased is false and release does nothing.
 */
package ad.sdk.core;

import cn.hzjizhun.admin.ad.adapter.AdapterAdLoaderImp;
import cn.hzjizhun.admin.ad.bean.JZUnifiedAdInfo;
import cn.hzjizhun.admin.api.bean.PosInfoBean;

public abstract class AdBaseInfo implements JZUnifiedAdInfo {
	private PosInfoBean mPosInfo;
	private AdapterAdLoaderImp mAdAdapter;

	public AdBaseInfo(PosInfoBean posInfo, AdapterAdLoaderImp adAdapter) {
		mPosInfo = posInfo;
		mAdAdapter = adAdapter;
	}

	@Override
	public String getPlatform() {
		return mPosInfo != null ? mPosInfo.getPosPlatform() : null;
	}

	@Override
	public int getPlatformIcon() {
		// Returns 0 unless a subclass overrides it.
		return 0;
	}

	@Override
	public String getPlatformPosId() {
		return mPosInfo != null ? mPosInfo.getThirdPosId() : null;
	}


	@Override
	public boolean isReleased() {
		return mAdAdapter != null && mAdAdapter.isReleased();
	}

	@Override
	public void release() {
		if (mAdAdapter != null) {
			mAdAdapter.release();
		}
	}
}
