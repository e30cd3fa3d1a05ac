package com.zalnonex.app.pandah4a.base.net.retrofit.interceptor.lambda;

/**
 * 表示接受三个参数且不产生结果的操作。
 * 这是{@link java.util.function.Consumer}一个原始的特殊化，对三个值进行操作。 这是一个功能接口，其功能方法是{@link #accept(Object, Object, Object)}
 */
public interface Consumer3<T1, T2, T3> {
    /**
     * Performs this operation on the given arguments.
     *
     * @param t1 the first input argument
     * @param t2 the second input argument
     * @param t3 the third input argument
     * @throws Exception on error
     */
    void accept(T1 t1, T2 t2, T3 t3) throws Exception;
}
