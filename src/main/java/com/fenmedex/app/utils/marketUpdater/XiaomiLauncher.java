/*
 * Opens a package's details page in the Xiaomi app store, which counts as available when its
 * package is installed.
 */
package com.fenmedex.app.utils.marketUpdater;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class XiaomiLauncher implements MarketLauncher {

    public final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(getClass());

    @Override
    public boolean isAvailable(Context context) {
        return isPackageInstalled(context, "com.xiaomi.market");
    }

    @Override
    public boolean launch(Activity activity, String packageName) {
        String uri = "market://details?id=" + packageName;
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage("com.xiaomi.market");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            logger.info("跳转小米应用商店...");
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            logger.warn("无法打开小米应用商店");
            return false;
        }
    }
}
