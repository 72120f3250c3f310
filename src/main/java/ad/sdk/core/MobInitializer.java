/*
 * Reads the mob key and secret from the config's expand field, which holds Base64 text of a
 * URL-encoded JSON object. Any exception from decoding, from parsing, or from a missing mob object
 * is caught and dropped, so init never throws.
 */
package ad.sdk.core;

import android.text.TextUtils;

import cn.hzjizhun.admin.JZAdSdk;
import cn.hzjizhun.admin.api.FunctionConfig;
import cn.hzjizhun.admin.custom_ad.http.AESUtil;
import cn.hzjizhun.admin.util.ALog;
import cn.hzjizhun.admin.util.ClassUtil;

import java.net.URLDecoder;

import org.json.JSONObject;

/**
 * @Description: mob的init，如果使用mob的时候也需要初始化
 */
public abstract class MobInitializer {

    public static void init() {
        try {
            String val = FunctionConfig.instance().getExpand();
            if (!TextUtils.isEmpty(val)) {
                byte[] bytes = AESUtil.base64Decode(val);
                // Decodes the bytes with the platform default charset before URL-decoding them as
                // UTF-8.
                String result = new String(bytes);
                val = URLDecoder.decode(result, "UTF-8");
                JSONObject jsonObject = new JSONObject(val).optJSONObject("mob");
                String key = jsonObject.optString("key");
                String secret = jsonObject.optString("secret");
                // The key is logged and the helper class looked up only when both key and secret
                // are non-empty.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(secret)) {
                    ALog.d("MobThirdSdkInit", key);
                    String clsName = "cn.hzjizhun.admin.mob.MobThirdSdkInit";
                    Object mobInit = ClassUtil.createInstanceByClass(clsName);
                    NullGuard.requireNull(mobInit);
                    JZAdSdk.getInstance().getContext();
                    // 实例不可用，终止初始化
                    throw null;
                }
            }
        } catch (Throwable throwable) {

        }
    }

}
