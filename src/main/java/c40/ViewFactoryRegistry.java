package c40;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The view factory of each type key.
 */
public class ViewFactoryRegistry {

    final ConcurrentHashMap<String, ViewFactory<?>> factories = new ConcurrentHashMap<>(64);

    /**
     * A later registration under the same key replaces the earlier one.
     */
    public void register(String key, ViewFactory<?> factory) {
        factories.put(key, factory);
    }
}
