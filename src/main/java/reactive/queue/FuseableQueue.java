package reactive.queue;

/**
 * A simple queue that can negotiate a fusion mode.
 *
 * @param <T> the value type of the element in the queue
 */
public interface FuseableQueue<T> extends SimpleQueue<T> {

    /**
     * Request a fusion mode.
     * @param mode the modes requested
     * @return the established fusion mode
     */
    int requestFusion(int mode);
}
