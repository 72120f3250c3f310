/*
 * Plain holder for the app id, position id, app key and channel strings.
 */
package ad.sdk.core;

public class AdSettings {
    public String appId;
    public String posId;
    public String appKey;
    public String channel;
}
