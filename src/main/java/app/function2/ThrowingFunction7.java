/*
 * Generic type with seven input and one result parameter; declares no methods.
 */
package app.function2;

public interface ThrowingFunction7<T1, T2, T3, T4, T5, T6, T7, R> {

}
