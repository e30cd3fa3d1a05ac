/*
 * Lets callers start a search with keywords, a word type and optional tags, and reach the search
 * input field.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main

import android.widget.EditText

import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchTagIdBean

interface ISearchActivity {

     fun startSearch(keywords: String, wordType: String, tagList: List<SearchTagIdBean>? = null)

     fun getSearchInputView(): EditText
}
