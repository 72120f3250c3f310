/*
 * Stores jobs by key in two maps, split by the onlyRetrieveFromCache flag, so one key can hold a
 * job in each map.
 */
package app.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.g_2;

import java.util.HashMap;
import java.util.Map;

public final class Jobs {
    public final Map<Key, g_2> jobs = new HashMap<>();
    public final Map<Key, g_2> onlyCacheJobs = new HashMap<>();

    public Jobs() {
    }

    public g_2 getJob(Key key, boolean onlyRetrieveFromCache) {
        return getJobMap(onlyRetrieveFromCache).get(key);
    }

    public final Map<Key, g_2> getJobMap(boolean onlyRetrieveFromCache) {
        return onlyRetrieveFromCache ? this.onlyCacheJobs : this.jobs;
    }

    public void addJob(Key key, g_2 job) {
        // The map is chosen from the job's own p() result, so getJob finds this job only when
        // called with the matching flag.
        Map<Key, g_2> jobMap = getJobMap(job.p());
        jobMap.put(key, job);
    }

    public void removeJob(Key key, g_2 expected) {
        Map<Key, g_2> jobMap = getJobMap(expected.p());
        // A job is removed only if it is the one stored under the key, so removing a stale job
        // leaves a newer job in place.
        if (expected.equals(jobMap.get(key))) {
            jobMap.remove(key);
        }
    }
}
