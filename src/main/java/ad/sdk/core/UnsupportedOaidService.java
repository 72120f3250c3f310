/*
 * Fallback OAID source that is never ready and, when loaded, reports an Unsupported OAIDException
 * to any non-null listener.
 */
package ad.sdk.core;

import cn.hzjizhun.admin.cn_oaid.OAIDException;

public class UnsupportedOaidService implements AdLoadable {

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void load(SdkInitCallback listener) {
        if (listener == null) {
            return;
        }
        listener.onError(new OAIDException("Unsupported"));
    }

}
