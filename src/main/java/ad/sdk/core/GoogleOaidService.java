/*
 * Reads the advertising ID from Play services over its advertising-ID IPC service. isReady only
 * tests whether the Play Store package is installed. load binds to an action intent pinned to the
 * Play services package through ServiceBinder. Its handler converts the binder to
 * IAdvertisingIdService and returns that service's ID.
 */
package ad.sdk.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.RemoteException;

import cn.hzjizhun.admin.cn_oaid.repeackage.com.google.android.gms.ads.identifier.internal.IAdvertisingIdService;

/**
 * @Description: Google OAID 方案
 */
public class GoogleOaidService implements AdLoadable {
    public final Context context;

    public GoogleOaidService(Context context) {
        this.context = context;
    }

    /**
     * 检测 Google Play 商店是否已安装
     */
    @Override
    public boolean isReady() {
        if (context == null) {
            return false;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return packageInfo != null;
        } catch (Throwable ex) {
            OaidLog.log(ex);
        }
        return false;
    }

    /**
     * 获取 oaid
     */
    @Override
    public void load(SdkInitCallback listener) {
        // A null context or listener ends the call without any notice.
        if (context == null) {
            return;
        }
        if (listener == null) {
            return;
        }
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        // Android rejects binding a service with an implicit intent, so the action intent is
        // pinned to a package.
        intent.setPackage("com.google.android.gms");
        ServiceBinder.BinderHandler handler = new ServiceBinder.BinderHandler() {
            @Override
            public String handle(IBinder binder) throws RemoteException {
                IAdvertisingIdService service = IAdvertisingIdService.Stub.asInterface(binder);
                boolean enableAdTracking = true;
                // A limit-ad-tracking setting is only logged; the ID is returned either way.
                if (service.isLimitAdTrackingEnabled(enableAdTracking)) {
                    OaidLog.log("User has disabled advertising identifier");
                }
                return service.getId();
            }
        };
        ServiceBinder.bind(context, intent, listener, handler);
    }

}
