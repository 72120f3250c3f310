/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.api;

import cn.hzjizhun.admin.api.bean.InitConfigBean;
import cn.hzjizhun.admin.api.bean.PlatformInfoBean;
import cn.hzjizhun.admin.api.bean.PosInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The init config the server returned, and each platform's init result. */
public final class FunctionConfig {

    private static final FunctionConfig INSTANCE = new FunctionConfig();

    private InitConfigBean config = new InitConfigBean();
    private final Map<String, Boolean> initResults = new HashMap<>();

    public static FunctionConfig instance() {
        return INSTANCE;
    }

    public void setConfig(InitConfigBean config) {
        this.config = config;
    }

    public List<PlatformInfoBean> getPlatformInfo() {
        return config.platformInfo;
    }

    public List<PosInfoBean> getPosInfo(String posId) {
        List<PosInfoBean> list = new ArrayList<>();
        for (PosInfoBean pos : config.posInfo) {
            if (pos.getPosId().equals(posId)) {
                list.add(pos);
            }
        }
        return list;
    }

    public String getExpand() {
        return config.expand;
    }

    public String getExpand(String platform) {
        for (PlatformInfoBean info : config.platformInfo) {
            if (info.getPlatformType().equalsIgnoreCase(platform)) {
                return info.getExpand();
            }
        }
        return null;
    }

    public void setInitResult(String platform, boolean succeeded) {
        initResults.put(platform, succeeded);
    }

    public Boolean getInitResult(String platform) {
        return initResults.get(platform);
    }
}
