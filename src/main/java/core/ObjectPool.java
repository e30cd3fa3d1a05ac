package core;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;

/**
 * A small pool of reusable objects: calloc hands out a pooled object (or a new one from create),
 * recycle resets an object and keeps it for the next calloc, up to maxSize objects.
 */
public abstract class ObjectPool<T extends ObjectPool.Item> {

    /** An object that can go back to a pool: reset clears its state. */
    public interface Item {
        void reset();
    }

    private final int maxSize;
    private final ArrayDeque<T> pool = new ArrayDeque<>();

    protected ObjectPool(int maxSize) {
        this.maxSize = maxSize;
    }

    @NonNull
    public abstract T create();

    @NonNull
    public synchronized T calloc() {
        T item = pool.poll();
        return item != null ? item : create();
    }

    public synchronized void recycle(@NonNull T item) {
        item.reset();
        if (pool.size() < maxSize && !pool.contains(item)) {
            pool.push(item);
        }
    }
}
