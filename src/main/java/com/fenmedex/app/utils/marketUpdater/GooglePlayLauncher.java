package com.fenmedex.app.utils.marketUpdater;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

public class GooglePlayLauncher implements MarketLauncher {

    public final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(getClass());

    @Override
    public boolean isAvailable(Context context) {
        // Unavailable when the default locale's country is CN in any letter case, such as zh_CN;
        // otherwise the store package must be installed.
        return !"CN".equalsIgnoreCase(Locale.getDefault().getCountry())
                && isPackageInstalled(context, "com.android.vending");
    }

    @Override
    public boolean launch(Activity activity, String packageName) {
        final Uri uri = Uri.parse("market://details?id=" + packageName);
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            logger.info("跳转 Google Play Store...");
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            logger.warn("无法打开 Google Play Store");
            return false;
        }
    }
}
