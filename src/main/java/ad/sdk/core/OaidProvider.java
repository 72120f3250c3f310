/*
 * Fetches an OAID from a system service in the com.android.creator package. isReady checks that
 * the package is installed. load binds to the package's MSA action through ServiceBinder, passing
 * the caller's callback and a handler that reads the id from the bound IBinder via the IdsSupplier
 * interface.
 */
package ad.sdk.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.RemoteException;

import cn.hzjizhun.admin.cn_oaid.OAIDException;
import cn.hzjizhun.admin.cn_oaid.repeackage.com.android.creator.IdsSupplier;

public class OaidProvider implements AdLoadable {

    public final Context context;

    public OaidProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean isReady() {
        if (context == null) {
            return false;
        }
        PackageInfo p = null;
        try {
            // Any lookup failure, including the package not being installed, is logged and
            // reported as not ready.
            p = context.getPackageManager().getPackageInfo("com.android.creator", 0);
        } catch (Throwable e) {
            OaidLog.log(e);
            return false;
        }

        return p != null;
    }

    @Override
    public void load(final SdkInitCallback callback) {
        // With a null context or callback the method returns at once, so the caller receives no
        // result or error at all.
        if (context == null || callback == null) {
            return;
        }

        Intent intent = new Intent("android.service.action.msa");
        intent.setPackage("com.android.creator");
        ServiceBinder.bind(context, intent, callback,
                new ServiceBinder.BinderHandler() {
                    @Override
                    public String handle(IBinder service) throws RemoteException {
                        IdsSupplier idsSupplier = IdsSupplier.Stub.asInterface(service);
                        // A null stub is turned into an OAIDException thrown from handle, instead
                        // of returning a null id.
                        if (idsSupplier == null) {
                            throw new OAIDException("IdsSupplier is null");
                        }
                        return idsSupplier.getOAID();
                    }
                });
    }
}
