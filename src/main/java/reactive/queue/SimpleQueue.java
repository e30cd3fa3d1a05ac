package reactive.queue;

/**
 * A thin variant of the {@code java.util.Queue} interface
 * that offers only a few operations.
 *
 */
public interface SimpleQueue<T> {
    /**
     * Inserts the specific element into this queue.
     * @param value the element to insert
     * @return true on success
     */
    boolean offer(T value);


    /**
     * Retrieves and removes the head of this queue.
     * @return the head element
     * @throws Exception if the operation failed
     */
    T poll() throws Exception;

    /**
     * Returns {@code true} if this queue contains no elements
     * @return {@code true} if this queue contains no elements
     */
    boolean isEmpty();

    /**
     * Removes all of the elements from this queue.
     */
    void clear();
}
