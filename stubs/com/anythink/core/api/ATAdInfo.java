/*
 * Stand-in for the Taku (AnyThink) ad SDK, an outside ad service that is not rebuilt here. Called members only; it keeps the listeners it is given and reports through them on the main thread.
 */
package com.anythink.core.api;

/** What an ad callback reports of the ad: its placement. */
public class ATAdInfo {

    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }
}
