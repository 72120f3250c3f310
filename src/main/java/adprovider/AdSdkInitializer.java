/*
 * Contract through which the app starts an ad SDK, given a Context.
 */
package adprovider;

import android.content.Context;

/** Starts an ad SDK. */
public interface AdSdkInitializer {
    void init(Context context);
}
