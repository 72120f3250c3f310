/*
 * Stand-in for an outside class of the image-loading library that app.cache is cut from, under the name its callers use (no registry serves it). Called members only.
 */
package o0;

import java.security.MessageDigest;

/** A cache key: b feeds the key into a digest. */
public interface b {
    void b(MessageDigest messageDigest);
}
