package search3

import android.os.SystemClock
import android.util.Pair
import api.MainApi
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.sale.search.main.MainSearchActivity
import com.zalnonex.app.pandah4a.ui.sale.search.main.word.entity.SearchWordStoreBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.word.entity.SearchWordStoreListBean
import com.ixrotix.panda.android.lib.tool.addScore
import com.ixrotix.panda.android.lib.tool.applyWeight
import com.ixrotix.panda.android.lib.tool.equalsIgnoreCase
import com.ixrotix.panda.android.lib.tool.isEmpty
import app.flags.ActivityStack
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import net.jalvovia.RequestHelper
import scheduler.TaskScheduler
import app.util3.StringHelper

/**
 * Cache for search store list and recent keyword IDs.
 * Handles fetching, expiring, and searching stores based on user input.
 */
object SearchWordCache {

    /**
     * These four fields are cleared together. The key and name are compared in refreshIfStale to
     * detect a config change.
     */
    private var cachedStoreList: SearchWordStoreListBean? = null
    private var cachedSearchKey: String? = null
    private var cachedSearchName: String? = null
    /**
     * Measured on elapsedRealtime, so wall-clock changes do not affect it. 0 always counts as
     * expired.
     */
    private var expireTime: Long = 0

    /**
     * Identifies the most recently scheduled expiry task; earlier tasks do nothing when they run.
     */
    @Volatile
    private var taskGeneration: Int = 0

    /**
     * HashSet containing recent keyword IDs
     */
    val recentKeywordIds: HashSet<Int> by lazy { createIdSet() }

    /**
     * Clears all cached search store data and resets related state fields.
     */
    private fun clearCache() {
        cachedStoreList = null
        cachedSearchKey = null
        cachedSearchName = null
        expireTime = 0
    }

    /**
     * Fetches the latest store list from the server asynchronously.
     */
    private fun fetchStoreList() {
        // Only success is handled here. Until a list arrives, searchStores returns null.
        RequestHelper.dispatch(MainApi.fetchSearchSuggestShops()).subscribe(object :
            SimpleObserver<SearchWordStoreListBean>() {
            override fun onSuccess(bean: SearchWordStoreListBean) {
                // Compute expiration time based on server response (convert to ms)
                val timeout: Long = bean.expire * 1000L
                // Expiry and key pair are recorded before the list is stored.
                refresh(timeout)
                cachedStoreList = bean
            }
        })
    }

    /**
     * Refreshes the cache info based on AppConfig and sets expiration time.
     *
     * @param timeout Cache expiration timeout in milliseconds
     */
    private fun refresh(timeout: Long) {
        // first holds the name and second the key, matching the comparison in refreshIfStale.
        val keywords: Pair<String, String>? = BaseBusinessCommon.getLocalLatLong()
        cachedSearchKey = keywords?.second
        cachedSearchName = keywords?.first
        expireTime = SystemClock.elapsedRealtime() + timeout
        rescheduleTask(timeout)
    }

    /**
     * Schedules background re-fetch when cache expires.
     */
    private fun rescheduleTask(timeout: Long) {
        // The delay is at least 30000 ms, so an expire of 0 still waits 30 s before onExpired
        // runs.
        val generation = ++taskGeneration
        TaskScheduler.backgroundExecutor.get().schedule(timeout.coerceAtLeast(30000L)) {
            if (generation == taskGeneration) onExpired()
        }
    }

    /**
     * Called when cache expires.
     * Clears cache and triggers a refresh if main search activity is present.
     */
    private fun onExpired() {
        // The cache is cleared first, so searchStores returns null until a refetch succeeds.
        // Refetching happens only while MainSearchActivity is on the stack. Otherwise the cache
        // stays empty until refreshIfStale runs.
        clearCache()
        val isMainSearchActivity: Boolean =
            ActivityStack.getInstance().containsActivity(MainSearchActivity::class.java)
        if (isMainSearchActivity) {
            fetchStoreList()
        }
    }

    /**
     * Creates a new HashSet for storing recent keyword IDs.
     *
     * @return A new [HashSet] of Int IDs
     */
    private fun createIdSet(): HashSet<Int> = HashSet<Int>()



    /**
     * Searches stores by keyword.
     * If the keyword contains alphabetic characters, it matches case-insensitively against store names.
     * Other stores are kept when their edit distance similarity is above zero.
     * Results are ranked by weighted similarity plus store score.
     *
     * @param searchCode The search keyword
     * @return List of top matching [SearchWordStoreBean], or null if none found
     */
    fun searchStores(searchCode: String): List<SearchWordStoreBean>? {
        // Return null immediately if no cached store list exists
        // 如果没有缓存的商店列表，直接返回null
        val storeList = cachedStoreList ?: return null

        // A null shopList gives null entries, which leads to a null return below.
        val cachedList = storeList.shopList

        // If the keyword contains alphabetic characters, use case-insensitive match
        // 如果关键字包含字母，则忽略大小写进行匹配
        val filteredEntries: MutableList<SearchWordStoreBean>? = cachedList?.let { originalStores ->
            val result = ArrayList<SearchWordStoreBean>()
            for (store in originalStores) {
                // An alphabetic keyword found in the name keeps the store outright. Otherwise,
                // including an alphabetic keyword that is not found, the store is kept only when
                // similarity is above 0. For example, "ab" vs "cd" is dropped.
                if (StringHelper.isAlphabetic(searchCode) && store.shopName.contains(searchCode, ignoreCase = true)) {
                    result.add(store)
                } else {
                    // Filter stores where the edit-distance similarity is greater than 0%
                    // 过滤出编辑距离相似度大于0%的商店
                    val similarity = TextSimilarity.similarityPercent(searchCode, store.shopName)
                    if (similarity > 0.0) {
                        result.add(store)
                    }
                }
            }
            result
        }

        // If no entries after filtering, return null
        // 如果过滤后的列表为空，则返回null
        if (isEmpty(filteredEntries)) return null

        // Get the maximum score from filtered entries
        // 获取过滤后的列表中的最大分数
        val maxScore: Double = filteredEntries?.maxOf { it.score } ?: 0.0

        // Sort entries by combined weighted similarity and score in descending order
        // 将过滤后的列表按相似度和分数的加权值从大到小进行排序
        val sortedEntries: List<SearchWordStoreBean>? = filteredEntries?.sortedWith(SearchScoreComparator(searchCode, maxScore, storeList))
        // Return top 3 entries only
        // 返回前3个商店
        return sortedEntries?.take(3)
    }

    /**
     * Comparator to sort stores based on a combined score from alphabetic match and edit-distance similarity.
     */
    private class SearchScoreComparator(
        private val searchCode: String,
        private val maxScore: Double,
        private val storeList: SearchWordStoreListBean
    ) : Comparator<SearchWordStoreBean> {
        /**
         * Similarity is recomputed on every comparison. Results are ordered by descending total,
         * and only the top 3 are returned.
         */
        override fun compare(store1: SearchWordStoreBean, store2: SearchWordStoreBean): Int {
            // Compute similarity based on alphabetic match or edit distance
            // 根据字母匹配或编辑距离计算相似度
            val similarity1 = if (StringHelper.isAlphabetic(searchCode) && store1.shopName.contains(searchCode, ignoreCase = true)) {
                // A name match starts at 101 plus the highest store score among filtered entries,
                // before its own score is added. For example, with maxScore 50 it starts at 151,
                // above an unweighted similarity of 100 plus any filtered store's score.
                101.0 + maxScore // Give highest priority to a case-insensitive name match
            } else {
                applyWeight(TextSimilarity.similarityPercent(searchCode, store1.shopName), storeList.editDistanceWeight)
            }
            val totalScore1 = similarity1.addScore(store1.score) // Add store score

            val similarity2 = if (StringHelper.isAlphabetic(searchCode) && store2.shopName.contains(searchCode, ignoreCase = true)) {
                101.0 + maxScore
            } else {
                applyWeight(TextSimilarity.similarityPercent(searchCode, store2.shopName), storeList.editDistanceWeight)
            }
            val totalScore2 = similarity2.addScore(store2.score)

            // Sort descending by total score
            return compareValues(totalScore2, totalScore1)
        }
    }

    /**
     * Refreshes the store list only if the cache is stale or keywords from AppConfig have changed.
     */
    fun refreshIfStale() {
        // Refetching is skipped only when both key and name match ignoring case and expireTime is
        // still in the future.
        val searchKeywords: Pair<String, String>? = BaseBusinessCommon.getLocalLatLong()
        // Check if the keywords in AppConfig match and cache is still valid
         if (
            cachedSearchKey.equalsIgnoreCase(searchKeywords?.second) &&
            cachedSearchName.equalsIgnoreCase(searchKeywords?.first) &&
            expireTime > SystemClock.elapsedRealtime()
            ) return
        // Clear existing cache before fetching fresh data
        clearCache()
        // Start fetching the store list asynchronously
        fetchStoreList()
    }
}
