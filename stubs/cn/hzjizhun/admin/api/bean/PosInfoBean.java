/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.api.bean;

/** One ad position: the own ids, the platform, and the ids on that platform. */
public class PosInfoBean {

    private String posId;
    private String posPlatform;
    private String appid;
    private String thirdPosId;
    private String thirdAppId;
    private String expand;

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getPosPlatform() {
        return posPlatform;
    }

    public void setPosPlatform(String posPlatform) {
        this.posPlatform = posPlatform;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getThirdPosId() {
        return thirdPosId;
    }

    public void setThirdPosId(String thirdPosId) {
        this.thirdPosId = thirdPosId;
    }

    public void setThirdAppId(String thirdAppId) {
        this.thirdAppId = thirdAppId;
    }

    public String getExpand() {
        return expand;
    }

    public void setExpand(String expand) {
        this.expand = expand;
    }

    @Override
    public String toString() {
        return "PosInfoBean{posId=" + posId + ", platform=" + posPlatform + ", thirdPosId=" + thirdPosId + '}';
    }
}
