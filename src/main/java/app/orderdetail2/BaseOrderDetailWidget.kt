/*
 * Abstract base for order-detail widgets that draw a value of type T inside a parent ViewGroup.
 * bind must run first, because it fills the lateinit view, context and view model that getInflater
 * and subclasses use. present hands the value to the subclass's render. Every click goes through
 * onClick, which tracks it and drops fast repeats before onViewClick runs.
 */
package app.orderdetail2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import app.flags.ClickFilter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailViewModel
import com.ixrotix.panda.android.view.binding.ext.BindingHost
import com.ixrotix.panda.android.view.binding.ext.TagHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

abstract class BaseOrderDetailWidget<T>(val widgetParentView: ViewGroup) : BindingHost, View.OnClickListener {

    /**
     * Built on first use, so a widget creates its one TagHolder only when getTagHolder is called.
     */
    private val bindingLazy = lazy { createViewBinder() }

    protected lateinit var iBaseView: BaseView<*>

    protected lateinit var activity: Context

    protected lateinit var viewModel: OrderDetailViewModel

    private fun createViewBinder() = TagHolder()

    private fun getViewBinder() = bindingLazy.value

    override fun getTagHolder() = getViewBinder()

    override fun getContainer(): ViewGroup = widgetParentView

    /**
     * Works only after bind, and only when the bound context is an AppCompatActivity; otherwise
     * this throws.
     */
    override fun getInflater(): LayoutInflater = (activity as AppCompatActivity).layoutInflater

    @CallSuper
    open fun bind(iBaseView: BaseView<*>, viewModel: OrderDetailViewModel) {
        this.iBaseView = iBaseView
        this.activity = iBaseView.getActivityCtx()
        this.viewModel = viewModel
    }

    /**
     * Clears state a widget keeps between renders; the panel calls it while setting up its widgets.
     * Widgets without such state keep this empty default.
     */
    open fun reset() {
    }

    /**
     * The default only records the click; subclasses override it to act on the click.
     */
    open fun onViewClick(v: View) {
        TrackInstrument.trackViewOnClick(javaClass, v)
    }

    @SensorsDataInstrumented
    final override fun onClick(v: View) {
        TrackInstrument.trackViewOnClick(v)
        // Ignore clicks that come too fast after the previous one
        if (ClickFilter.getInstance().isFastClick(v)) {
            // A filtered click is still reported to the analytics helper but never reaches
            // onViewClick.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        onViewClick(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun present(o: T) {
        render(o)
    }

    abstract fun render(o: T)
}
