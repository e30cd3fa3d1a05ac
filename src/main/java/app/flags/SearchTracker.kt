/*
 * Collects search context into three maps (search parameters, page parameters and extras) and
 * serializes them together as one JSON object with fastjson. toJson merges them in that order, so
 * on a shared key an extra overrides a page value, which overrides a search value. clear empties
 * all three. The object also holds an enabled flag whose setter resets the HTTP connection system.
 */
package app.flags

import lazyinit.lazyFactory
import app.util3.AppEnvUtil
import com.zalnonex.app.pandah4a.base.manager.BaseMemoryDataManager
import com.alibaba.fastjson.JSON
import com.ixrotix.panda.android.lib.tool.MapUtils
import java.util.UUID

object SearchTracker {
    var enabled = false
        set(value) {
            field = value
            // Runs on every assignment, even when the value does not change.
            AppEnvUtil.getAppConfig().resetHttpConnectionSystem()
        }

    var keywords: List<String>? = null

    /** The kept currency of the server's replies (BaseMemoryDataManager.currency), under the name these callers use. */
    fun getCurrentPage(): String = BaseMemoryDataManager.currency

    fun setCurrentPage(page: String) {
        BaseMemoryDataManager.currency = page
    }

    private val searchMap by lazyFactory { hashMapOf<String, Any>() }
    private val pageMap by lazyFactory { hashMapOf<String, Any>() }
    private val extraMap by lazyFactory { hashMapOf<String, Any>() }

    private var sourceKey = "search_source"
    private var keywordsKey = "search_keywords"
    private var idKey = "search_id"

    fun clear() {
        MapUtils.cleanup(searchMap)
        MapUtils.cleanup(pageMap)
        MapUtils.cleanup(extraMap)
    }

    fun addExtras(map: Map<String, Any>?) {
        map ?: return
        extraMap.putAll(map)
    }

    fun putSearchParams(source: String?, keywords: String?, searchId: String? = null) {
        // If source or keywords is null, nothing is written, and values from an earlier search
        // stay in place.
        if (source == null || keywords == null) return

        searchMap[keywordsKey] = keywords
        searchMap[sourceKey] = source
        // A fresh id is generated when none is supplied
        searchMap[idKey] = when {
            // An empty string counts as missing, so "" also gets a new random UUID.
            searchId.isNullOrEmpty() -> UUID.randomUUID().toString()
            else -> searchId
        }
    }

    fun addPageParams(map: Map<String, Any?>?) {
        map ?: return
        // Null values are skipped because the maps hold non-null Any.
        map.forEach { (key, value) -> if (value != null) pageMap[key] = value }
    }

    fun toJson(): String? {
        // A LinkedHashMap keeps each key at the position where it was first inserted, so search
        // keys come first in the JSON.
        val data = LinkedHashMap<String, Any>().apply {
            putAll(searchMap)
            putAll(pageMap)
            putAll(extraMap)
        }
        return JSON.toJSONString(data)
    }
}
