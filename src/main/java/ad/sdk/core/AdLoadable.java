/*
 * A readiness check, plus a load that reports through an SdkInitCallback.
 */
package ad.sdk.core;

public interface AdLoadable {

	boolean isReady();

	void load(SdkInitCallback sdkInitCallback);
}
