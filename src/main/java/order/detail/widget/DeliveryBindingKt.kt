/*
 * Gives the order delivery info widget its delivery layout binding, obtained through
 * ViewBindingHelper with a factory that inflates the layout against the parent without attaching
 * it.
 */
package order.detail.widget

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailDeliveryBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val OrderDeliveryInfoWidget.delivery: LayoutWidgetOrderDetailDeliveryBinding
    get() = ViewBindingHelper.instance.getBindingHolder(this) { itl, pt ->
        LayoutWidgetOrderDetailDeliveryBinding.inflate(
            itl,
            pt,
            false
        )
    }
