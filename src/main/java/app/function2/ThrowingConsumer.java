/*
 * One-argument consumer returning nothing, allowed to throw checked exceptions.
 */
package app.function2;

public interface ThrowingConsumer<T> {

    void accept(T t) throws Exception;

}
