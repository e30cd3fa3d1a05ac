/*
 * Inflates the reserve info layout for a ReserveInfoWidget through ViewBindingHelper without
 * attaching it; OrderDetailPanel.addChildViews adds the returned root to llRoot itself.
 */
package order.detail.widget

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailReserveInfoBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

internal fun ReserveInfoWidget.bindReserveInfo(): LayoutWidgetOrderDetailReserveInfoBinding {
    return ViewBindingHelper.getInstanceLazy()
        .createBinding(this) { inflater, parent ->
            LayoutWidgetOrderDetailReserveInfoBinding.inflate(
                inflater, parent, false
            )
        }
}
