/*
 * A Glide cache key built from a source key and a signature; both feed the disk cache digest,
 * equality and the hash.
 */
package app.cache;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Equal only when both sourceKey and signature are equal. Neither may be null, since equals,
 * hashCode and updateDiskCacheKey dereference them.
 */
public final class DataCacheKey implements Key {
    public final Key sourceKey;
    public final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The source key goes into the digest before the signature, so the order of the two keys
        // is part of the disk key.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o2) {
        // instanceof is false for null, so equals(null) returns false without touching the fields.
        if (!(o2 instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey other = (DataCacheKey) o2;
        if (this.sourceKey.equals(other.sourceKey) && this.signature.equals(other.signature)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.sourceKey.hashCode();
        // Standard multiply-by-31 mix: for example, a source hash of 1 and a signature hash of 2
        // give 1 * 31 + 2 = 33.
        return (result * 31) + this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }
}
