package app.touch;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds keyed values in a {@link ConcurrentHashMap}.
 */
public class ConcurrentStore {

    /**
     * ConcurrentHashMap rejects null keys and null values.
     */
    private ConcurrentHashMap<String, Object> store = new ConcurrentHashMap<>();
}
