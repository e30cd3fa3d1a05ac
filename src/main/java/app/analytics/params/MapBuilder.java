package app.analytics.params;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder<K, V> {

    @NonNull
    private final Map<K, V> map = new HashMap<>();

    @NonNull
    public Map<K, V> getMap() {
        return map;
    }

    @NonNull
    public MapBuilder<K, V> put(@NonNull K key, V value) {
        this.map.put(key, value);

        return this;
    }

    /** The same as {@link #put}: the fresh screens' event builders name it addParam. */
    @NonNull
    public MapBuilder<K, V> addParam(@NonNull K key, V value) {
        return put(key, value);
    }

}
