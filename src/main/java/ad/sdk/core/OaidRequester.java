/*
 * Static entry point that loads the OAID through whichever loader OaidLoaderFactory creates for
 * the given context.
 */
package ad.sdk.core;

import android.content.Context;

public abstract class OaidRequester implements SdkInitCallback {

    public static void requestOaid(Context context, final SdkInitCallback callback) {
        OaidLoaderFactory.create(context).load(callback);
    }
}
