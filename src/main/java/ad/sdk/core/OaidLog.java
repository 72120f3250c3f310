/*
 * Debug logging under the tag "OAID", off until enabled is set true; a null message is logged as
 * "<null>".
 */
package ad.sdk.core;

import android.util.Log;

public abstract class OaidLog {
    public static boolean enabled = false;

    public static void log(Object msg) {
        if (!enabled) {
            return;
        }
        if (msg == null) {
            msg = "<null>";
        }

        String content = msg.toString();
        Log.d("OAID", content);
    }
}
