/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The view group an ad's views sit in. */
public class RootTouchViewGroup extends FrameLayout {

    public RootTouchViewGroup(Context context) {
        super(context);
    }
}
