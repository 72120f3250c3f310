/*
 * Contract for an interstitial ad tied to one activity. Callers run onCreate, loadAd with its
 * three callbacks, show and finally onDestroy, and check isDisabled to skip the ad.
 */
package adprovider;

import android.app.Activity;

/** An interstitial ad: created with its activity, loaded, shown when ready, destroyed. */
public interface InterstitialAdProvider {
    boolean isDisabled(Activity activity);

    void loadAd(Activity activity, Runnable onLoaded, Runnable onShow, Runnable onClose);

    void onCreate(Activity activity);

    void onDestroy(Activity activity);

    void show(Activity activity);
}
