/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.zhike;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import cn.hzjizhun.admin.JZAdSdk;
import cn.hzjizhun.admin.ad.adapter.AdapterAdLoaderCallback;
import cn.hzjizhun.admin.ad.adapter.AdapterAdLoaderImp;
import cn.hzjizhun.admin.api.bean.PosInfoBean;

/** The zhike platform's splash: loads once the SDK has its app id, shows a labelled view. */
public class ZhiKeSplashAdLoader extends AdapterAdLoaderImp {

    private PosInfoBean posInfo;

    @Override
    public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback callback) {
        this.posInfo = posInfo;
        if (JZAdSdk.getInstance().getAppId() == null) {
            callback.onLoadAdObjectFailed(posInfo);
        } else {
            callback.onLoadAdObjectSucceed(posInfo);
        }
    }

    @Override
    public void showAdObject() {
        TextView view = new TextView(ad.getContainer().getContext());
        view.setText("开屏广告 " + posInfo.getThirdPosId());
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.parseColor("#37474F"));
        view.setGravity(Gravity.CENTER);
        ad.getContainer().removeAllViews();
        ad.getContainer().addView(view);
    }
}
