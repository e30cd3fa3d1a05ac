package app.analytics.params;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.bi.tracker.event.EventParamMap;

import java.util.Map;

public class MapBuilder<K, V> extends EventParamMap<K, V> {

    @NonNull
    public Map<K, V> getMap() {
        return getParams();
    }

    @NonNull
    @Override
    public MapBuilder<K, V> put(@NonNull K key, V value) {
        super.put(key, value);

        return this;
    }

    /** Puts the pair only when value is not null. */
    @NonNull
    public MapBuilder<K, V> putIfNotNull(@NonNull K key, V value) {
        if (value != null) {
            put(key, value);
        }
        return this;
    }

    /** The same as {@link #put}: Kotlin callers write {@code builder[key] = value}. */
    @NonNull
    public MapBuilder<K, V> set(@NonNull K key, V value) {
        return put(key, value);
    }

    /** The same as {@link #put}: the fresh screens' event builders name it addParam. */
    @NonNull
    public MapBuilder<K, V> addParam(@NonNull K key, V value) {
        return put(key, value);
    }

}
