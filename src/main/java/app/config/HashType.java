package app.config;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * Base of the tracker's key-value store manager: it holds the registered stores by their type()
 * and routes each key to one of them. A key goes to the store whose type() is the longest prefix of
 * the key (PrefixedPreferences strips that prefix again); a key that no type prefixes goes to the
 * store registered last. With no store registered, reads give the default and writes are dropped.
 */
public abstract class HashType {

    /**
     * True when only the built-in stores are in use, false when the app injected its own.
     */
    protected boolean usingDefaults = true;

    private final LinkedHashMap<String, TrackerStorage> storages = new LinkedHashMap<>();

    /**
     * A store of a type already registered is not added twice; the first one stays.
     */
    protected void addStorage(TrackerStorage storage) {
        if (storage == null || storages.containsKey(storage.type())) {
            return;
        }
        storages.put(storage.type(), storage);
    }

    /**
     * Whether the SharedPreferences file of that name already exists in the app's data folder.
     */
    protected boolean hasPreferences(Context ctx, String name) {
        File prefsDir = new File(ctx.getApplicationInfo().dataDir, "shared_prefs");
        return new File(prefsDir, name + ".xml").exists();
    }

    private TrackerStorage storageFor(String key) {
        TrackerStorage match = null;
        TrackerStorage last = null;
        for (TrackerStorage storage : storages.values()) {
            String type = storage.type();
            if (key != null && type != null && key.startsWith(type)
                    && (match == null || type.length() > match.type().length())) {
                match = storage;
            }
            last = storage;
        }
        return match != null ? match : last;
    }

    public void put(String key, String value) {
        TrackerStorage storage = storageFor(key);
        if (storage != null) {
            storage.setString(key, value);
        }
    }

    public String get(String key, String defaultValue) {
        TrackerStorage storage = storageFor(key);
        String value = storage == null ? null : storage.getString(key);
        return value == null ? defaultValue : value;
    }

    public void remove(String key) {
        TrackerStorage storage = storageFor(key);
        if (storage != null) {
            storage.remove(key);
        }
    }
}
