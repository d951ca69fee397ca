package util;

import androidx.core.util.Pools;

/**
 * A synchronized pool of objects useful when the methods of the {@link ObjectPool} are to be thread safe
 */
public class SynchronizedPool<T> extends Pools.SimplePool {
    /**
     * acquire and release share this one lock, so they never interleave.
     */
    private final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public boolean release(Object instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            // Unchecked cast. A wrongly typed pooled object fails at the caller's use, not here.
            return (T) super.acquire();
        }
    }
}
