/*
 * Two-argument function producing a result, allowed to throw checked exceptions.
 */
package app.function2;

public interface ThrowingBiFunction<T1, T2, R> {

    R apply(T1 t1,T2 t2) throws Exception;

}
