/*
 * Stand-in for the Taku (AnyThink) ad SDK, an outside ad service that is not rebuilt here. Called members only; it keeps the listeners it is given and reports through them on the main thread.
 */
package com.anythink.nativead.api;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

/** A loaded native ad: renders a labelled ad with a close button into its view. */
public class NativeAd {

    private final ATAdInfo info;
    private final boolean express;
    private ATNativeDislikeListener dislikeListener;
    private ATNativeEventListener eventListener;

    NativeAd(String unitId, boolean express) {
        this.info = new ATAdInfo(unitId);
        this.express = express;
    }

    public boolean isNativeExpress() {
        return express;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        LinearLayout ad = new LinearLayout(view.getContext());
        ad.setBackgroundColor(Color.parseColor("#FFF3E0"));
        TextView label = new TextView(view.getContext());
        label.setText("广告 " + info.getTopOnPlacementId());
        label.setTextColor(Color.parseColor("#333333"));
        ad.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button close = new Button(view.getContext());
        close.setText("关闭");
        close.setOnClickListener(v -> {
            if (dislikeListener != null) {
                dislikeListener.onAdCloseButtonClick(view, info);
            }
        });
        ad.addView(close);
        view.removeAllViews();
        view.addView(ad);
    }

    /** Binds the rendered view; the ad counts as seen once it is prepared. */
    public void prepare(ATNativeAdView view, ATNativePrepareExInfo exInfo) {
        view.post(() -> {
            if (eventListener != null) {
                eventListener.onAdImpressed(view, info);
            }
        });
    }

    public void destory() {
        dislikeListener = null;
        eventListener = null;
    }
}
