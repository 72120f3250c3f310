/*
 * Stand-in for the ad SDK around ad.sdk.core, an outside ad service that is not rebuilt here.
 * Called members only.
 */
package cn.hzjizhun.admin.util;

public final class ClassUtil {

    private ClassUtil() {
    }

    /** A new instance of the named class, or null when it is absent or can't be made. */
    public static Object createInstanceByClass(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            return null;
        }
    }
}
