package app.cache;

import androidx.core.util.Pools;

/**
 * recycle() is deferred while the wrapper is locked. unlock() carries it out if a recycle was
 * requested.
 */
public final class LockedResource implements Resource, l1.a_2.f_2 {
    public static final Pools.Pool<LockedResource> pool = l1.a_2.d(20, new l1.a_2.d_2<LockedResource>() {
        public LockedResource create() {
            return new LockedResource();
        }
    });
    public final l1.c stateVerifier = l1.c.a();
    public boolean recycled;
    public boolean locked;
    public Resource resource;

    /**
     * The returned wrapper starts locked and not recycled, whichever pooled instance is reused.
     */
    public static LockedResource obtain(Resource resource) {
        LockedResource result = (LockedResource) k1.i_2.d((LockedResource) pool.acquire());
        result.init(resource);
        return result;
    }

    /**
     * Drops the wrapped resource before release, so a pooled wrapper holds nothing. Until init
     * runs again, get() and the size calls throw.
     */
    private void resetForPool() {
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
        this.stateVerifier.c();
        this.recycled = true;
        // While locked, only the flag is set. unlock() finishes the recycle later.
        if (!this.locked) {
            this.resource.recycle();
            this.resetForPool();
        }

    }

    @Override
    public l1.c d() {
        return this.stateVerifier;
    }

    public synchronized void unlock() {
        this.stateVerifier.c();
        if (!this.locked) {
            throw new IllegalStateException("Already unlocked");
        } else {
            this.locked = false;
            if (this.recycled) {
                // Java monitors are reentrant, so this synchronized call does not block.
                this.recycle();
            }

        }
    }
}
