/*
 * Lazily creates one shared registry that hooks a dispatcher into the application's activity
 * lifecycle callbacks, so listeners added to or removed from it receive those events. Creation
 * uses double-checked locking on a volatile field.
 */
package ad.sdk.core;

import android.app.Application;
import android.content.Context;

import cn.hzjizhun.admin.JZAdSdk;

public class ActivityLifecycleRegistry {

    public static volatile ActivityLifecycleRegistry instance;
    public ActivityLifecycleDispatcher lifecycleCallbacks;

    public static ActivityLifecycleRegistry getInstance() {
        if (instance == null) {
            synchronized (ActivityLifecycleListener.class) {
                if (instance == null) {
                    instance = new ActivityLifecycleRegistry();
                }
            }
        }
        return instance;
    }

    public ActivityLifecycleRegistry() {
        lifecycleCallbacks = new ActivityLifecycleDispatcher();
        Context context = JZAdSdk.getInstance().getContext();
        // Registration happens only when the SDK context is an Application. With any other
        // context, including null, the dispatcher exists but never receives lifecycle events, and
        // the singleton is never rebuilt to retry.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    public void registerListener(ActivityLifecycleListener listener) {
        lifecycleCallbacks.addListener(listener);
    }

    public void unregisterListener(ActivityLifecycleListener listener) {
        lifecycleCallbacks.removeListener(listener);
    }
}
