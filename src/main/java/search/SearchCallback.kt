/*
 * Receives search starts and input edits; only onStartSearch must be implemented, while input
 * changes default to nothing.
 */
package search

import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchTagIdBean

interface SearchCallback {

    fun onStartSearch(
        keyword: String,
        keywordSource: String,
        productTags: List<SearchTagIdBean>?
    )

    fun onSearchInputChanged(input: String) {}
}
