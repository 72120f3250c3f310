/*
 * Creates an EngineKey from the model, signature, size, transformations, resource class, transcode
 * class and options, passing each argument through unchanged.
 */
package app.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;

import java.util.Map;

public class EngineKeyFactory {
    public EngineKey newEngineKey(Object model, Key signature, int width, int height, Map transformations, Class<?> resourceClass, Class<?> transcodeClass, Options options) {
        return new EngineKey(model, signature, width, height, transformations, resourceClass, transcodeClass, options);
    }
}
