/*
 * Starts the AnyThink SDK with the app ID and key, which are read from AGConnect remote config
 * when the class loads. init first registers a custom map holding the current user ID and the
 * lowercased plan, then turns network debug logging off. It then initializes the SDK with the
 * application context and starts it.
 */
package app.ads;

import android.content.Context;

import adprovider.AdSdkInitializer;

import com.anythink.core.api.ATSDK;
import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.fenmedex.app.initializer.AdInitializer;
import com.fenmedex.app.user.UserManager;

import java.util.HashMap;
import java.util.Map;

public class TakuSdkInitializer implements AdSdkInitializer {
    public static final String appId = AGConnectConfig.getInstance().getValueAsString("ad_taku_app_id");
    public static final String appKey = AGConnectConfig.getInstance().getValueAsString("ad_taku_app_key");
    public final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(getClass());

    @Override
    public void init(Context context) {
        log.info("初始化 taku 广告");
        Map<String, Object> info = new HashMap<>();
        info.put("user_id", UserManager.getInstance().getUserId());
        info.put("plan", AdInitializer.getPlan(context).toLowerCase());
        ATSDK.initCustomMap(info);
        ATSDK.setNetworkLogDebug(false);
        // The application context is passed, so the SDK keeps that context and not the caller's
        // Activity or any other short-lived context.
        ATSDK.init(context.getApplicationContext(), appId, appKey);

        ATSDK.start();
    }
}
