/*
 * Gives OrderDetailWidget its header binding from ViewBindingHelper, supplying a lambda that
 * inflates LayoutWidgetOrderDetailHeaderBinding without attaching it to the parent group.
 */
package order.detail.widget

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailHeaderBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun OrderDetailWidget.getHeaderBinding(): LayoutWidgetOrderDetailHeaderBinding =
    ViewBindingHelper.Companion.getInstance().getBindingHolder(this) { inflater, group ->
        LayoutWidgetOrderDetailHeaderBinding.inflate(
            inflater,
            group,
            false
        )
    }
