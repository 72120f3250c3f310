/*
 * Stand-in for an outside class of the image-loading library that app.cache is cut from, under the name its callers use (no registry serves it). Called members only.
 */
package o0;

import java.io.File;

/** An encoder: writes data to a file and tells whether it succeeded. */
public interface a_2<T> {
    boolean b(T data, File file, d_2 options);
}
