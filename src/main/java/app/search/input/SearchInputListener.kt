package app.search.input

/**
 * Search input callbacks: only startSearch must be implemented, and the other two do nothing by
 * default.
 */
interface SearchInputListener {

    fun startSearch(keyword: String?, type: Int)

    fun onInputChanged(content: String?) {}

    fun onInputFocusChange(hasFocus: Boolean) {}

}
