package order.detail.widget

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailTaskBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Binding view extension function of [OrderTaskWidget].
 */
val OrderTaskWidget.binding: LayoutWidgetOrderDetailTaskBinding
    get() = ViewBindingHelper.Holder.getInstance().getBindingHolder(this) { inflater, container ->
        LayoutWidgetOrderDetailTaskBinding.inflate(inflater, container, false)
    }
