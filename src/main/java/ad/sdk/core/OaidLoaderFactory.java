/*
 * Chooses how this device's OAID will be read by asking a fixed list of providers, in order,
 * whether their service is ready. It returns the first one that says yes, or an object that
 * reports "Unsupported" when none do.
 */
package ad.sdk.core;

import android.content.Context;

/**
 * Picks the OAID provider of this device.
 */
public abstract class OaidLoaderFactory {

    /**
     * The first provider whose service is installed, else one that reports "Unsupported".
     */
    public static AdLoadable create(Context context) {
        // The array order is the priority. When several providers are ready, the earliest one
        // wins, so reordering here changes which id is read.
        AdLoadable[] providers = {
                new OaidProvider(context),
                new SamsungOaidService(context),
                new CoolpadOaidService(context),
                new GoogleOaidService(context),
        };
        for (AdLoadable provider : providers) {
            if (provider.isReady()) {
                return provider;
            }
        }
        return new UnsupportedOaidService();
    }
}
