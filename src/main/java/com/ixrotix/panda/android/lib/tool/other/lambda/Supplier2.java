package com.ixrotix.panda.android.lib.tool.other.lambda;

/**
 * 功能描述: 引用java8 Supplier
 */
public interface Supplier2<T> {
    /**
     * Gets a result.
     *
     * @return a result
     */
    T get();
}
