/*
 * Bundles the hosting analytics activity with its view model so that order-detail widgets reach
 * navigation, message boxes, the base view and shared state through one object. The getters read
 * through the stored activity on every access, so they always reflect its current navi and msgBox.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.widget

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import app.base.LoadingView as IMsgBox
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import app.navigation2.NavigationApi as INavigator
import com.zalnonex.app.pandah4a.ui.order.detail.main.widget.state.OrderWidgetManager

class OrderWidgetContext<V : BaseViewModel<ViewParams>, ViewParams : BaseViewParams>
    (protected var context: BaseAnalyticsActivity<ViewParams, V>, val viewModel: V) :IWidget<V>{
    val activity: BaseAnalyticsActivity<ViewParams, V>
        get() = context

    val nav: INavigator
        get() = context.navi

    val msgBox: IMsgBox
        get() = context.msgBox


    val iView: IBaseView<ViewParams>
        get() = context as IBaseView<ViewParams>

    /**
     * Lazy and held per context, so the manager is built on first use and every later access
     * returns the same instance. Sharing that instance is what lets widgets observe each other's
     * LiveData.
     */
    val stateManager: OrderWidgetManager by lazy {
        OrderWidgetManager()
    }

    fun setClickListener(id: Int) {
    }


}
