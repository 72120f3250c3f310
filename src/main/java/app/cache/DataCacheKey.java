package app.cache;

import java.security.MessageDigest;

/**
 * Equal only when both sourceKey and signature are equal. Neither may be null, since equals,
 * hashCode and b dereference them.
 */
public final class DataCacheKey implements o0.b {
    public final o0.b sourceKey;
    public final o0.b signature;

    public DataCacheKey(o0.b sourceKey, o0.b signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    /**
     * Calls sourceKey first, then signature, on the same digest. Keep this order fixed.
     */
    @Override
    public void b(MessageDigest messageDigest) {
        this.sourceKey.b(messageDigest);
        this.signature.b(messageDigest);
    }

    @Override
    public boolean equals(Object o2) {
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
        // With hashes 2 and 5 this gives 2 * 31 + 5 = 67. Overflow wraps as int arithmetic does.
        int result = this.sourceKey.hashCode();
        return (result * 31) + this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }
}
