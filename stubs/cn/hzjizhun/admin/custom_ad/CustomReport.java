/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.custom_ad;

/** The reporting of a custom ad. */
public class CustomReport {
}
