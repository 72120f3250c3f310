/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.ad.bean;

/** The ad platforms, by the names the config uses. */
public enum AdPlatforms {
    gdt, bwt, channel, zhike, csj, google, lingu
}
