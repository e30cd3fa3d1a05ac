/*
 * Three-argument function producing a result, allowed to throw checked exceptions.
 */
package app.function2;

public interface ThrowingFunction3<T1, T2, T3, R> {

    R apply(T1 t1, T2 t2, T3 t3) throws Exception;

}
