package app.cache;

/**
 * A cached resource: its class, its value, its size in bytes, and recycle to free it.
 */
public interface Resource {
    Class<Object> getResourceClass();

    Object get();

    int getSize();

    void recycle();
}
