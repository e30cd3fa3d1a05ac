/*
 * Exposes the search EditText, and lets a caller submit a search with a keyword, its source and
 * optional tags on the main thread.
 */
package search

import android.widget.EditText
import androidx.annotation.MainThread
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchTagIdBean

interface SearchInputView {

    fun getInputView(): EditText

    @MainThread
    fun submitSearch(
        keyword: String,
        keywordSource: String,
        tags: List<SearchTagIdBean?>?,
    )
}
