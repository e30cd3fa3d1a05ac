/*
 * Keeps the search keyword history as one comma-joined string in the "searchConfig" shared
 * preferences. saveSearchKeyword reads the list back, moves the keyword to the front, trims the
 * list to MAX_SEARCH_HISTORY_COUNT and writes it. The setter also caps what it writes, so the
 * stored history stays within the limit.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.helper

import android.text.TextUtils
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper
import java.util.stream.Collectors

class FreshSearchHelper : SharedPreferenceHelper(ToolAppExt.getAppContext(), "searchConfig", 0) {

    companion object {
        var KEY_SEARCH_HISTORY = "key_search_history"
        var MAX_SEARCH_HISTORY_COUNT = 10
    }

    fun saveSearchKeyword(keyword: String): FreshSearchHelper {
        val searchHistoryList = getSearchHistoryList()
        // Removing first avoids a duplicate: saving "b" over [a, b, c] gives [b, a, c], and a new
        // "d" gives [d, a, b, c].
        val entry = keyword.replace(",", " ")
        searchHistoryList.remove(entry)
        searchHistoryList.add(0, entry)
        checkHistoryMaxCount(searchHistoryList)
        return setSearchHistoryList(searchHistoryList)
    }

    fun setSearchHistoryList(historyStringList: MutableList<String>): FreshSearchHelper {
        // An empty list is stored as an empty string, which the getter turns back into an empty
        // list.
        val historyStr: String = if (historyStringList.isEmpty()) {
            ""
        } else {
            val subHistoryList =
                historyStringList.stream().limit(MAX_SEARCH_HISTORY_COUNT.toLong()).collect(Collectors.toList())
            TextUtils.join(",", subHistoryList)
        }
        setString(KEY_SEARCH_HISTORY, historyStr)
        return this
    }

    fun getSearchHistoryList(): MutableList<String> {
        val historyStringList = ArrayList<String>(MAX_SEARCH_HISTORY_COUNT)
        val historyString = getString(KEY_SEARCH_HISTORY, "")
        if (ToolText.isEmptyOrNull(historyString)) {
            return historyStringList
        }
        // Trailing empty pieces are dropped, so a value ending in a comma yields no blank entry.
        val historyList = historyString.split(",".toRegex()).dropLastWhile { it.isEmpty() }
        historyStringList.addAll(historyList.toList())
        return historyStringList
    }

    @Synchronized
    private fun checkHistoryMaxCount(historyList: MutableList<String>) {
        while (historyList.size > MAX_SEARCH_HISTORY_COUNT) {
            historyList.removeAt(historyList.size - 1)
        }
    }
}
