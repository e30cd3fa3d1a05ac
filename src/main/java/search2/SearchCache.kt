/*
 * Keeps the search page's hot words and recommended category groups as JSON strings in a
 * preferences file named search_cache, opened with mode 0. Each save serializes its list to JSON
 * and writes it with apply. Each read parses the stored string back with
 * BaseBusinessCommon.parseArray, and reads an empty string when nothing has been stored.
 */
package search2

import app.prefs.PreferencesEditor
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchHotWordBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity.SearchCategoryGroupBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon

/**
 * 搜索缓存管理类
 */
class SearchCache : PreferencesEditor(BaseApplication.getInstance(), "search_cache", 0) {

    /**
     * @return 获取热门搜索关键字
     */
    val hotWords: List<SearchHotWordBean>
        get() = BaseBusinessCommon.parseArray(
            getString(HOT_WORDS_KEY, ""),
            SearchHotWordBean::class.java
        )

    /**
     * @return 获取大家都在追的分组
     */
    val recommendCategories: List<SearchCategoryGroupBean>
        get() = BaseBusinessCommon.parseArray(
            getString(RECOMMEND_CATEGORIES_KEY, ""),
            SearchCategoryGroupBean::class.java
        )

    /**
     * 保存热门搜索关键字
     */
    fun saveHotWords(hotWords: List<SearchHotWordBean>?) {
        // Null or empty lists are skipped, so a list saved earlier stays in place. This method can
        // never clear the stored hot words.
        if (CollectionUtils.isNotEmpty(hotWords)) {
            putString(
                HOT_WORDS_KEY,
                JsonUtils.toJson(hotWords).orEmpty()
            ).apply()
        }
    }

    /**
     * 保存大家都在追的分组
     */
    fun saveRecommendCategories(recommendCategories: List<SearchCategoryGroupBean>?) {
        // Same rule as saveHotWords: a null or empty list leaves the stored categories untouched.
        if (CollectionUtils.isNotEmpty(recommendCategories)) {
            putString(
                RECOMMEND_CATEGORIES_KEY,
                JsonUtils.toJson(recommendCategories).orEmpty()
            ).apply()
        }
    }

    companion object {
        private const val HOT_WORDS_KEY = "hot_words_key"
        private const val RECOMMEND_CATEGORIES_KEY = "recommend_categories_key"
    }
}
