/*
 * Generic type with six input and one result parameter; declares no methods.
 */
package app.function2;

public interface ThrowingFunction6<T1, T2, T3, T4, T5, T6, R> {

}
