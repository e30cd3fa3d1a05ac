package refresh

import app.base.LoadingBoxPresenter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * The message box of a screen whose list sits in a pull-to-refresh layout: while the layout shows
 * its own refreshing or loading-more indicator, no loading dialog is put on top of it, and when
 * the loading ends the layout's indicators are finished as well ([onRefresh]).
 */
open class BaseRefreshHelper(baseView: BaseView<*>, private val refreshLayout: RefreshLayout?) :
    LoadingBoxPresenter(baseView) {

    override fun showLoadingInternal(cancelable: Boolean, bWhite: Boolean) {
        val layout = refreshLayout
        if (layout != null && (layout.isRefreshing || layout.isLoading)) {
            return
        }
        super.showLoadingInternal(cancelable, bWhite)
    }

    override fun dismissDialog() {
        super.dismissDialog()
        onRefresh()
    }

    /** The loading ended: the layout's refreshing and loading-more indicators are finished. */
    open fun onRefresh() {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }
}
