package order.detail.widget

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderModifyAddressFeeBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Binding view extension function of [OrderModifyAddressFeeWidget].
 */
internal val OrderModifyAddressFeeWidget.binding: LayoutWidgetOrderModifyAddressFeeBinding
    get() = ViewBindingHelper.Holder.getInstance().getBindingHolder(this) { inflater, container ->
        LayoutWidgetOrderModifyAddressFeeBinding.inflate(inflater, container, false)
    }
