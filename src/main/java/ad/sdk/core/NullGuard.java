/*
 * Returns normally for null and throws ClassCastException for any non-null argument.
 */
package ad.sdk.core;

public abstract class NullGuard {
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }
}
