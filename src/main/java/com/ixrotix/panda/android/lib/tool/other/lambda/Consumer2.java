package com.ixrotix.panda.android.lib.tool.other.lambda;

/**
 * 功能描述: 引用java8 Consumer
 */
public interface Consumer2<T> {
    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    void accept(T t);
}
