/*
 * Gives CalsaTecInfoWidget its layout binding through ViewBindingHelper. The helper receives a
 * lambda that inflates the layout against the parent without attaching it.
 */
package app.order.calsatec

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailCalsatecInfoBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val CalsaTecInfoWidget.binding: LayoutWidgetOrderDetailCalsatecInfoBinding
    get() = ViewBindingHelper.instance
        .getBindingHolder(this) { layoutInflater, parent ->
            LayoutWidgetOrderDetailCalsatecInfoBinding
                .inflate(layoutInflater, parent, false)
        }
