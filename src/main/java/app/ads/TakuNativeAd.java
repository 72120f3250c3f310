/*
 * Loads one express-template native ad with the AnyThink SDK and renders it into a container the
 * caller supplies, using the unit ID from the AGConnect remote config key
 * ad_taku_key_native_express. Each loadAd call drops the previous loader, builds a new ATNative
 * with a network listener, passes the requested width and height as local extras and starts a
 * request. When a load succeeds, the listener keeps the ready ad in the nativeAd field, destroying
 * any older one. It then wires the close and impression callbacks and renders the ad into a fresh
 * ATNativeAdView. onDestroy destroys the held ad and clears the loader, which also makes late load
 * callbacks return early.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import adprovider.NativeAdProvider;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.NativeAd;
import com.huawei.agconnect.remoteconfig.AGConnectConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class TakuNativeAd implements NativeAdProvider {
    public final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(getClass());
    // 广告位ID
    public final String adUnitId = AGConnectConfig.getInstance().getValueAsString("ad_taku_key_native_express");
    // 广告加载器
    public ATNative nativeLoader;
    // 广告
    public NativeAd nativeAd;

    @Override
    public boolean isDisabled(Context context) {
        return TextUtils.isEmpty(adUnitId);
    }

    @Override
    public void loadAd(Activity activity, int width, int height, ViewGroup container, Runnable onImpressed, Runnable onClose, Consumer<String> onError) {
        // An earlier loader has its listeners cleared and is dropped before a new one is built, so
        // each call starts from a fresh loader.
        if (nativeLoader != null) {
            nativeLoader.setAdListener(null);
            nativeLoader.setAdSourceStatusListener(null);
            nativeLoader.setAdMultipleLoadedListener(null);
            nativeLoader = null;
        }

        nativeLoader = new ATNative(activity, adUnitId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                log.info("onNativeAdLoaded");

                // The field is null after onDestroy, so a result that arrives after destruction is
                // ignored.
                if (nativeLoader == null) {
                    log.info("广告已销毁");
                    return;
                }

                if (nativeLoader.checkAdStatus().isReady()) {
                    final NativeAd nativeAd = nativeLoader.getNativeAd();

                    // A ready status with no ad object is treated as not loaded, and another
                    // request is made on the same loader.
                    if (nativeAd == null) {
                        log.info("广告对象为null");
                        nativeLoader.makeAdRequest();
                        return;
                    } else {
                        // Non-express ads are destroyed, and the caller is told through onError.
                        if (!nativeAd.isNativeExpress()) {
                            log.info("目前只支持模板渲染");
                            nativeAd.destory();
                            if (onError != null) {
                                onError.accept("目前只支持模板渲染");
                            }
                            return;
                        }

                        // Only one ad is held at a time: the previous one is destroyed before the
                        // new one replaces it, so repeated loads do not pile up ads.
                        if (TakuNativeAd.this.nativeAd != null) {
                            TakuNativeAd.this.nativeAd.destory();
                        }

                        TakuNativeAd.this.nativeAd = nativeAd;
                    }

                    nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                        @Override
                        public void onAdCloseButtonClick(ATNativeAdView entity, ATAdInfo atAdInfo) {
                            log.info("onAdCloseButtonClick");
                            // Closing removes the ad view from the container before the caller's
                            // onClose runs.
                            container.removeAllViews();
                            if (onClose != null) {
                                onClose.run();
                            }
                        }
                    });
                    nativeAd.setNativeEventListener(new ATNativeEventListener() {
                        @Override
                        public void onAdImpressed(ATNativeAdView entity, ATAdInfo atAdInfo) {
                            log.info("onAdImpressed, width={}, height={}", entity.getWidth(), entity.getHeight());
                            if (onImpressed != null) {
                                onImpressed.run();
                            }
                        }

                        @Override
                        public void onAdClicked(ATNativeAdView entity, ATAdInfo atAdInfo) {
                            log.info("onAdClicked");
                        }

                        @Override
                        public void onAdVideoStart(ATNativeAdView entity) {
                            log.info("onAdVideoStart");
                        }

                        @Override
                        public void onAdVideoEnd(ATNativeAdView entity) {
                            log.info("onAdVideoEnd");
                        }

                        @Override
                        public void onAdVideoProgress(ATNativeAdView entity, int progress) {
                            log.debug("onAdVideoProgress");
                        }
                    });

                    try {
                        log.info("渲染广告");
                        // A new view is made for each load and added after the container is
                        // emptied, so the container shows only this ad, at full width and content
                        // height.
                        ATNativeAdView anyThinkNativeAdView = new ATNativeAdView(activity);
                        container.removeAllViews();
                        container.addView(anyThinkNativeAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        nativeAd.renderAdContainer(anyThinkNativeAdView, null);
                        nativeAd.prepare(anyThinkNativeAdView, new ATNativePrepareExInfo());
                    } catch (Exception e) {
                        log.warn("渲染广告失败：{}", e.toString());
                    }
                } else {
                    log.info("广告未准备好");
                    // Each not-ready result starts another request on the same loader.
                    nativeLoader.makeAdRequest();
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                log.warn("onNativeAdLoadFail, error={}", adError.getFullErrorInfo());

                // The caller gets the SDK's short description, not the full error info that is
                // logged.
                if (onError != null) {
                    onError.accept(adError.getDesc());
                }
            }
        });
        // The requested size goes into key_width and key_height, and the other two entries are
        // fixed values sent with every request.
        Map<String, Object> localParamsMap = new HashMap<>();
        localParamsMap.put("key_width", width);
        localParamsMap.put("key_height", height);
        localParamsMap.put("tt_image_height", 0);
        localParamsMap.put("gdtad_height", -2);
        // The extras are attached before makeAdRequest is called below.
        nativeLoader.setLocalExtra(localParamsMap);

        log.info("请求广告");
        nativeLoader.makeAdRequest();
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
        // The ad is destroyed before the loader is detached, and both fields end up null, so a
        // later loadAd starts fresh.
        if (nativeAd != null) {
            nativeAd.destory();
            nativeAd = null;
        }

        if (nativeLoader != null) {
            nativeLoader.setAdListener(null);
            nativeLoader.setAdSourceStatusListener(null);
            nativeLoader.setAdMultipleLoadedListener(null);
            nativeLoader = null;
        }
    }
}
