/*
 * Five-argument function producing a result, allowed to throw checked exceptions.
 */
package app.function2;

public interface ThrowingFunction5<T1, T2, T3, T4, T5, R> {

    R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5) throws Exception;

}
