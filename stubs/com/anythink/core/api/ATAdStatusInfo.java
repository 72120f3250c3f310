/*
 * Stand-in for the Taku (AnyThink) ad SDK, an outside ad service that is not rebuilt here. Called members only; it keeps the listeners it is given and reports through them on the main thread.
 */
package com.anythink.core.api;

public class ATAdStatusInfo {

    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
