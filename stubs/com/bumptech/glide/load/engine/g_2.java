/*
 * Stand-in for an outside class of the image-loading library that app.cache is cut from, under the name its callers use (no registry serves it). Called members only.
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
