/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.exception;

import cn.hzjizhun.admin.util.ALog;

/** An SDK error: a code and a message. */
public class JZAdError {

    private final int code;
    private final String message;

    public JZAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void log() {
        ALog.e("JZAdError", code + ": " + message);
    }
}
