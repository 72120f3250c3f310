/*
 * Holds one process-wide instance carrying the current custom ad position result, its event
 * callback and its report object, all set and read through plain accessors.
 */
package ad.sdk.core;

import cn.hzjizhun.admin.custom_ad.CustomReport;
import cn.hzjizhun.admin.custom_ad.http.CustomAdPosResult;

public class CustomAdState {
    public CustomAdPosResult posResult;
    public AdEventListener callback;
    public CustomReport report;
    public volatile static CustomAdState instance;

    public static CustomAdState getInstance() {
        if (instance == null) {
            synchronized (CustomAdState.class) {
                if (instance == null) {
                    instance=new CustomAdState();
                }
            }
        }
        return instance;
    }

    public CustomReport getReport() {
        return report;
    }

    public AdEventListener getCallback() {
        return callback;
    }

    public CustomAdPosResult getPosResult() {
        return posResult;
    }

    public void setReport(CustomReport report) {
        this.report = report;
    }

    public void setPosResult(CustomAdPosResult posInfoBean) {
        this.posResult = posInfoBean;
    }

    public void setCallback(AdEventListener callback) {
        this.callback = callback;
    }

    /**
     * The callback and position result are reset, but the report is left in place, so getReport
     * still returns the last report set after clearing.
     */
    public void clear() {
        this.callback = null;
        this.posResult = null;
    }
}
