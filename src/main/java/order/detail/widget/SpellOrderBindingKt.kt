/*
 * Inflates the group-order layout for a SpellOrderWidget unattached; OrderDetailPanel adds its
 * root to llRoot, and the widget toggles that root's visibility.
 */
package order.detail.widget

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailSpellOrderBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun SpellOrderWidget.getSpellOrderBinding(): LayoutWidgetOrderDetailSpellOrderBinding {
    return ViewBindingHelper.getInstanceLazy()
        .createBinding(this) { inflater, parent ->
            LayoutWidgetOrderDetailSpellOrderBinding.inflate(
                inflater, parent, false
            )
        }
}
