package app.cache;

import java.util.Map;

public class EngineKeyFactory {
    /**
     * Passes every argument to EngineKey in the same order, with no checks.
     */
    public EngineKey newEngineKey(Object model, o0.b signature, int width, int height, Map transformations, Class<?> resourceClass, Class<?> transcodeClass, o0.d_2 options) {
        return new EngineKey(model, signature, width, height, transformations, resourceClass, transcodeClass, options);
    }
}
