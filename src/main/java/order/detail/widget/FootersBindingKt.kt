/*
 * Gives the order detail footer widget its footers layout binding, obtained through
 * ViewBindingHelper with a factory that inflates the layout against the parent without attaching
 * it.
 */
package order.detail.widget

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailFootersBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val OrderDetailFooterWidget.footers: LayoutWidgetOrderDetailFootersBinding
    get() = ViewBindingHelper.instance.getBindingHolder(this) { itl, pt ->
        LayoutWidgetOrderDetailFootersBinding.inflate(
            itl,
            pt,
            false
        )
    }
