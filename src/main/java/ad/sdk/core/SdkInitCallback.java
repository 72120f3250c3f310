/*
 * Start-up outcome: onSuccess gets an SDK name, onError the failure.
 */
package ad.sdk.core;

public interface SdkInitCallback {
    void onSuccess(String sdkName);

    void onError(Throwable exp);
}
