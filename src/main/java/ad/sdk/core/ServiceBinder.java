/*
 * Turns one bind to an OAID service into one callback result. bind asks the system to bind the
 * service. When the connection arrives, a new thread runs the caller's BinderHandler on the
 * binder, reports the id or the error through SdkInitCallback, and then unbinds the same
 * connection. A bind refused by the system, or one that throws, goes straight to onError and
 * starts no thread.
 */
package ad.sdk.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import cn.hzjizhun.admin.cn_oaid.OAIDException;

/**
 * Binds an OAID service and reads the id from its binder.
 */
public abstract class ServiceBinder {

    /**
     * Reads the id from the bound service's binder.
     */
    public interface BinderHandler {
        String handle(IBinder binder) throws RemoteException;
    }

    /**
     * Once connected, the handler runs on a worker thread; the id goes to onSuccess, anything it
     * throws to onError, and the service is unbound. A bind that fails reports to onError.
     */
    public static void bind(final Context context, Intent intent, final SdkInitCallback callback, final BinderHandler handler) {
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, final IBinder binder) {
                // Keeps the connection in a named variable so the worker thread unbinds exactly
                // the connection it was called on.
                final ServiceConnection self = this;
                // A separate thread keeps the handler's binder call off the thread that delivers
                // onServiceConnected.
                new Thread(() -> {
                    try {
                        // If onSuccess itself throws, the catch below also calls onError, so a
                        // caller can see both callbacks.
                        callback.onSuccess(handler.handle(binder));
                    } catch (Throwable e) {
                        OaidLog.log(e);
                        callback.onError(e);
                    } finally {
                        // Unbinding in finally releases the service whether the handler returned
                        // or threw. A failure to unbind is only logged, so it never reaches the
                        // callback.
                        try {
                            context.unbindService(self);
                        } catch (Throwable e) {
                            OaidLog.log(e);
                        }
                    }
                }).start();
            }

            // A disconnect is only logged. A handler call still running against the lost binder
            // fails on its own and reaches onError through the catch above.
            @Override
            public void onServiceDisconnected(ComponentName name) {
                OaidLog.log("Service disconnected: " + name);
            }
        };
        try {
            // bindService returns false when no service matches the intent or the bind is refused,
            // and that case is reported as an OAIDException.
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                callback.onError(new OAIDException("Service binding failed"));
            }
        } catch (Throwable e) {
            callback.onError(e);
        }
    }
}
