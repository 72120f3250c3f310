/*
 * Stand-in for an outside class of the image-loading library that app.cache is cut from, under the name its callers use (no registry serves it). Called members only.
 */
package k1;

/** Preconditions. */
public final class i_2 {

    private i_2() {
    }

    public static <T> T d(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
