/*
 * Two-argument boolean test that is allowed to throw checked exceptions.
 */
package app.function2;

public interface ThrowingBiPredicate<T1, T2> {

    boolean test(T1 t1, T2 t2) throws Exception;
}
