/*
 * Gives OrderInfoWidget, within this module only, its info binding from ViewBindingHelper,
 * inflating the layout without attaching it to the parent.
 */
package order.detail.widget

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailInfoBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

internal fun OrderInfoWidget.getInfoBinding(): LayoutWidgetOrderDetailInfoBinding =
    ViewBindingHelper.Companion.getInstance().getBindingHolder(this) { inflater, group ->
        LayoutWidgetOrderDetailInfoBinding.inflate(inflater, group, false)
    }
