/*
 * Stand-in for the Taku (AnyThink) ad SDK, an outside ad service that is not rebuilt here. Called members only; it keeps the listeners it is given and reports through them on the main thread.
 */
package com.anythink.core.api;

/** What the interstitial and the rewarded video share: load, ready, show, then close later. */
public abstract class FullScreenAd<L> {

    protected final String unitId;
    protected L listener;
    private boolean ready;

    protected FullScreenAd(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(Object listener) {
    }

    public void setAdDownloadListener(Object listener) {
    }

    public void setAdMultipleLoadedListener(Object listener) {
    }

    public boolean isAdReady() {
        return ready;
    }

    public void load() {
        ATSDK.load(unitId, kind -> {
            ready = true;
            if (listener != null) {
                onLoaded(listener);
            }
        }, error -> {
            if (listener != null) {
                onFailed(listener, error);
            }
        });
    }

    public void show(android.app.Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(unitId);
        ATSDK.post(() -> {
            if (listener != null) {
                onShown(listener, info);
            }
        }, 0);
        ATSDK.post(() -> {
            if (listener != null) {
                onClosed(listener, info);
            }
        }, ATSDK.AD_DURATION_MS);
    }

    protected abstract void onLoaded(L listener);

    protected abstract void onFailed(L listener, AdError error);

    protected abstract void onShown(L listener, ATAdInfo info);

    protected abstract void onClosed(L listener, ATAdInfo info);
}
