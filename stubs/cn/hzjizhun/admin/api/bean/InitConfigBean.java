/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.api.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The init config: the platforms with their app ids, the positions, and the expand value. */
public class InitConfigBean {

    public List<PlatformInfoBean> platformInfo = new ArrayList<>();
    public List<PosInfoBean> posInfo = new ArrayList<>();
    public String expand;

    static InitConfigBean fromJson(JSONObject json) throws JSONException {
        InitConfigBean bean = new InitConfigBean();
        bean.expand = json.optString("expand", null);
        JSONArray platforms = json.optJSONArray("platformInfo");
        for (int i = 0; platforms != null && i < platforms.length(); i++) {
            JSONObject p = platforms.getJSONObject(i);
            bean.platformInfo.add(new PlatformInfoBean(p.optString("platformType", null), p.optString("thirdAppId"), p.optString("expand", null)));
        }
        JSONArray positions = json.optJSONArray("posInfo");
        for (int i = 0; positions != null && i < positions.length(); i++) {
            JSONObject p = positions.getJSONObject(i);
            PosInfoBean pos = new PosInfoBean();
            pos.setPosId(p.optString("posId"));
            pos.setPosPlatform(p.optString("posPlatform"));
            pos.setAppid(p.optString("appId"));
            pos.setThirdPosId(p.optString("thirdPosId"));
            pos.setThirdAppId(p.optString("thirdAppId"));
            bean.posInfo.add(pos);
        }
        return bean;
    }
}
