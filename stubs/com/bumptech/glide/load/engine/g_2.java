/*
 * Stand-in for Glide's engine job, under the name its callers use: Glide's own class is not public,
 * so app.cache can't use it. Called members only.
 */
package com.bumptech.glide.load.engine;

/** An engine job; p() tells whether it only retrieves from cache. */
public class g_2 {

    private final boolean onlyRetrieveFromCache;

    public g_2(boolean onlyRetrieveFromCache) {
        this.onlyRetrieveFromCache = onlyRetrieveFromCache;
    }

    public boolean p() {
        return onlyRetrieveFromCache;
    }
}
