package com.zalnonex.app.pandah4a.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history of the search pages: the keywords searched, newest first, each once, kept in
 * the app's preferences.
 */
public final class StoreSearchUtils {

    private static final String PREFS_NAME = "store_search_history";
    private static final String KEY_HISTORY = "key_search_history";
    /** The most keywords kept. */
    private static final int MAX_SIZE = 20;

    private static volatile StoreSearchUtils instance;

    private final SharedPreferences preferences;

    private StoreSearchUtils(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static StoreSearchUtils getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (StoreSearchUtils.class) {
                if (instance == null) {
                    instance = new StoreSearchUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * Puts the keyword first (moving it there when it was searched before); blank keywords are
     * not kept.
     */
    public synchronized void add(String keyword) {
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        String word = keyword.trim();
        List<String> list = read();
        list.remove(word);
        list.add(0, word);
        while (list.size() > MAX_SIZE) {
            list.remove(list.size() - 1);
        }
        write(list);
    }

    /**
     * At most count keywords, newest first.
     */
    @NonNull
    public synchronized List<String> getList(int count) {
        List<String> list = read();
        return count >= 0 && list.size() > count ? new ArrayList<>(list.subList(0, count)) : list;
    }

    public synchronized void clear() {
        preferences.edit().remove(KEY_HISTORY).apply();
    }

    private List<String> read() {
        List<String> list = new ArrayList<>();
        String json = preferences.getString(KEY_HISTORY, null);
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            list.clear();
        }
        return list;
    }

    private void write(List<String> list) {
        preferences.edit().putString(KEY_HISTORY, new JSONArray(list).toString()).apply();
    }
}
