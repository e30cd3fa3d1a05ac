/*
 * Wraps one named SharedPreferences file and a single Editor taken once in the constructor. Every
 * typed setter writes into that shared Editor and returns this, so calls can be chained. Nothing
 * is stored until apply() or commit() runs, and the getters read the stored file, so they don't
 * see values that are staged but not yet saved. clearAll and removeKeys save through the same
 * Editor, so they also write out any setter changes still pending.
 */
package com.ixrotix.panda.android.lib.tool.other.local;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.other.Optional2;

import java.util.Map;
import java.util.Set;

/**
 * @Introduction SharedPreference帮助类
 */

public class SharedPreferenceHelper {

    private SharedPreferences sharedPref;
    /**
     * Lives as long as the helper; all setters, clear and remove calls stage their changes in this
     * one instance.
     */
    private SharedPreferences.Editor edit;

    public SharedPreferenceHelper(@NonNull Context context, String sPrefName, int mode) {
        sharedPref = context.getSharedPreferences(sPrefName, mode);
        edit = sharedPref.edit();
    }

    public String getString(String key, String defaultValue) {
        return sharedPref.getString(key, defaultValue);
    }

    /**
     * Only stages the value; chain more setters and finish with apply() or commit(), e.g.
     * helper.setInt("a", 1).setString("b", "x").apply().
     */
    public SharedPreferenceHelper setString(String key, String value) {
        edit.putString(key, value);
        return this;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPref.getBoolean(key, defaultValue);
    }

    public SharedPreferenceHelper setBoolean(String key, boolean value) {
        edit.putBoolean(key, value);
        return this;
    }

    public int getInt(String key, int defaultValue) {
        return sharedPref.getInt(key, defaultValue);
    }

    public SharedPreferenceHelper setInt(String key, int value) {
        edit.putInt(key, value);
        return this;
    }

    public float getFloat(String key, float defaultValue) {
        return sharedPref.getFloat(key, defaultValue);
    }

    public SharedPreferenceHelper setFloat(String key, float value) {
        edit.putFloat(key, value);
        return this;
    }

    public long getLong(String key, long defaultValue) {
        return sharedPref.getLong(key, defaultValue);
    }

    public SharedPreferenceHelper setLong(String key, long value) {
        edit.putLong(key, value);
        return this;
    }

    @TargetApi(11)
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return sharedPref.getStringSet(key, defaultValue);
    }

    @TargetApi(11)
    public SharedPreferenceHelper setStringSet(String key, Set<String> value) {
        edit.putStringSet(key, value);
        return this;
    }

    public boolean hasKey(String key) {
        return sharedPref.contains(key);
    }

    public void apply() {
        // Saves the staged changes asynchronously and returns at once, with no success result.
        edit.apply();
    }

    public boolean commit() {
        // Saves the staged changes synchronously on the calling thread and returns whether the
        // write succeeded.
        return edit.commit();
    }

    /**
     * 获取当前sharedPref保存的所有键值对
     *
     * @return sharedPref保存的所有键值对形成的Map集合
     */
    public Optional2<Map<String, ?>> getAll() {
        try {
            // Any exception from reading the map is printed and turned into an empty Optional2
            // rather than thrown to the caller.
            return Optional2.ofNullable(sharedPref.getAll());
        } catch (Exception e) {
            e.printStackTrace();
            return Optional2.empty();
        }
    }

    /**
     * 清空所有保存的数据
     *
     * @param isExeCommit 清除数据后是否进行commit
     */
    @SuppressLint("ApplySharedPref")
    public void clearAll(boolean isExeCommit) {
        edit.clear();
        // commit blocks until the write is done; apply queues the write and returns right away.
        if (isExeCommit) {
            edit.commit();
        } else {
            edit.apply();
        }
    }

    /**
     * 移除指定键值对
     *
     * @param keys 需要移除的键
     */
    @SuppressLint("ApplySharedPref")
    public void removeKeys(String... keys) {
        // With null or no keys nothing happens, not even apply; null or empty entries are skipped,
        // e.g. removeKeys("a", "", null) removes only "a".
        if (keys != null && keys.length > 0) {
            for (String key : keys) {
                if (!TextUtils.isEmpty(key)) {
                    edit.remove(key);
                }
            }
            // Always saves asynchronously, which also writes any values staged earlier by the
            // setters.
            edit.apply();
        }
    }

}
