/*
 * Callbacks a search page receives: input changes, which do nothing by default, and the start of a
 * search.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main

import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchTagIdBean

interface ISearchFragment {

    fun onSearchInputChanged(input: String) {

    }

    fun onStartSearch(
        keywords: String,
        wordType: String,
        tagList: List<SearchTagIdBean>?
    )

}
