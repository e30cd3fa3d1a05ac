package trackerbase;

/**
 * Receives an activity the tracker's lifecycle callbacks see.
 */
public interface ActivityConsumer<T> {

    void accept(T activity);
}
