/*
 * Tracks the outcome of one adapter ad-object load. It is handed to the loader as its callback,
 * records success or failure as a state code, and notifies an optional listener as soon as either
 * outcome arrives.
 */
package ad.sdk.core;

import cn.hzjizhun.admin.ad.adapter.AdapterAdLoader;
import cn.hzjizhun.admin.ad.adapter.AdapterAdLoaderCallback;
import cn.hzjizhun.admin.api.bean.PosInfoBean;
import cn.hzjizhun.admin.util.ALog;

public class AdObjectLoadTracker implements AdapterAdLoaderCallback {

    public String tag = getClass().getSimpleName();
    public AdapterAdLoader adapterLoader;
    // 0：加载中，1：加载成功，-1：加载失败
    public int loadState;
    public LoadListener listener;

    public AdObjectLoadTracker(AdapterAdLoader adapterLoader, LoadListener listener) {
        this.adapterLoader = adapterLoader;
        this.listener = listener;
        this.loadState = 0;
    }

    /**
     * Only state 1 counts as loaded. Both pending (0) and failed (-1) return false, so this method
     * alone can't tell pending from failed.
     */
    public boolean isLoaded() {
        return loadState == 1;
    }

    public AdapterAdLoader getAdapterLoader() {
        return adapterLoader;
    }

    @Override
    public void onLoadAdObjectFailed(PosInfoBean posInfoBean) {
        ALog.i(tag, "onLoadAdObjectFailed: " + posInfoBean);
        loadState = -1;
        if (listener != null) {
            // The listener gets no outcome argument, so it has to call isLoaded on this tracker to
            // learn whether the load succeeded.
            listener.onLoadCompleted();
        }
    }

    @Override
    public void onLoadAdObjectSucceed(PosInfoBean posInfoBean) {
        ALog.i(tag, "onLoadAdObjectSucceed: " + posInfoBean);
        loadState = 1;
        if (listener != null) {
            listener.onLoadCompleted();
        }
    }

    public interface LoadListener {
        void onLoadCompleted();
    }
}
