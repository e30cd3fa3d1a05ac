package reactive.queue;

import java.util.concurrent.Callable;

/**
 * A Callable whose {@code call()} throws no checked exception.
 *
 */
public interface ScalarCallable<T> extends Callable<T> {
    /**
     * Overriding without a throws clause drops Callable's checked exception, so callers need no
     * try block.
     */
    @Override
    T call();
}
