/*
 * Combines the cache, request and load strategies for config type T into one type, and declares
 * nothing of its own.
 */
package com.ixrotix.panda.android.lib.image.loader;

import com.ixrotix.panda.android.lib.image.loader.config.LoaderConfig;
import com.ixrotix.panda.android.lib.image.loader.strategy.ICacheStrategy;
import com.ixrotix.panda.android.lib.image.loader.strategy.ILoadStrategy;
import com.ixrotix.panda.android.lib.image.loader.strategy.IRequestStrategy;

public interface ILoad<T extends LoaderConfig> extends ICacheStrategy, ILoadStrategy<T>, IRequestStrategy {

}
