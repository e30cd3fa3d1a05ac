package signing;

/**
 * Receives the value a ParamSigner produced.
 */
public interface SignCallback<T> {
    void onResult(T value);
}
