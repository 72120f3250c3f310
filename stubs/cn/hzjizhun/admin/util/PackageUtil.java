/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.util;

import android.content.Context;

public final class PackageUtil {

    private PackageUtil() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
