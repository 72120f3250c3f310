/*
 * Wraps a resource so that recycling waits until the wrapper is unlocked, and reuses wrappers
 * through a thread-safe pool of up to 20 instances. obtain takes an instance, locks it and wraps
 * the given resource. A recycle call made while locked only records the request, and unlock then
 * carries it out. Once both have happened, the wrapped resource is recycled and the wrapper goes
 * back to the pool.
 */
package app.cache;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

public final class LockedResource implements Resource, FactoryPools.Poolable {
    public static final Pools.Pool<LockedResource> pool = FactoryPools.threadSafe(20, new FactoryPools.Factory<LockedResource>() {
        public LockedResource create() {
            return new LockedResource();
        }
    });
    public final StateVerifier stateVerifier = StateVerifier.newInstance();
    public boolean recycled;
    public boolean locked;
    public Resource resource;

    public static LockedResource obtain(Resource resource) {
        LockedResource result = Preconditions.checkNotNull(pool.acquire());
        result.init(resource);
        return result;
    }

    private void resetForPool() {
        // The reference is cleared before release, so a pooled wrapper does not keep the old
        // resource alive.
        this.resource = null;
        pool.release(this);
    }

    @Override
    public Class<Object> getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    public Object get() {
        return this.resource.get();
    }

    @Override
    public int getSize() {
        return this.resource.getSize();
    }

    public final void init(Resource resource) {
        this.recycled = false;
        this.locked = true;
        this.resource = resource;
    }

    @Override
    public synchronized void recycle() {
        this.stateVerifier.throwIfRecycled();
        this.recycled = true;
        // Example: recycle while locked sets recycled and returns. A later unlock clears locked,
        // sees recycled and calls recycle again, which now recycles the resource and returns the
        // wrapper to the pool.
        if (!this.locked) {
            this.resource.recycle();
            this.resetForPool();
        }

    }

    @Override
    public StateVerifier getVerifier() {
        return this.stateVerifier;
    }

    public synchronized void unlock() {
        this.stateVerifier.throwIfRecycled();
        // A second unlock throws, so each obtain must be matched by exactly one unlock.
        if (!this.locked) {
            throw new IllegalStateException("Already unlocked");
        } else {
            this.locked = false;
            if (this.recycled) {
                this.recycle();
            }

        }
    }
}
