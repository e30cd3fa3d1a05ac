package callback;

/**
 * Hands a value that was just built (a route's postcard, a fragment, a dialog) to the caller
 * before it is used, so that the caller can adjust it.
 */
public interface ConsumerCallback<T> {

    void accept(T value);
}
