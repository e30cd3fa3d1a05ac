/*
 * Action that can be cancelled, where cancelling may throw a checked exception.
 */
package app.function2;

public interface Cancellable {
    void cancel() throws Exception;
}
