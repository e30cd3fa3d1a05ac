package com.ixrotix.panda.android.lib.tool.other.lambda;

/**
 * 功能描述: 引用java8包 Predicate
 */
public interface Predicate2<T> {

    /**
     * Evaluates this predicate on the given argument.
     *
     * @param t the input argument
     * @return {@code true} if the input argument matches the predicate,
     * otherwise {@code false}
     */
    boolean test(T t);
}
