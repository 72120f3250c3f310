/*
 * Static lookup tables that map an ad platform key, the name() of an AdPlatforms constant, to the
 * fully qualified name of a class for that platform. There is one table for SDK start-up and one
 * per ad format: banner, native, interstitial, unified, splash and reward. All seven are filled
 * once in the static initializer, when the class is first used. The class is abstract and has no
 * instance members, so it is only read through its static fields. The names are plain strings, so
 * this code never checks that a class exists, and a platform missing from a table gets null from
 * get.
 */
package ad.sdk.core;

import cn.hzjizhun.admin.ad.bean.AdPlatforms;

import java.util.HashMap;
import java.util.Map;

public abstract class AdPlatformRegistry {
    /**
     * SDK初始化类
     */
    public static final Map<String, String> sdkInitClasses = new HashMap<>();
    /**
     * Banner广告加载器
     */
    public static final Map<String, String> bannerLoaderClasses;
    /**
     * 原生广告加载器
     */
    public static final Map<String, String> nativeLoaderClasses;
    /**
     * 插屏广告加载器
     */
    public static final Map<String, String> interstitialLoaderClasses;
    /**
     * Unified广告加载器
     */
    public static final Map<String, String> unifiedLoaderClasses;
    /**
     * 开屏广告加载器
     */
    public static final Map<String, String> splashLoaderClasses;

    /**
     * 激励广告加载器
     */
    public static final Map<String, String> rewardLoaderClasses;

    static {
        // All seven platform keys have an SDK start-up class; only the lingu entries point outside
        // the cn.hzjizhun.admin package.
        sdkInitClasses.put(AdPlatforms.gdt.name(), "cn.hzjizhun.admin.gdt.GdtThirdSdkInit");
        sdkInitClasses.put(AdPlatforms.bwt.name(), "cn.hzjizhun.admin.bwt.BwtThirdSdkInit");
        sdkInitClasses.put(AdPlatforms.channel.name(), "cn.hzjizhun.admin.channel.ChannelThirdSdkInit");
        sdkInitClasses.put(AdPlatforms.zhike.name(), "cn.hzjizhun.admin.zhike.ZhiKeThirdSdkInit");
        sdkInitClasses.put(AdPlatforms.csj.name(), "cn.hzjizhun.admin.csj.CsjThirdSdkInit");
        sdkInitClasses.put(AdPlatforms.google.name(), "cn.hzjizhun.admin.google.GoogleThirdSdkInit");
        sdkInitClasses.put(AdPlatforms.lingu.name(), "com.lingu.adapter.mht.ad.LinguSdkInit");


        // Banner covers the same seven keys as start-up.
        bannerLoaderClasses = new HashMap<>();
        bannerLoaderClasses.put(AdPlatforms.gdt.name(), "cn.hzjizhun.admin.gdt.GdtBannerAdLoader");
        bannerLoaderClasses.put(AdPlatforms.bwt.name(), "cn.hzjizhun.admin.bwt.BwtBannerAdLoader");
        bannerLoaderClasses.put(AdPlatforms.channel.name(), "cn.hzjizhun.admin.channel.ChannelBannerAdLoader");
        bannerLoaderClasses.put(AdPlatforms.zhike.name(), "cn.hzjizhun.admin.zhike.ZhiKeBannerAdLoader");
        bannerLoaderClasses.put(AdPlatforms.csj.name(), "cn.hzjizhun.admin.csj.CsjBannerAdLoader");
        bannerLoaderClasses.put(AdPlatforms.google.name(), "cn.hzjizhun.admin.google.GoogleBannerAdLoader");
        bannerLoaderClasses.put(AdPlatforms.lingu.name(), "com.lingu.adapter.mht.ad.LinguBannerAdLoader");


        // Native has six keys; bwt is the only key left out.
        nativeLoaderClasses = new HashMap<>();
        nativeLoaderClasses.put(AdPlatforms.gdt.name(), "cn.hzjizhun.admin.gdt.GdtNativeAdLoader");
        nativeLoaderClasses.put(AdPlatforms.channel.name(), "cn.hzjizhun.admin.channel.ChannelNativeAdLoader");
        nativeLoaderClasses.put(AdPlatforms.zhike.name(), "cn.hzjizhun.admin.zhike.ZhiKeNativeAdLoader");
        nativeLoaderClasses.put(AdPlatforms.csj.name(), "cn.hzjizhun.admin.csj.CsjNativeAdLoader");
        nativeLoaderClasses.put(AdPlatforms.google.name(), "cn.hzjizhun.admin.google.GoogleNativeAdLoader");
        nativeLoaderClasses.put(AdPlatforms.lingu.name(), "com.lingu.adapter.mht.ad.LinguNativeAdLoader");

        // Interstitial has the same keys as native: every key except bwt.
        interstitialLoaderClasses = new HashMap<>();
        interstitialLoaderClasses.put(AdPlatforms.gdt.name(), "cn.hzjizhun.admin.gdt.GdtInterstitialAdLoader");
        interstitialLoaderClasses.put(AdPlatforms.channel.name(), "cn.hzjizhun.admin.channel.ChannelInterstitialAdLoader");
        interstitialLoaderClasses.put(AdPlatforms.zhike.name(), "cn.hzjizhun.admin.zhike.ZhiKeInterstitialAdLoader");
        interstitialLoaderClasses.put(AdPlatforms.csj.name(), "cn.hzjizhun.admin.csj.CsjInterstitialAdLoader");
        interstitialLoaderClasses.put(AdPlatforms.google.name(), "cn.hzjizhun.admin.google.GoogleInterstitialAdLoader");
        interstitialLoaderClasses.put(AdPlatforms.lingu.name(), "com.lingu.adapter.mht.ad.LinguInterstitialAdLoader");

        // Unified covers only gdt, channel and zhike.
        unifiedLoaderClasses = new HashMap<>();
        unifiedLoaderClasses.put(AdPlatforms.gdt.name(), "cn.hzjizhun.admin.gdt.GdtUnifiedAdLoader");
        unifiedLoaderClasses.put(AdPlatforms.channel.name(), "cn.hzjizhun.admin.channel.ChannelUnifiedAdLoader");
        unifiedLoaderClasses.put(AdPlatforms.zhike.name(), "cn.hzjizhun.admin.zhike.ZhiKeUnifiedAdLoader");

        // Splash has five keys, leaving out bwt and lingu.
        splashLoaderClasses = new HashMap<>();
        splashLoaderClasses.put(AdPlatforms.zhike.name(), "cn.hzjizhun.admin.zhike.ZhiKeSplashAdLoader");
        splashLoaderClasses.put(AdPlatforms.channel.name(), "cn.hzjizhun.admin.channel.ChannelSplashAdLoader");
        splashLoaderClasses.put(AdPlatforms.gdt.name(), "cn.hzjizhun.admin.gdt.GdtSplashAdLoader");
        splashLoaderClasses.put(AdPlatforms.csj.name(), "cn.hzjizhun.admin.csj.CsjSplashAdLoader");
        splashLoaderClasses.put(AdPlatforms.google.name(), "cn.hzjizhun.admin.google.GoogleSplashAdLoader");


        // Reward has just zhike and channel, so a reward lookup for any other platform returns
        // null.
        rewardLoaderClasses = new HashMap<>();
        rewardLoaderClasses.put(AdPlatforms.zhike.name(), "cn.hzjizhun.admin.zhike.ZhiKeRewardAdLoader");
        rewardLoaderClasses.put(AdPlatforms.channel.name(), "cn.hzjizhun.admin.channel.ChannelRewardAdLoader");

    }
}
