/*
 * Fetches the device OAID from a vendor device-ID service package over a bound IPC service.
 * isReady checks whether that package is installed. load builds an explicit intent to its
 * DeviceIdService and gives ServiceBinder the listener and a handler. The handler turns the binder
 * into an IDeviceIdManager and asks it for the OAID under this app's package name.
 */
package ad.sdk.core;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.RemoteException;

import cn.hzjizhun.admin.cn_oaid.OAIDException;
import cn.hzjizhun.admin.cn_oaid.repeackage.com.coolpad.deviceidsupport.IDeviceIdManager;

/**
 * @Description: Coolpad OAID 服务
 */
public class CoolpadOaidService implements AdLoadable {
    public final Context context;

    /**
     * Stores an application context so the field does not hold an activity. A null context reaches
     * getApplicationContext and throws NullPointerException.
     */
    public CoolpadOaidService(Context context) {
        if (context instanceof Application) {
            this.context = context;
        } else {
            this.context = context.getApplicationContext();
        }
    }


    @Override
    public boolean isReady() {
        if (context == null) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent; the catch
            // logs it and the method returns false.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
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
        // Without a context or a listener the call returns silently, so no listener is ever
        // notified.
        if (context == null) {
            return;
        }
        if (listener == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService"));
        ServiceBinder.BinderHandler handler = new ServiceBinder.BinderHandler() {
            @Override
            public String handle(IBinder binder) throws RemoteException {
                IDeviceIdManager asInterface = IDeviceIdManager.Stub.asInterface(binder);
                if (asInterface == null) {
                    // asInterface gives null for a null binder; throwing OAIDException turns that
                    // case into a named error.
                    throw new OAIDException("IDeviceIdManager is null");
                }
                return asInterface.getOAID(context.getPackageName());
            }
        };
        ServiceBinder.bind(context, intent, listener, handler);
    }
}
