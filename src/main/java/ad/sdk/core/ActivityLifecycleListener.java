/*
 * Callback contract for activity destroy, resume and pause events, where the destroy handler
 * returns a boolean.
 */
package ad.sdk.core;

import android.app.Activity;

public interface ActivityLifecycleListener {
    boolean onActivityDestroyed(Activity act);

    void onActivityResumed(Activity act);

    void onActivityPaused(Activity act);
}
