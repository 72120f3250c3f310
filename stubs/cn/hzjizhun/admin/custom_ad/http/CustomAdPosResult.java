/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.custom_ad.http;

/** The server's answer for a custom ad position. */
public class CustomAdPosResult {
}
