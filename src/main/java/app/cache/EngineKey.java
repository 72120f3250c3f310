/*
 * Identifies one image load in memory by eight values: model, signature, target size,
 * transformations, resource and transcode classes, and options. Two keys are equal only when all
 * eight match, and hashCode covers the same eight. The class implements Glide's Key so it fits
 * wherever Glide expects a key, but it refuses disk-key hashing.
 */
package app.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;

import java.security.MessageDigest;
import java.util.Map;
import java.util.Objects;

/**
 * An in-memory key of a load: equal for equal arguments. It is never written to disk, so
 * updateDiskCacheKey is not meant to be called.
 */
public final class EngineKey implements Key {
    public final Object model;
    public final Key signature;
    public final int width;
    public final int height;
    /**
     * A raw Map compared with Map.equals, so entry order does not matter. Only the same keys
     * mapped to equal values count as a match.
     */
    public final Map transformations;
    public final Class<?> resourceClass;
    public final Class<?> transcodeClass;
    public final Options options;

    public EngineKey(Object model, Key signature, int width, int height, Map transformations, Class<?> resourceClass, Class<?> transcodeClass, Options options) {
        this.model = model;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformations = transformations;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.options = options;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Throws instead of writing a digest, so this key must never reach a disk cache.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof EngineKey)) {
            return false;
        }
        EngineKey other = (EngineKey) o;
        // Every field is dereferenced here, so all reference fields must be non-null for equals to
        // work. A single differing field, such as width 100 against 200, makes the keys unequal.
        return model.equals(other.model) && signature.equals(other.signature) && width == other.width
                && height == other.height && transformations.equals(other.transformations)
                && resourceClass.equals(other.resourceClass) && transcodeClass.equals(other.transcodeClass)
                && options.equals(other.options);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight values that equals compares, so equal keys always land in the same
        // hash bucket.
        return Objects.hash(model, signature, width, height, transformations, resourceClass, transcodeClass, options);
    }

    @Override
    public String toString() {
        return "EngineKey{model=" + model + ", width=" + width + ", height=" + height + ", resourceClass="
                + resourceClass + ", transcodeClass=" + transcodeClass + ", signature=" + signature
                + ", transformations=" + transformations + ", options=" + options + '}';
    }
}
