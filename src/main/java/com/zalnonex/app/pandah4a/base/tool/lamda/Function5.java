/*
 * Functional interface mapping five typed inputs to one result; apply may throw checked
 * exceptions, so callers must catch or declare them, unlike with java.util.function types.
 */
package com.zalnonex.app.pandah4a.base.tool.lamda;

public interface Function5<T1, T2, T3, T4, T5, R> {
    /**
     * Applies this function to the five values and returns a result.
     * @param t1 the first input of the function
     * @param t2 the second input of the function
     * @param t3 the third input of the function
     * @param t4 the fourth input of the function
     * @param t5 the fifth input of the function
     * @return the result of the function
     * @throws Exception any checked exception
     */
    R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5) throws Exception;
}
