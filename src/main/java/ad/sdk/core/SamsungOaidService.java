/*
 * Obtains the OAID from a vendor device-ID service package over IPC. isReady reports whether that
 * package is installed. load targets its DeviceIdService by explicit class name and lets
 * ServiceBinder bind it, with a handler that wraps the binder as IDeviceIdService and returns its
 * getOAID result.
 */
package ad.sdk.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.RemoteException;

import cn.hzjizhun.admin.cn_oaid.OAIDException;
import cn.hzjizhun.admin.cn_oaid.repeackage.com.samsung.android.deviceidservice.IDeviceIdService;

/**
 * @Description: 三星的OAID获取方式
 */
public class SamsungOaidService implements AdLoadable {
    public final Context context;

    /**
     * The context is kept exactly as passed, so an activity context stays referenced for as long
     * as this object lives.
     */
    public SamsungOaidService(Context context) {
        this.context = context;
    }

    @Override
    public boolean isReady() {
        if (context == null) {
            return false;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.samsung.android.deviceidservice", 0);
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
        // A null context or listener ends the call silently.
        if (context == null) {
            return;
        }
        if (listener == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        ServiceBinder.BinderHandler handler = new ServiceBinder.BinderHandler() {
            @Override
            public String handle(IBinder binder) throws RemoteException {
                IDeviceIdService asInterface = IDeviceIdService.Stub.asInterface(binder);
                // asInterface gives null for a null binder; throwing OAIDException names that
                // failure.
                if (asInterface == null) {
                    throw new OAIDException("IDeviceIdService is null");
                }
                return asInterface.getOAID();
            }
        };
        ServiceBinder.bind(context, intent, listener, handler);
    }
}
