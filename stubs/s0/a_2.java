/*
 * Stand-in for an outside class of the image-loading library that app.cache is cut from, under the name its callers use (no registry serves it). Called members only.
 */
package s0;

import java.io.File;

/** The disk cache. */
public interface a_2 {

    /** Writes one entry into the file the disk cache hands it. */
    interface b {
        boolean a(File file);
    }
}
