/*
 * Stores the search hot words and recommended categories as JSON strings in a private
 * SharedPreferences file, and reads them back into bean lists. Each save method serialises a
 * non-empty list with ToolJson and writes it under its own key; each load method reads that key
 * and parses it with BaseBusinessCommon.parseArray, so a cache entry only exists after a save with
 * data.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.helper

import com.zalnonex.app.pandah4a.app.App as MainApplication
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchHotWordBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity.SearchCategoryGroupBean
import com.ixrotix.panda.android.lib.tool.ToolJson
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper

/**
 * @description
 *      搜索数据本地缓存（SharedPreferences）
 */
class SearchCacheHelper : SharedPreferenceHelper( MainApplication.getInstance(), SEARCH_CACHE_FILE_NAME, 0 ) {

    /**
     * The two keys live in the same preferences file, so each cached list can be overwritten
     * without touching the other.
     */
    companion object {
        const val SEARCH_CACHE_FILE_NAME = "search_cache"
        const val HOT_WORDS_KEY = "hot_words_key"
        const val RECOMMEND_CATEGORIES_KEY = "recommend_categories_key"
    }

    /**
     * 保存搜索热词到本地磁盘
     */
    fun saveHotWords(hotList: List<SearchHotWordBean?>?) {
        // A null or empty list writes nothing, so an empty response keeps the previously cached
        // hot words on disk.
        if (ToolList.isNotEmpty2(hotList)) {
            val s = ToolJson.list2Json(hotList)
            // If serialisation returns null, an empty string is stored; apply() writes to disk
            // asynchronously.
            setString(HOT_WORDS_KEY, s ?: "").apply()
        }
    }

    /**
     * 从本地磁盘加载搜索热词
     */
    fun loadHotWords(): List<SearchHotWordBean?> = BaseBusinessCommon.parseArray(getString(HOT_WORDS_KEY, ""), SearchHotWordBean::class.java)

    /**
     * 保存推荐分类到本地磁盘
     */
    fun saveRecommendCategories(categoryList: List<SearchCategoryGroupBean>?) {
        // As with hot words, a null or empty list leaves the cached categories unchanged.
        if (ToolList.isNotEmpty2(categoryList)) {
            val s = ToolJson.list2Json(categoryList)
            // A null JSON result is stored as an empty string; apply() does not block the caller.
            setString(RECOMMEND_CATEGORIES_KEY, s ?: "").apply()
        }
    }

    /**
     * 从本地磁盘加载推荐分类
     */
    fun loadRecommendCategories(): List<SearchCategoryGroupBean> = BaseBusinessCommon.parseArray(getString(RECOMMEND_CATEGORIES_KEY, ""), SearchCategoryGroupBean::class.java)
}
