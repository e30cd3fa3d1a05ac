/*
 * Inflates the panel's root layout unattached; its llRoot holds every child widget's root, and the
 * panel adds its root to widgetParentView.
 */
package order.detail.widget

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailRootBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun OrderDetailPanel.bindRoot(): LayoutWidgetOrderDetailRootBinding {
    return ViewBindingHelper.getInstanceLazy()
        .createBinding(this) { inflater, parent ->
            LayoutWidgetOrderDetailRootBinding.inflate(
                inflater, parent, false
            )
        }
}
