package reactive.queue;

/**
 * A simple queue whose {@code poll()} throws no checked exception.
 *
 * @param <T> the contained class of elements.
 */
public interface PollableQueue<T> extends SimpleQueue<T> {
    /**
     * {@inheritDoc}
     */
    @Override
    T poll();
}
