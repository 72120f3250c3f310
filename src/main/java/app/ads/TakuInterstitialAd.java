/*
 * Shows full-screen interstitial ads through the AnyThink SDK, using the ad unit ID read from the
 * AGConnect remote config key ad_taku_key_interstitial. onCreate builds the ATInterstitial for
 * that unit. loadAd must run after onCreate, because it attaches a listener to that object and
 * then starts a load. The listener passes the loaded, shown and closed events to the caller's
 * runnables, while load and video failures are only logged. show displays the ad only once the SDK
 * reports it ready, and onDestroy detaches every listener and drops the object.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import adprovider.InterstitialAdProvider;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.huawei.agconnect.remoteconfig.AGConnectConfig;

public class TakuInterstitialAd implements InterstitialAdProvider {
    public final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(getClass());
    // 广告位ID
    public final String adUnitId = AGConnectConfig.getInstance().getValueAsString("ad_taku_key_interstitial");
    // 广告对象
    public ATInterstitial interstitialAd;

    @Override
    public boolean isDisabled(Activity activity) {
        return TextUtils.isEmpty(adUnitId);
    }

    @Override
    public void loadAd(Activity activity, Runnable onLoaded, Runnable onShow, Runnable onClose) {
        // Each call replaces the listener from an earlier call, so only the latest runnables
        // receive events.
        interstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                log.info("onInterstitialAdLoaded");
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                log.warn("onInterstitialAdLoadFail, error={}", adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                log.info("onInterstitialAdClicked");
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                log.info("onInterstitialAdShow");
                if (onShow != null) {
                    onShow.run();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                log.info("onInterstitialAdClose");
                if (onClose != null) {
                    onClose.run();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                log.info("onInterstitialAdVideoStart");
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                log.info("onInterstitialAdVideoEnd");
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                log.warn("onInterstitialAdVideoError, error={}", adError.getFullErrorInfo());
            }
        });
        log.info("请求广告");
        interstitialAd.load();
    }

    @Override
    public void onCreate(Activity activity) {
        interstitialAd = new ATInterstitial(activity, adUnitId);
    }

    @Override
    public void onDestroy(Activity activity) {
        // Clearing the listeners stops the SDK object from referring to the caller's callbacks.
        // After this, show does nothing until onCreate runs again, and loadAd would dereference
        // the null field.
        if (interstitialAd != null) {
            interstitialAd.setAdSourceStatusListener(null);
            interstitialAd.setAdDownloadListener(null);
            interstitialAd.setAdListener(null);
            interstitialAd.setAdMultipleLoadedListener(null);
            interstitialAd = null;
        }
    }

    @Override
    public void show(Activity activity) {
        // Nothing happens before onCreate, after onDestroy, or while no ad has finished loading,
        // so an early show call is silently ignored.
        if (interstitialAd != null && interstitialAd.isAdReady()) {
            log.info("展示广告");
            interstitialAd.show(activity);
        }
    }
}
