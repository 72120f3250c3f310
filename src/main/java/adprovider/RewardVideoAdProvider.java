/*
 * Contract for a rewarded video tied to an activity. loadAd reports close, reward and error
 * through its callbacks, and the reward and error callbacks carry strings.
 */
package adprovider;

import android.app.Activity;

import java.util.function.Consumer;

/** A rewarded video ad, shown as soon as it has loaded. */
public interface RewardVideoAdProvider {
    boolean isDisabled(Activity activity);

    void loadAd(Activity activity, Runnable onClosed, Consumer<String> onRewarded, Consumer<String> onError);

    void onCreate(Activity activity);

    void onDestroy(Activity activity);
}
