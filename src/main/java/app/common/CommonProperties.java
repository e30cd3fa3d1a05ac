package app.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Properties sent with every page event (app version, user, city, ...), as text. getAll returns a
 * copy, so a caller may add its own entries to it.
 */
public class CommonProperties {

    private final Map<String, String> properties = new LinkedHashMap<>();

    public synchronized void put(@NonNull String key, @Nullable String value) {
        if (value == null) {
            properties.remove(key);
        } else {
            properties.put(key, value);
        }
    }

    public synchronized void remove(@NonNull String key) {
        properties.remove(key);
    }

    @NonNull
    public synchronized Map<String, String> getAll() {
        return new LinkedHashMap<>(properties);
    }
}
