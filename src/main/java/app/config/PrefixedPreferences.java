/*
 * Adapts one named SharedPreferences file to the TrackerStorage interface, with the file name
 * doubling as the store's type(). Each read and write first strips that name from the incoming
 * key. Reads return null for an absent key instead of a default, and writes are queued with
 * apply(). Subclasses only supply getTrackedKeys().
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrotix.panda.android.lib.event.tracker.util.SharedPrefsUtil;

import java.util.List;

public abstract class PrefixedPreferences implements TrackerStorage {
    private final String typeName;
    private final SharedPreferences prefs;

    public PrefixedPreferences(Context ctx, String name) {
        prefs = SharedPrefsUtil.getSharedPreferences(ctx, name, 0);
        typeName = name;
    }

    /**
     * Removes the first match of type() from the key, and String.replaceFirst treats the name as a
     * regex. With type "pandadata", the key "pandadatatoken" becomes "token"; a key without the
     * name passes through unchanged.
     */
    private String prefixedKey(String key) {
        return key.replaceFirst(type(), "");
    }

    public boolean hasKey(String key) {
        return prefs.contains(prefixedKey(key));
    }

    /**
     * A no-op, so this store never notifies or records an observer.
     */
    @Override
    public void observe(TrackerStorage i) {
    }

    @Override
    public Boolean getBool(String key) {
        // The contains check makes a missing key yield null, so the false default is only reached
        // for a stored key; the other getters follow the same pattern.
        return hasKey(key) ? prefs.getBoolean(prefixedKey(key), false) : null;
    }

    @Override
    public Float getFloat(String key) {
        return hasKey(key) ? prefs.getFloat(prefixedKey(key), 0f) : null;
    }

    @Override
    public Integer getInteger(String key) {
        return hasKey(key) ? prefs.getInt(prefixedKey(key), 0) : null;
    }

    @Override
    public Long getLong(String key) {
        return hasKey(key) ? prefs.getLong(prefixedKey(key), 0) : null;
    }

    @Override
    public String getString(String key) {
        return hasKey(key) ? prefs.getString(prefixedKey(key), null) : null;
    }

    @Override
    public void remove(String key) {
        prefs.edit().remove(prefixedKey(key)).apply();
    }

    @Override
    public void setBool(String key, boolean value) {
        prefs.edit().putBoolean(prefixedKey(key), value).apply();
    }

    @Override
    public void setFloat(String key, float value) {
        prefs.edit().putFloat(prefixedKey(key), value).apply();
    }

    @Override
    public void setInteger(String key, int value) {
        prefs.edit().putInt(prefixedKey(key), value).apply();
    }

    @Override
    public void setLong(String key, long value) {
        prefs.edit().putLong(prefixedKey(key), value).apply();
    }

    @Override
    public void setString(String key, String value) {
        prefs.edit().putString(prefixedKey(key), value).apply();
    }

    @Override
    public String type() {
        return typeName;
    }

    public abstract List<String> getTrackedKeys();
}
