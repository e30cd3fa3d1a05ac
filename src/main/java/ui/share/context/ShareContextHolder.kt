package ui.share.context

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import app.base.LoadingView
import app.navigation2.NavigationApi
import com.zalnonex.app.pandah4a.ui.order.detail.main.widget.state.OrderWidgetManager as OrderDetailStore

/**
 * Holds an activity together with its view model
 */
class ShareContextHolder<V : BaseViewModel<P>, P : BaseViewParams>(
    val activity: BaseAnalyticsActivity<P, V>,
    val viewModel: V
) {
    /**
     * Cast on every access; throws ClassCastException if the activity is not a BaseView, since
     * nothing checks this at construction.
     */
    val baseView: BaseView<P>
        get() = activity as BaseView<P>

    /**
     * Created on first access
     */
    val reporter: OrderDetailStore by lazy { createReporter() }

    /**
     * Each holder gets its own OrderDetailStore, built once when reporter is first read.
     */
    private fun createReporter(): OrderDetailStore {
        return OrderDetailStore()
    }

    /** Getters that read from the activity on each access */
    val msgBox2: LoadingView
        get() = activity.msgBox
    val navi2: NavigationApi
        get() = activity.navi
}
