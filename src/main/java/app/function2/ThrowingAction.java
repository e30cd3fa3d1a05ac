/*
 * Runnable-like action taking no arguments whose body may throw checked exceptions.
 */
package app.function2;

public interface ThrowingAction {

    void run() throws Exception;

}
