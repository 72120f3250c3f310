/*
 * Turns a raw config request response into either the parsed init config plus its JSON text, or an
 * error. Subclasses supply the two outcome handlers.
 */
package ad.sdk.core;

import cn.hzjizhun.admin.api.bean.BaseBean;
import cn.hzjizhun.admin.api.bean.InitConfigBean;
import cn.hzjizhun.admin.exception.JZAdError;
import cn.hzjizhun.admin.http.RequestCallback;

public abstract class InitConfigCallback implements RequestCallback {
    @Override
    public void onFail(Throwable throwable) {
        // Transport failures map to code 102, while every response problem below uses 101.
        onConfigFailed(new JZAdError(102, throwable.getMessage()));
    }

    @Override
    public void onSuccess(String responseString) {
        if (responseString == null || responseString.length() <= 0) {
            onConfigFailed(new JZAdError(101, "response data null"));
        } else {
            // Parsing, the ok check and onConfigReceived all share this try. An exception thrown
            // by the subclass inside onConfigReceived is caught too and leads to onConfigFailed,
            // after the success handler has already run.
            try {
                BaseBean resp = BaseBean.toBean(responseString);
                if (resp.isOk()) {
                    onConfigReceived(resp.getInitConfig(), resp.getResultJson());
                } else {
                    onConfigFailed(new JZAdError(101, "response data not ok"));
                }
            } catch (Throwable e) {
                e.printStackTrace();
                onConfigFailed(new JZAdError(101, "response data error"));
            }
        }
    }

    public abstract void onConfigReceived(InitConfigBean config, String configJsonStr);

    public abstract void onConfigFailed(JZAdError error);
}
