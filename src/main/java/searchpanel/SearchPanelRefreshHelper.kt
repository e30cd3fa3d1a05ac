package searchpanel

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.widget.search.panel.SearchPanelLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import refresh.BaseRefreshHelper

/**
 * Extends the base refresh handling so the search panel is told loading has finished each time a
 * refresh fires.
 */
class SearchPanelRefreshHelper(baseView: BaseView<*>, layout: SmartRefreshLayout?, private var searchPanel: SearchPanelLayout?) : BaseRefreshHelper(baseView, layout) {

    override fun onRefresh() {
        super.onRefresh()
        // Runs after the base class's refresh work. It is skipped when no search panel was given.
        searchPanel?.onLoadingFinished()
    }
}
