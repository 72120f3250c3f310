package ad.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards only resume, pause and destroy to registered listeners. Other lifecycle events are
 * ignored.
 */
public class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks{

	public List<ActivityLifecycleListener> listeners = new ArrayList<>();

	public void removeListener(ActivityLifecycleListener listener) {
		if (listener != null && listeners.contains(listener)) {
			listeners.remove(listener);
		}
	}

	/**
	 * Null and duplicates are skipped, so each listener is called once per event.
	 */
	public void addListener(ActivityLifecycleListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}


	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

	}

	@Override
	public void onActivityStarted(Activity activity) {

	}

	@Override
	public void onActivityResumed(Activity activity) {
		// Nothing is caught here, so an exception from a listener reaches the caller.
		for (ActivityLifecycleListener listener : listeners) {
			listener.onActivityResumed(activity);
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
		for (ActivityLifecycleListener listener : listeners) {
			listener.onActivityPaused(activity);
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {

	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// A copy is walked and each listener is caught on its own, so a listener that throws or
		// unregisters itself does not keep the others from this destroy event.
		for (ActivityLifecycleListener listener : new ArrayList<>(listeners)) {
			try {
				// listeners that report true are done and get dropped
				if (listener.onActivityDestroyed(activity)) {
					listeners.remove(listener);
				}
			} catch (Throwable ignored) {
			}
		}
	}
}
