/*
 * Starts each third-party ad SDK listed in the shared function config by reflection. For every
 * platform entry, it looks up an init class name by the lowercased platform type and instantiates
 * that class. It then attaches a callback that records success or failure per platform in the
 * function config, and calls init with the context and the third-party app id. A class that can't
 * be instantiated is reported as missing. Any exception inside initSdk is swallowed, so the
 * remaining platforms still get their turn.
 */
package ad.sdk.core;

import android.content.Context;

import cn.hzjizhun.admin.JZAdSdk;
import cn.hzjizhun.admin.ad.adapter.ThirdSdkInit;
import cn.hzjizhun.admin.ad.adapter.ThirdSdkInitCallback;
import cn.hzjizhun.admin.api.ApiManager;
import cn.hzjizhun.admin.api.FunctionConfig;
import cn.hzjizhun.admin.api.bean.PlatformInfoBean;
import cn.hzjizhun.admin.util.ALog;
import cn.hzjizhun.admin.util.ClassUtil;
import cn.hzjizhun.admin.util.PackageUtil;

import java.util.List;

/**
 * 用于调用三方广告平台的 init 接口
 */
public class ThirdSdkInitManager {

    public static String TAG = "ThirdSdkInitManger";
    public static ThirdSdkInitManager instance;

    public static ThirdSdkInitManager getInstance() {
        if (instance == null) {
            synchronized (ThirdSdkInitManager.class) {
                if (instance == null) {
                    instance = new ThirdSdkInitManager();
                }
            }
        }
        return instance;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * The given instance is configured in place and returned for chaining. onFailed records the
     * result against the platform type of the instance it is handed, while onSucceed records it
     * against the wrapped instance.
     */
    public static ThirdSdkInit setupCallback(final ThirdSdkInit sdkInit){
        sdkInit.setThirdSdkInitCallback(new ThirdSdkInitCallback() {
            @Override
            public void onFailed(ThirdSdkInit thirdSdkInit, String msg) {
                ALog.i(ThirdSdkInitManager.getTag(), "onFailed:" + msg);
                FunctionConfig.instance().setInitResult(thirdSdkInit.getPlatformType(), false);
            }

            @Override
            public void onSucceed(String msg) {
                ALog.i(ThirdSdkInitManager.getTag(), "onSucceed:" + msg);
                FunctionConfig.instance().setInitResult(sdkInit.getPlatformType(), true);
            }
        });
        return sdkInit;
    }

    /**
     * 初始化 三方SDK
     */
    public void initAll() {
        // 从 FunctionConfig 里面取 三方广告平台的 平台应用ID
        List<PlatformInfoBean> list = FunctionConfig.instance().getPlatformInfo();
        // A null or empty platform list means no third-party SDK is started.
        if (list == null || list.isEmpty()) {
            ALog.i(TAG, "initThirdSdk error InitConfig is empty");
            return;
        }

        Context context = JZAdSdk.getInstance().getContext();
        for (final PlatformInfoBean platform: list) {
            // The type is lowercased, so only lowercase keys in sdkInitClasses can match. A null
            // platform type would throw here, outside initSdk's catch, and end the loop.
            final String key = platform.getPlatformType().toLowerCase(); // 广告平台类型
            final String thirdAppId = platform.getThirdAppId(); // 三方平台应用ID
            // A platform with no registered class yields null, which initSdk skips silently
            // without a missing-SDK report.
            final String initClassPath = AdPlatformRegistry.sdkInitClasses.get(key); // 获取 sdk initialize 的具体实现

            initSdk(context, key, initClassPath, thirdAppId);
        }
    }

    /**
     * 尝试反射调用
     * @param context 保存在内存里的 全局变量
     * @param platformName 广告平台类型
     * @param classname 三方广告平台的 initialize 的类路径
     * @param thirdAppId 三方广告平台上的 广告应用ID
     */
    public final void initSdk(Context context, final String platformName, String classname, String thirdAppId) {
        // The whole attempt sits in one try, so reflection, callback setup or init failures for
        // this platform are dropped. Nothing is recorded in FunctionConfig unless the SDK's own
        // callback reports it.
        try {
            if (classname != null && !classname.isEmpty()) {

                Object object = ClassUtil.createInstanceByClass(classname);

                // Execution continues after the report. A null object fails the instanceof check
                // below, so nothing more runs. A non-null object of another type is neither
                // reported nor initialized.
                if (object == null) {
                    // 未找到 三方广告平台SDK，反射调用 失败
                    reportMissingSdk(platformName);
                }

                if (object instanceof ThirdSdkInit) {
                    ThirdSdkInit thirdSdkInit = setupCallback((ThirdSdkInit) object);
                    PackageUtil.getPackageName(context);
                    // The callback is attached before init, so any result the SDK reports during
                    // init is already recorded.
                    thirdSdkInit.init(context, thirdAppId);
                }
            }
        } catch (Throwable ignore){}
    }

    /**
     * Sends error code 10005 with a message naming the platform. Failures of the report itself are
     * ignored.
     */
    public final void reportMissingSdk(String platformName) {
        // 没有接入此三方SDKaar
        try {
            ApiManager.reportErrorAndMsg(
                    "10005",
                    String.format("没有接入 %s aar", platformName),
                    "");
        } catch (Throwable ignore) {
        }
    }

    /**
     * Returns the singleton without creating it, so this is null until getInstance has run.
     */
    public static ThirdSdkInitManager peekInstance() {
        return instance;
    }
}
