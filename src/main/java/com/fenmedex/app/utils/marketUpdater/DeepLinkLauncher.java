/*
 * Opens any link as a VIEW intent in a new task; MarketUpdater falls back to this launcher when no
 * store launcher matched.
 */
package com.fenmedex.app.utils.marketUpdater;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DeepLinkLauncher implements MarketLauncher {

    public final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(getClass());

    @Override
    public boolean isAvailable(Context context) {
        // It always reports itself available, so any non-empty link in the update info reaches the
        // prompt.
        return true;
    }

    @Override
    public boolean launch(Activity activity, String link) {
        try {
            logger.info("跳转 deeplink link={}", link);
            Uri uri = Uri.parse(link);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            logger.warn("无法跳转 deeplink, link={}, error={}", link, e.toString());
            return false;
        }
    }
}
