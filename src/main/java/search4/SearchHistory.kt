/*
 * Stores recent search keywords, newest first and capped at 10, as one comma-joined string under a
 * fixed key in the "searchConfig" preferences. history parses that string into a fresh mutable
 * list on each read. addKeyword edits that copy and writes it back through saveHistory. Commas
 * inside keywords become spaces so one keyword can't turn into two entries.
 */
package search4

import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import app.prefs.PreferencesEditor
import app.util3.AppEnvUtil
import com.ixrotix.panda.android.lib.tool.StringUtils
import java.util.stream.Collectors

@StabilityInferred(parameters = 1)
class SearchHistory : PreferencesEditor(AppEnvUtil.getAppContext(), "searchConfig", 0) {
    companion object {
        private var historyKey: String = "key_search_history"
        private var maxHistorySize: Int = 10
    }

    @Synchronized
    private fun trimToMaxSize(list: MutableList<String>) {
        // Removes from the end, which holds the oldest entries, until at most maxHistorySize
        // remain.
        while (list.size > maxHistorySize) {
            list.removeAt(list.size - 1)
        }
    }

    val history: MutableList<String>
        get() {
            val list = ArrayList<String>(maxHistorySize)
            // An empty default means nothing is stored yet, and an empty list is returned.
            val string2: String = getString(historyKey, "")
            
            if (StringUtils.isEmptyOrNull(string2)) {
                return list
            }

            // Drop trailing empty parts
            val parts = string2.split(",".toRegex())
                .dropLastWhile { it.isEmpty() }
            // Empty parts between commas are kept; "a,,b" yields three entries, the middle one
            // empty.
            list.addAll(parts.toList())

            return list
        }

    fun addKeyword(keyword: String): SearchHistory {
        val searchHistory = history
        val entry = keyword.replace(",", " ")
        // Removing first moves an existing keyword to the front instead of duplicating it; [b, a]
        // plus "a" becomes [a, b].
        searchHistory.remove(entry)
        searchHistory.add(0, entry)
        trimToMaxSize(searchHistory)
        return saveHistory(searchHistory)
    }

    fun saveHistory(historyStringList: List<String>): SearchHistory {
        val stringValue = if (historyStringList.isEmpty()) {
            ""
        } else {
            // The limit also caps lists that callers pass in directly, not only those from
            // addKeyword.
            TextUtils.join(",", historyStringList.stream().limit(maxHistorySize.toLong()).collect(Collectors.toList()))
        }
        putString(historyKey, stringValue)
        return this
    }
}
