/*
 * Search event callbacks: implementers must supply startSearch, while the focus and input hooks
 * default to doing nothing.
 */
package com.zalnonex.app.pandah4a.ui.group.search.base

/**
 * <p>
 * 搜索事件
 * </p>
 *
 */
interface IGroupSearch {

    fun onInputFocusChange(hasFocus: Boolean) {
    }

    fun onInputChanged(searchContent: String){
    }

    fun startSearch(searchContent: String?, searchType: Int)
}
