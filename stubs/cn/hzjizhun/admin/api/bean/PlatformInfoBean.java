/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.api.bean;

/** One ad platform of the config: its type, its app id there, and its expand value. */
public class PlatformInfoBean {

    private final String platformType;
    private final String thirdAppId;
    private final String expand;

    public PlatformInfoBean(String platformType, String thirdAppId, String expand) {
        this.platformType = platformType;
        this.thirdAppId = thirdAppId;
        this.expand = expand;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getThirdAppId() {
        return thirdAppId;
    }

    public String getExpand() {
        return expand;
    }
}
