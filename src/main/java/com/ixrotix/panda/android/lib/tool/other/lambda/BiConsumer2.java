package com.ixrotix.panda.android.lib.tool.other.lambda;

/**
 * 功能描述: 引用java8 BiConsumer
 */
public interface BiConsumer2<T, U> {
    /**
     * Performs this operation on the given arguments.
     *
     * @param t the first input argument
     * @param u the second input argument
     */
    void accept(T t, U u);
}
