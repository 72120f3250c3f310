/*
 * Stand-in for an outside class of the image-loading library that app.cache is cut from, under the name its callers use (no registry serves it). Called members only.
 */
package l1;

import androidx.core.util.Pools;

/** Object pools: a fixed-size pool that makes a new object when it holds none, and marks each object in use when handed out and released when taken back. */
public final class a_2 {

    private a_2() {
    }

    public static <T extends f_2> Pools.Pool<T> d(int size, d_2<T> factory) {
        Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(size);
        return new Pools.Pool<T>() {
            @Override
            public T acquire() {
                T object = pool.acquire();
                object = object != null ? object : factory.create();
                object.d().b(false);
                return object;
            }

            @Override
            public boolean release(T object) {
                object.d().b(true);
                return pool.release(object);
            }
        };
    }

    /** Makes a new pooled object. */
    public interface d_2<T> {
        T create();
    }

    /** A pooled object, with its state verifier. */
    public interface f_2 {
        c d();
    }
}
