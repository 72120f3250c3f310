/*
 * Stand-in for the Taku (AnyThink) ad SDK, an outside ad service that is not rebuilt here. Called members only; it keeps the listeners it is given and reports through them on the main thread.
 */
package com.anythink.core.api;

public class AdError {

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code[" + code + "], desc[" + desc + "]";
    }
}
