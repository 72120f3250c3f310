/*
 * Builds the loader for an ad position from the cached function config.
 */
package ad.sdk.core;

import cn.hzjizhun.admin.ad.AdSource;
import cn.hzjizhun.admin.api.FunctionConfig;
import cn.hzjizhun.admin.api.bean.PlatformInfoBean;
import cn.hzjizhun.admin.api.bean.PosInfoBean;

import java.util.List;

/**
 * @Description: 根据广告位配置创建 AdLoader
 */
public abstract class AdLoaderFactory {

    /**
     * Returns null unless both arguments are non-null and the config holds at least one position
     * entry for posId and at least one platform entry. Otherwise it returns a
     * MultiSourceAdStrategy seeded with those position entries.
     */
    public static BaseAdLoader create(String posId, AdSource adSource) {
        BaseAdLoader loader = null;
        if (posId != null && adSource != null) {
            List<PlatformInfoBean> platformInfoBeans = FunctionConfig.instance().getPlatformInfo();
            List<PosInfoBean> posInfoBeans = FunctionConfig.instance().getPosInfo(posId);
            if (posInfoBeans != null && posInfoBeans.size() > 0) {
                if (platformInfoBeans != null && platformInfoBeans.size() > 0) {
                    PlatformInfoBean platformInfoBean = platformInfoBeans.get(0);
                    loader = new MultiSourceAdStrategy(posId, adSource);
                    loader.setPosInfos(posInfoBeans);
                }
            }
        }
        return loader;
    }
}
