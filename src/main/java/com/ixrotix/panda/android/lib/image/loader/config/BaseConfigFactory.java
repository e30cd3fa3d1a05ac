/*
 * Supplies loader config objects from a bounded, thread-safe pool, building new ones through the
 * subclass's createNewInstance when the pool is empty. Objects handed back via release are reset
 * first, so obtain and release are meant to be paired.
 */
package com.ixrotix.panda.android.lib.image.loader.config;

import androidx.core.util.Pools;

/**
 * description： 图片加载配置工厂，并使用对象池缓存加载配置对象
 */

public abstract class BaseConfigFactory<T extends LoaderConfig> {

    private Pools.SynchronizedPool<T> syncPool;

    public BaseConfigFactory(int size) {
        if (syncPool == null) {
            syncPool = new Pools.SynchronizedPool<>(size);
        }
    }

    public Pools.SynchronizedPool<T> getSyncPool() {
        return syncPool;
    }

    /**
     * 获取对象，如果获取不到，则新建一个对象
     *
     * @return 获取/新建一个对象
     */
    public T obtain() {
        T buildVO = syncPool.acquire();

        if (buildVO == null) {
            buildVO = createNewInstance();
        }

        return buildVO;
    }

    /**
     * 释放对象
     *
     * @param instance 释放的对象
     */
    public void release(T instance) {
        // Resetting before pooling keeps a reused config from carrying the previous request's
        // settings into the next obtain.
        instance.reset();
        syncPool.release(instance);
    }

    public abstract T createNewInstance();
}
