/*
 * Common base for order-detail widgets. initVariable stores the host view, its context and the
 * shared view model, and it must run before anything touches a view or a binding, because those
 * fields are lateinit. New data reaches subclasses through setDataChanged, which forwards it to
 * onDataChanged. Every click passes through one final handler that filters fast repeats before
 * delegating to onViewClick. Bindings inflate into the parent view using the activity's inflater.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.zalnonex.app.pandah4a.base.base.IBaseView
import app.flags.ClickFilter
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailViewModel
import com.ixrotix.panda.android.view.binding.ext.BindingHost
import com.ixrotix.panda.android.view.binding.ext.TagHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

abstract class OrderDetailBaseWidget<T>(val widgetParentView: ViewGroup) :
    View.OnClickListener,
    BindingHost {
    protected lateinit var activity: Context
    protected lateinit var iBaseView: IBaseView<*>
    protected lateinit var viewModel: OrderDetailViewModel

    @CallSuper
    open fun initVariable(
        iBaseView: IBaseView<*>,
        viewModel: OrderDetailViewModel
    ) {
        this.iBaseView = iBaseView
        this.activity = iBaseView.activityCtx
        this.viewModel = viewModel
    }

    abstract fun initView()

    abstract fun onDataChanged(orderModel: T)

    fun setDataChanged(orderModel: T) {
        onDataChanged(orderModel)
    }

    /**
     * Both paths report the click to Sensors tracking, but only a click that is not a fast repeat
     * reaches onViewClick.
     */
    final override fun onClick(v: View) {
        if (ClickFilter.getInstance()
                .isFastClick(v)
        ) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        onViewClick(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    open fun onViewClick(v: View) {
        // override this function to use
    }

    private val bindingProperty by lazy { TagHolder() }
    final override fun getTagHolder() = bindingProperty
    final override fun getContainer() = widgetParentView
    /**
     * This requires the context from iBaseView to be an AppCompatActivity; any other context
     * throws a ClassCastException.
     */
    final override fun getInflater(): LayoutInflater = (activity as AppCompatActivity).layoutInflater
}
