/*
 * Keeps a newest-first list of search keywords in a preferences namespace, stored as one JSON
 * string under a single key. loadHistory fills the list lazily, once per instance unless
 * alwaysReload is set. addKeyword and clearHistory change the in-memory list and write the result
 * back with apply.
 */
package search2;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.prefs.PreferencesEditor;

public class SearchHistory extends PreferencesEditor {

    /**
     * When true, loadHistory rereads the stored JSON on every call instead of only the first time.
     */
    private boolean alwaysReload;
    private List<String> history;
    private boolean loaded;

    public SearchHistory(String namespace) {
        this(namespace, false);
    }

    private void saveHistory() {
        String json = JsonUtils.toJson(history);
        // A null JSON result is stored as an empty string, which loadHistory treats as no history.
        putString("search_history_key", json == null ? "" : json).apply();
    }

    public SearchHistory(String namespace, boolean alwaysReload) {
        super(BaseApplication.getInstance(), namespace, 0);
        this.alwaysReload = alwaysReload;
    }

    public void addKeyword(@NonNull String keyword) {
        if (StringUtilsKt.isEmptyOrNull(keyword)) {
            return;
        }
        loadHistory();

        // Truncating before the duplicate check lets a long keyword match its earlier truncated
        // copy.
        if (keyword.length() > 128) {
            keyword = keyword.substring(0, 128);
        }

        // Newest first, at most 60 entries, no duplicates
        if (this.history != null) {
            this.history.remove(keyword);
            // The oldest entry is dropped only when 60 remain after duplicate removal, so a full
            // list goes 60 to 59 to 60 and never grows past 60.
            if (this.history.size() >= 60) {
                this.history.remove(this.history.size() - 1);
            }
        } else {
            this.history = new ArrayList<>(60);
        }

        this.history.add(0, keyword);
        saveHistory();
    }

    public void clearHistory() {
        if (this.history == null) {
            putString("search_history_key", "").apply();
            return;
        }
        this.history.clear();
        putString("search_history_key", "").apply();
    }

    @NonNull
    public List<String> getHistory() {
        if (this.history == null) {
            this.history = new ArrayList<>(60);
        }
        return this.history;
    }

    @NonNull
    public List<String> loadHistory() {
        if (this.alwaysReload || !this.loaded) {
            String historyStr = getString("search_history_key", "");
            // An empty stored value returns without setting loaded, so the next call reads
            // preferences again.
            if (StringUtilsKt.isEmptyOrNull(historyStr)) {
                return getHistory();
            }
            try {
                this.history = JsonUtils.fromJsonList(historyStr, String.class);
            } catch (Exception e) {
                // On a parse failure the error is logged and clearAll(false) is called, history
                // keeps its prior value, and loaded is still set.
                ToastUtils.logError(getClass().getSimpleName(), e);
                clearAll(false);
            }
            this.loaded = true;
        }

        return getHistory();
    }
}
