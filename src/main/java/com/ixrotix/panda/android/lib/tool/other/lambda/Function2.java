package com.ixrotix.panda.android.lib.tool.other.lambda;

/**
 * 功能描述: 引用java8包 Function
 */
public interface Function2<T, R> {

    /**
     * Applies this function to the given argument.
     * @param t the function argument
     * @return the function result
     */
    R apply(T t);
}
