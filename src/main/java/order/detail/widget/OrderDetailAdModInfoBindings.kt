/*
 * Supplies PaySuccessAdWidget's ad-mod-info layout binding via ViewBindingHelper, inflating it
 * against the parent without attaching.
 */
package order.detail.widget

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailAdModInfoBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun PaySuccessAdWidget.bind()
        : LayoutWidgetOrderDetailAdModInfoBinding {
    return ViewBindingHelper.instanceLazy.getBindingHolder(this) { inflater, parent ->
        LayoutWidgetOrderDetailAdModInfoBinding
            .inflate(inflater, parent, false)
    }
}
