/*
 * Wraps one named SharedPreferences file together with a single Editor that is created once in the
 * constructor. Reads go straight to the preferences. The put methods only stage changes on the
 * shared editor and return this for chaining, and nothing is stored until apply or commit runs.
 * clearAll and remove stage their change and then write straight away, which also writes any puts
 * still pending.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 共享首选项的包装类
 */

public class PreferencesEditor {

    @NonNull private SharedPreferences prefs;
    @NonNull private SharedPreferences.Editor editor;

    /**
     * The editor is taken here and kept for the object's whole life, so staged puts pile up across
     * calls until one of the write methods runs.
     */
    @SuppressLint("CommitPrefEdits")
    public PreferencesEditor(@NonNull Context context, @NonNull String name, int mode) {
        this.prefs = context.getSharedPreferences(name, mode);
        this.editor = prefs.edit();
    }

    public void apply() {
        editor.apply();
    }

    /**
     * updateDiskNow picks commit, which writes synchronously, over apply, which writes
     * asynchronously.
     */
    public void clearAll(boolean updateDiskNow) {
        editor.clear();

        if (updateDiskNow) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public boolean commit() {
        return editor.commit();
    }

    /**
     * Reads reflect only written values; a put that has not yet been applied or committed is not
     * visible here.
     */
    public boolean getBoolean(@NonNull String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getInt(@NonNull String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(@NonNull String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    @NonNull
    public String getString(@NonNull String key, @NonNull String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean contains(@Nullable String name) {
        return prefs.contains(name);
    }

    /**
     * A null or empty array does nothing at all. Null or empty names inside it are skipped, and
     * the final apply also writes any earlier staged puts because they share the editor.
     */
    public void remove(@Nullable String... names) {
        if (names != null && names.length > 0) {
            for (String name: names) {
                if (TextUtils.isEmpty(name)) {
                    continue;
                }

                editor.remove(name);
            }
            editor.apply();
        }
    }

    public PreferencesEditor putBoolean(@NonNull String key, boolean value) {
        editor.putBoolean(key, value);
        return this;
    }

    public PreferencesEditor putInt(@NonNull String key, int value) {
        editor.putInt(key, value);
        return this;
    }

    public PreferencesEditor putLong(@NonNull String key, long value) {
        editor.putLong(key, value);
        return this;
    }

    @NonNull
    public PreferencesEditor putString(@NonNull String key, @NonNull String value) {
        editor.putString(key, value);
        return this;
    }

}
