/*
 * Keeps recent search terms, newest first, as one JSON string under a single key in a preference
 * file named by the caller. loadHistory parses that string into an in-memory list once, or on
 * every call when the helper was built with isLoadEvery set. addHistory loads first, then trims
 * the term, removes any duplicate, caps the list and writes it back through save. getHistoryList
 * hands out the same live list that save serializes, so a caller's edits to it are stored on the
 * next save.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.helper;

import com.zalnonex.app.pandah4a.app.App;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索记录辅助
 *
 */
public class SearchHistoryHelper extends SharedPreferenceHelper {

    /**
     * Two file names give separate histories, each stored under the same key inside its own file.
     */
    public static final String SEARCH_HISTORY_SH_FILE_NAME = "search_history";
    public static final String SEARCH_GROUP_HISTORY_SH_FILE_NAME = "search_group_history";

    private static final String SEARCH_HISTORY_SH_KEY = "search_history_key";

    /**
     * 搜索历史记录最大数目
     */
    private static final byte HISTORY_MAX_NUMBER = 60;
    /**
     * 记录搜索内容的长度
     */
    private static final int SEARCH_HISTORY_CONTENT_LENGTH = 128;

    private List<String> historyList;
    private boolean isLoad;
    /**
     * When true, loadHistory ignores isLoad and rereads storage on every call.
     */
    private boolean isLoadEvery;

    public SearchHistoryHelper(String filename) {
        this(filename, Boolean.FALSE);
    }

    public SearchHistoryHelper(String filename, boolean isLoadEvery) {
        super(App.getInstance(), filename, 0);
        this.isLoadEvery = isLoadEvery;
    }

    public List<String> loadHistory() {
        if (!isLoadEvery && isLoad) {
            return getHistoryList();
        }

        String historyStr = getString(SEARCH_HISTORY_SH_KEY, "");
        // An empty stored string returns the in-memory list without setting isLoad, so the next
        // call reads storage again.
        if (ToolText.isEmptyOrNull(historyStr)) {
            return getHistoryList();
        }
        try {
            historyList = ToolJson.json2List(historyStr, String.class);
        } catch (Exception e) {
            ToolException.printStackTrace(getClass().getSimpleName(), e);
            clearAll(false);
        }
        // Set even after a failed parse, so later calls skip storage and return the empty
        // in-memory list.
        isLoad = true;
        return getHistoryList();
    }

    /**
     * 删除搜索历史记录
     */
    public void deleteHistory() {
        if (historyList == null) {
            setString(SEARCH_HISTORY_SH_KEY, "").apply();
            return;
        }
        historyList.clear();
        setString(SEARCH_HISTORY_SH_KEY, "").apply();
    }

    public void addHistory(String history) {
        if (ToolText.isEmptyOrNull(history)) {
            return;
        }

        // Loading first makes the edits below start from the stored list rather than an unloaded
        // null one.
        loadHistory();

        // 当搜索的文字长度超过了 SEARCH_HISTORY_CONTENT_LENGTH 时, 只取前 SEARCH_HISTORY_CONTENT_LENGTH 个字符
        if (history.length() > SEARCH_HISTORY_CONTENT_LENGTH) {
            history = history.substring(0, SEARCH_HISTORY_CONTENT_LENGTH);
        }

        // 判断搜索历史记录数量是否大于最大值
        if (historyList != null) {
            // Duplicates are removed after truncation, so two long terms with the same first 128
            // characters count as one entry.
            historyList.remove(history);
            // At 60 entries the oldest, last one is dropped before the new term goes in at index
            // 0, so the size stays at 60.
            if (historyList.size() >= HISTORY_MAX_NUMBER) {
                historyList.remove(historyList.size() - 1);
            }
        } else {
            historyList = new ArrayList<>(HISTORY_MAX_NUMBER);
        }

        historyList.add(0, history);
        save();
    }

    private void save() {
        String value = ToolJson.list2Json(historyList);
        // A null JSON result is stored as an empty string, which loadHistory treats as no history.
        setString(SEARCH_HISTORY_SH_KEY, value == null ? "" : value).apply();
    }

    public List<String> getHistoryList() {
        if (historyList == null) {
            historyList = new ArrayList<>(HISTORY_MAX_NUMBER);
        }
        return historyList;
    }

}
