/*
 * Single-method supplier returning a value of T on each call.
 */
package app.function;

public interface Supplier2<T> {
    T get();
}
