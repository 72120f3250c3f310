/*
 * Starts the app's ad SDK once the Application is created and exposes the ad plan setting.
 */
package com.fenmedex.app.initializer;

import android.content.Context;

import com.fenmedex.app.R;

import adprovider.AdSdkInitializer;
import app.ads.TakuSdkInitializer;

/**
 * Starts the app's ad SDK, with the app's ad plan.
 */
public final class AdInitializer {

    private AdInitializer() {
    }

    public static void init(Context context) {
        // A new TakuSdkInitializer is made on each call, and the plan is not passed to it here.
        AdSdkInitializer initializer = new TakuSdkInitializer();
        initializer.init(context);
    }

    /** The ad plan, an app setting; never null. */
    public static String getPlan(Context context) {
        // Read from the ad_plan string resource.
        return context.getString(R.string.ad_plan);
    }
}
