/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.cn_oaid;

/** An OAID could not be read. */
public class OAIDException extends RuntimeException {

    public OAIDException(String message) {
        super(message);
    }
}
