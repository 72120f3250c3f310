/*
 * Contract for a native ad drawn inside a caller-supplied container and tied to an activity's
 * create and destroy.
 */
package adprovider;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.util.function.Consumer;

/** A native ad rendered into a container. */
public interface NativeAdProvider {
    boolean isDisabled(Context context);

    /**
     * width and height size the ad. An impression, a close or a failure comes back through the
     * callbacks, and a failure carries a message string.
     */
    void loadAd(Activity activity, int width, int height, ViewGroup container, Runnable onImpressed, Runnable onClose, Consumer<String> onError);

    void onCreate(Activity activity);

    void onDestroy(Activity activity);
}
