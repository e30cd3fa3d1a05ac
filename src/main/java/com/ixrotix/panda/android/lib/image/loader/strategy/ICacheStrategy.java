/*
 * Declares the cache controls an image loader offers: clearing its memory and disk caches, and
 * reacting to the system's trim-memory and low-memory callbacks. Every method takes a Context, so
 * each call names the context whose caches it reaches.
 */
package com.ixrotix.panda.android.lib.image.loader.strategy;

import android.content.Context;

public interface ICacheStrategy {

    /**
     * Clear the memory cache for the provided {@link Context}.
     *
     * @param context The {@link Context} used to construct this request.
     */
    void clearMemoryCache(Context context);

    /**
     * Clear the disk cache for the provided {@link Context}.
     *
     * @param context The {@link Context} used to construct this request.
     */
    void clearDiskCache(Context context);

    /**
     * Similar to {@link android.content.ComponentCallbacks2#onTrimMemory}.
     */
    void onTrimMemory(Context context, int level);

    /**
     * Similar to {@link android.content.ComponentCallbacks2#onLowMemory}.
     */
    void onLowMemory(Context context);

}
