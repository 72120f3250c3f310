package app.cache;

import java.security.MessageDigest;
import java.util.Map;
import java.util.Objects;

/**
 * An in-memory key of a load: equal for equal arguments. It is never written to disk, so b is not
 * meant to be called.
 */
public final class EngineKey implements o0.b {
    public final Object model;
    public final o0.b signature;
    public final int width;
    public final int height;
    public final Map transformations;
    public final Class<?> resourceClass;
    public final Class<?> transcodeClass;
    public final o0.d_2 options;

    public EngineKey(Object model, o0.b signature, int width, int height, Map transformations, Class<?> resourceClass, Class<?> transcodeClass, o0.d_2 options) {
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
    public void b(MessageDigest messageDigest) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EngineKey)) {
            return false;
        }
        EngineKey other = (EngineKey) o;
        return model.equals(other.model) && signature.equals(other.signature) && width == other.width
                && height == other.height && transformations.equals(other.transformations)
                && resourceClass.equals(other.resourceClass) && transcodeClass.equals(other.transcodeClass)
                && options.equals(other.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(model, signature, width, height, transformations, resourceClass, transcodeClass, options);
    }

    @Override
    public String toString() {
        return "EngineKey{model=" + model + ", width=" + width + ", height=" + height + ", resourceClass="
                + resourceClass + ", transcodeClass=" + transcodeClass + ", signature=" + signature
                + ", transformations=" + transformations + ", options=" + options + '}';
    }
}
