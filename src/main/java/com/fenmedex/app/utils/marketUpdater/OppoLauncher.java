package com.fenmedex.app.utils.marketUpdater;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class OppoLauncher implements MarketLauncher {

    public final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(getClass());

    @Override
    public boolean isAvailable(Context context) {
        return isPackageInstalled(context, "com.oppo.market") || isPackageInstalled(context, "com.heytap.market");
    }

    @Override
    public boolean launch(Activity activity, String packageName) {
        String uri = "market://details?id=" + packageName + "&atd=true";
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // 检测老版本 OPPO 市场并跳转
        intent.setPackage("com.oppo.market");
        // resolveActivity returns null when the pinned package has no activity for the intent, so
        // control moves on to the second package.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            try {
                logger.info("跳转旧oppo应用市场...");
                activity.startActivityForResult(intent, 1);
                return true;
            } catch (ActivityNotFoundException e) {
                logger.warn("无法打开旧oppo应用市场");
                return false;
            }
        }

        // 检测新版本 OPPO 市场并跳转
        intent.setPackage("com.heytap.market");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            try {
                logger.info("跳转新oppo应用市场...");
                activity.startActivityForResult(intent, 1);
                return true;
            } catch (ActivityNotFoundException e) {
                logger.warn("无法打开新oppo应用市场");
                return false;
            }
        }
        // Reached only when neither package resolved the intent.
        logger.info("未安装oppo应用市场");
        return false;
    }
}
