/*
 * Contract for opening an app store page: isAvailable says whether that store can be used, and
 * launch tries to open it.
 */
package com.fenmedex.app.utils.marketUpdater;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public interface MarketLauncher {

    boolean isAvailable(Context context);

    boolean launch(Activity activity, String packageName);

    default boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
