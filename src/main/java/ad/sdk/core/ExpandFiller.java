/*
 * Copies each position's platform-specific expand value from the shared function config onto the
 * given position beans.
 */
package ad.sdk.core;

import cn.hzjizhun.admin.api.FunctionConfig;
import cn.hzjizhun.admin.api.bean.PosInfoBean;

public abstract class ExpandFiller {
    public static void fillExpand(PosInfoBean... posInfos) {
        for (PosInfoBean posInfo : posInfos) {
            posInfo.setExpand(FunctionConfig.instance().getExpand(posInfo.getPosPlatform()));
        }
    }
}
