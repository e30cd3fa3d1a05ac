/*
 * Stores recent search keywords as JSON in preferences, keyed by user id and app language, and
 * posts the keyword strings through LiveData. loadHistory parses the stored JSON into
 * historyItems, drops entries older than 90 days and publishes. addKeyword reloads, removes
 * duplicates, caps the size, puts the newest first, saves and publishes. historyItems is the
 * in-memory copy every method works on, and clearHistory empties both it and the stored value.
 */
package search5

import androidx.lifecycle.MutableLiveData
import app.flags.LanguageManager
import app.prefs.PreferencesEditor
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchHistoryItemModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon as JsonHelper
import java.util.concurrent.TimeUnit

class SearchHistoryStore(private val userId: Long) :
    PreferencesEditor(BaseApplication.getInstance(), "store_product_search_history", 0) {
    private var historyItems: MutableList<SearchHistoryItemModel>? = null
    private val keywordsLiveData: MutableLiveData<List<String>> by lazy {
        MutableLiveData()
    }

    fun addKeyword(keyword: String) {
        if (keyword.isEmpty()) {
            return
        }

        // Reloading first means the edit starts from the stored list with expired entries already
        // pruned.
        loadHistory()

        // Trimming and truncating to 128 characters happen before the duplicate check, so the
        // comparison uses the same form that gets stored.
        var newKeyword = keyword.trim()
        // 关键词最大长度为128
        if (newKeyword.length > 128) {
            newKeyword = newKeyword.substring(0, 128)
        }

        val timestamp = System.currentTimeMillis()
        val item = SearchHistoryItemModel(newKeyword, timestamp)
        if (null == historyItems) {
            historyItems = ArrayList()
        }
        // Dropping any equal keyword moves a repeated search to the front instead of storing it
        // twice.
        historyItems!!.removeAll { txtKey: SearchHistoryItemModel -> matchesKeyword(newKeyword, txtKey) }
        // 最大保存条数60
        if (historyItems!!.size >= 60) {
            historyItems!!.removeAt(historyItems!!.size - 1)
        }
        historyItems!!.add(0, item)
        saveHistory()
        publishKeywords()
    }

    fun clearHistory() {
        if (null != historyItems) {
            historyItems!!.clear()
        }
        // An empty string is what loadHistory reads back as an empty list.
        putString(historyKey(), "").apply()
        publishKeywords()
    }

    val historyLiveData: MutableLiveData<List<String>>
        get() = keywordsLiveData

    fun loadHistory() {
        val his = getString(historyKey(), "")!!
        // 查询字符串进行JSON解析 获取历史对象List<SearchHistoryItemModel>
        historyItems = if (his.isEmpty()) {
            ArrayList()
        } else {
            JsonHelper.parseArray(his, SearchHistoryItemModel::class.java).toMutableList()
        }
        removeExpiredItems()
        publishKeywords()
    }

    private fun publishKeywords() {
        // postValue can be called from any thread. Observers may only see the latest of several
        // quick posts.
        historyLiveData.postValue(extractKeywords())
    }

    private fun saveHistory() {
        val json: String? =
            JSON.toJSONString(historyItems)
        putString(historyKey(), json ?: "").apply()
    }

    private fun matchesKeyword(keyword: String, item: SearchHistoryItemModel): Boolean {
        return item.keyword == keyword
    }

    private fun historyKey(): String {
        // Because the current app language is part of the key, each language keeps its own history
        // for the same user.
        return String.format(
            "product_search_history_key_%s_%s",
            userId,
            LanguageManager.getInstance().getAppLanguageCode()
        )
    }

    private fun removeExpiredItems() {
        val beforeSize = CollectionUtils.getSize(historyItems)
        val expireBefore = System.currentTimeMillis() - EXPIRY_MILLIS
        if (null != historyItems) {
            historyItems!!.removeAll { isExpired(expireBefore, it) }
        }
        // Storage is rewritten only when at least one entry actually expired.
        if (beforeSize != CollectionUtils.getSize(historyItems)) {
            saveHistory()
        }
    }

    private fun isExpired(expireBefore: Long, it: SearchHistoryItemModel): Boolean {
        // Only entries strictly older than the cutoff count as expired.
        return it.timestamp < expireBefore
    }

    private fun extractKeywords(): List<String> {
        return if (null != historyItems) {
            historyItems!!.map { it.keyword }
        } else {
            emptyList()
        }
    }

    companion object {
        private val EXPIRY_MILLIS: Long = TimeUnit.DAYS.toMillis(90)
    }
}
