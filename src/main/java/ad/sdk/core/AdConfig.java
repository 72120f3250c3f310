/*
 * Holds process-wide static endpoint URLs and a table of SDK error codes with their messages. The
 * static block fills the error table and sets a default base URL. init then builds the infoConfig,
 * notice and keenValue URLs from a server URL and the SDK's app ID, and starts two ApiManager
 * requests with that ID. The getters only read these static fields, so every URL except the base
 * URL stays null until init has run with a non-empty URL.
 */
package ad.sdk.core;

import android.text.TextUtils;

import cn.hzjizhun.admin.JZAdSdk;
import cn.hzjizhun.admin.api.ApiManager;

import java.util.HashMap;

public abstract class AdConfig {

    public static String baseUrl;
    public static String infoConfigUrl;
    public static String noticeUrl;
    public static String keenValueUrl;
    public static HashMap<String, String> errorMessages = new HashMap<String, String>();

    public static String getKeenValueUrl() {
        return keenValueUrl;
    }

    public static HashMap<String, String> getErrorMessages() {
        return errorMessages;
    }

    public static String getInfoConfigUrl() {
        return infoConfigUrl;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    static {
        errorMessages.put("10001", "初始化接口失败或者返回为空");
        errorMessages.put("10004", "请求广告时，初始化未完成");
        errorMessages.put("10002", "没有添加 wx appid");
        errorMessages.put("10003", "没有调用初始化方法，或者没有传入 appId");
        errorMessages.put("10005", "");
        errorMessages.put("20001", "用户使用的posid，与 初始化接口返回的配置不匹配");
        errorMessages.put("20002", "图片素材错误，不能正常加载");
        errorMessages.put("20003", "没有匹配到广告渠道");


        baseUrl = "https://ad.adserver.example";
    }


    /**
     * An empty or null url leaves every field unchanged and sends no request. Paths are joined
     * with or without an added slash, so "host" and "host/" with app ID 7 both give
     * "host/infoConfig/7". When url contains the host substring checked below, the keenValue URL
     * and the base URL point at the default host instead of url.
     */
    public static void init(String url) {
        if (!TextUtils.isEmpty(url)) {

            String id = JZAdSdk.getInstance().getAppId();

            if (!url.endsWith("/")) {
                infoConfigUrl = url + "/infoConfig/" + id;
                noticeUrl = url + "/notice/" + id;
                if (url.contains("ad.legacyhost")) {
                    keenValueUrl = "https://ad.adserver.example" + "/keenValue/" + id;
                } else {
                    keenValueUrl = url + "/keenValue/" + id;
                }
            } else {
                infoConfigUrl = url + "infoConfig/" + id;
                noticeUrl = url + "notice/" + id;
                if (url.contains("ad.legacyhost")) {
                    keenValueUrl = "https://ad.adserver.example/keenValue/" + id;
                } else {
                    keenValueUrl = url + "keenValue/" + id;
                }
            }

            if (url.contains("ad.legacyhost")) {
                baseUrl = "https://ad.adserver.example";
            } else {
                baseUrl = url;
            }
            ApiManager.requestFile(id);
            ApiManager.getFInfo(id);
        }
    }

    public static String getNoticeUrl() {
        return noticeUrl;
    }
}
