/*
 * A callback interface told, with the job's key, when a job completes with a resource or is
 * cancelled.
 */
package app.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.g_2;
import com.bumptech.glide.load.engine.h_2;

public interface EngineJobListener {
    void onEngineJobComplete(g_2 engineJob, Key key, h_2 resource);

    void onEngineJobCancelled(g_2 engineJob, Key key);
}
