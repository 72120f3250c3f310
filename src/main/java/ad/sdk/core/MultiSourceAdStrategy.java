/*
 * Tries a list of position configs one at a time until one ad loads, then shows it at once. load()
 * takes the list from the base class and starts loadNext at index. Each adapter gets an
 * AdObjectLoadTracker whose callback runs checkLoadResult, which either shows the loaded ad or
 * moves index on and calls loadNext again. index, hasLoader, hasData and loadedAdObject are shared
 * along that chain.
 */
package ad.sdk.core;

import cn.hzjizhun.admin.ad.AdSource;
import cn.hzjizhun.admin.ad.adapter.AdapterAdLoader;
import cn.hzjizhun.admin.api.ApiManager;
import cn.hzjizhun.admin.api.bean.PosInfoBean;
import cn.hzjizhun.admin.util.ALog;

import java.util.List;

public class MultiSourceAdStrategy extends BaseAdLoader {

    public AdObjectLoadTracker loadedAdObject;

    public boolean hasLoader = false;
    public boolean hasData = false;

    /**
     * Index of the config being tried; this class only ever increments it.
     */
    public int index = 0;

    public MultiSourceAdStrategy(String posId, AdSource adSource) {
        super(posId, adSource);
    }

    @Override
    public void load() {

        List<PosInfoBean> posInfos = getPosInfos();

        if (posInfos == null || posInfos.isEmpty()) {
            reportFailure("posInfoList is null");
            return;
        }
        ALog.i(mLogTag, "loadAdByStrategy size: " + posInfos.size());
        try {
            loadNext(posInfos);
        } catch (Throwable ex) {
            reportFailure("adapterAdLoader is null" + ex.getMessage());
        }
    }

    @Override
    public void show() {
        try {
            if (isReleased() || isLoaded()) {
                return;
            }
            showLoadedAd();
        } catch (Throwable ex) {
            reportFailure("showad is error" + ex.getMessage());
        }
    }

    @Override
    public void reset() {
        try {
            if (hasData && loadedAdObject != null && loadedAdObject.isLoaded()) {
                loadedAdObject.getAdapterLoader().shakeClick();
            }
        } catch (Throwable t) {
        }
    }

    public final void loadNext(final List<PosInfoBean> posList) {
        // Past the end means no config loaded. Example with three configs: the first has no
        // adapter and the other two fail to load, so index goes 1, 2, 3. This branch then reports
        // "all third ad no data", because hasLoader is true.
        if (index >= posList.size()) {
            hasData = true;

            // No config produced an adapter at all, so an extra error is also reported with the
            // position id.
            if (!hasLoader) {
                reportFailure("adapterAdLoader is null");
                ApiManager.reportError("20003", mPosId);
            } else {
                reportFailure("all third ad no data");
            }

            return;
        }

        PosInfoBean posInfoBean = posList.get(index);
        ALog.i(mLogTag, "loadAdByStrategy posInfo: " + posInfoBean);
        AdapterAdLoader adapterAdLoader = mAdSource.createAdapter(mPosId, posInfoBean);
        if (adapterAdLoader != null) {
            hasLoader = true;
            ALog.i(mLogTag, " createAdapterLoader succeed " + adapterAdLoader.getClass().getSimpleName());
            // The callback holds posList so that a failed load can move on through the same list;
            // checkResultIfActive ignores it once the loader is released.
            loadedAdObject = new AdObjectLoadTracker(adapterAdLoader, () -> checkResultIfActive(posList));
            mAdAdapters.put(posInfoBean, loadedAdObject);
            adapterAdLoader.loadAdObject(posInfoBean, loadedAdObject);
        } else {
            // Without an adapter the config is skipped at once; the recursion runs before the log
            // line, so later attempts log first.
            index++;
            loadNext(posList);
            ALog.e(mLogTag, " createAdapterLoader failed");
        }
    }

    public final void showLoadedAd() {
        try {
            if (hasData && loadedAdObject != null && loadedAdObject.isLoaded()) {
                loadedAdObject.getAdapterLoader().showAdObject();
            } else if (hasData) {
                reportFailure("all third ad no data");
            }
        } catch (Throwable ex) {
            reportFailure("showad is error" + ex.getMessage());
        }

    }

    //检查最后一次加载结果
    public final void checkLoadResult(final List<PosInfoBean> posList) {
        try {
            if (loadedAdObject != null && loadedAdObject.isLoaded()) {
                ALog.i(mLogTag, " checkLoadAdObjectResult succeed 请求成功 " + index);
                hasData = true;
                loadedAdObject.getAdapterLoader().showAdObject();
            } else {
                ALog.i(mLogTag, " checkLoadAdObjectResult succeed 请求失败 " + index);
                index++;
                loadNext(posList);
            }
        } catch (Throwable ignored) {
        }
    }

    public final void checkResultIfActive(List<PosInfoBean> posInfos) {
        if (!isReleased()) {
            checkLoadResult(posInfos);
        }
    }

}
