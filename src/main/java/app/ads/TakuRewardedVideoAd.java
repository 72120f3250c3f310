/*
 * Loads a rewarded video through the AnyThink SDK, using the unit ID in the AGConnect remote
 * config key ad_taku_key_reward_video, and shows it as soon as it has loaded. onCreate builds the
 * ATRewardVideoAd, which loadAd needs because it attaches its listener to that object and starts
 * the load. The listener reports closing through onClosed, the reward through onRewarded and load
 * failures through onError. Play failures are only logged. onDestroy detaches the listeners and
 * drops the object.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import adprovider.RewardVideoAdProvider;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.huawei.agconnect.remoteconfig.AGConnectConfig;

import java.util.function.Consumer;

public class TakuRewardedVideoAd implements RewardVideoAdProvider {
    public final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(getClass());
    // 广告位ID
    public final String adUnitId = AGConnectConfig.getInstance().getValueAsString("ad_taku_key_reward_video");
    // 广告对象
    public ATRewardVideoAd rewardVideoAd;

    @Override
    public boolean isDisabled(Activity activity) {
        return TextUtils.isEmpty(adUnitId);
    }

    @Override
    public void loadAd(Activity activity, Runnable onClosed, Consumer<String> onRewarded, Consumer<String> onError) {
        // Each call replaces the earlier listener, so callbacks from a previous loadAd stop
        // firing.
        rewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                log.info("onRewardedVideoAdPlayStart");
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                log.info("onRewardedVideoAdPlayEnd");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                log.warn("onRewardedVideoAdPlayEnd, error={}", adError.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                log.info("onRewardedVideoAdClosed");
                if (onClosed != null) {
                    onClosed.run();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                log.info("onRewardedVideoAdPlayClicked");
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                log.info("onRewardedVideoAdLoaded");
                // Loading and showing happen in one step: once the SDK reports a ready ad, it is
                // shown on the activity given to loadAd. The null check skips the show if
                // onDestroy ran during the load.
                if (rewardVideoAd != null && rewardVideoAd.isAdReady()) {
                    rewardVideoAd.show(activity);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                log.warn("onRewardedVideoAdLoaded, error={}", adError.getFullErrorInfo());
                if (onError != null) {
                    onError.accept(adError.getDesc());
                }
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                log.info("onReward");
                if (onRewarded != null) {
                    // The caller receives the fixed string "0" for each reward event; no data is
                    // taken from atAdInfo.
                    onRewarded.accept("0");
                }
            }
        });

        log.info("请求广告");
        rewardVideoAd.load();
    }

    @Override
    public void onCreate(Activity activity) {
        rewardVideoAd = new ATRewardVideoAd(activity, adUnitId);
    }

    @Override
    public void onDestroy(Activity activity) {
        // After this, loadAd would dereference a null field until onCreate runs again.
        if (rewardVideoAd != null) {
            rewardVideoAd.setAdSourceStatusListener(null);
            rewardVideoAd.setAdDownloadListener(null);
            rewardVideoAd.setAdListener(null);
            rewardVideoAd.setAdMultipleLoadedListener(null);
            rewardVideoAd = null;
        }
    }
}
