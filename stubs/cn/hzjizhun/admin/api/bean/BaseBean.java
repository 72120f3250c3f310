/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.api.bean;

import org.json.JSONException;
import org.json.JSONObject;

/** A server response: {"code": 0, "msg": ..., "result": {...}}; code 0 is ok. */
public class BaseBean {

    private final JSONObject json;

    private BaseBean(JSONObject json) {
        this.json = json;
    }

    public static BaseBean toBean(String response) throws JSONException {
        return new BaseBean(new JSONObject(response));
    }

    public boolean isOk() {
        return json.optInt("code", -1) == 0;
    }

    public InitConfigBean getInitConfig() throws JSONException {
        return InitConfigBean.fromJson(json.getJSONObject("result"));
    }

    public String getResultJson() {
        return json.optJSONObject("result") == null ? null : json.optJSONObject("result").toString();
    }
}
