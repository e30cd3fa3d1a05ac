/*
 * Exposes the views of the take-self info layout as extension properties on
 * OrderDetailCalsaTecInfoWidget, each resolved through holder.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.calsatec

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailCalsatecInfoBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val OrderDetailCalsaTecInfoWidget.holder: LayoutWidgetOrderDetailCalsatecInfoBinding
    get() {
        // The factory returns the binding held for this widget; the lambda tells it how to inflate
        // the layout without attaching it to root.
        return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
            LayoutWidgetOrderDetailCalsatecInfoBinding.inflate(inflater, root, false)
        }
    }

/**
 * Each accessor reads holder again on every call instead of storing the view.
 */
val OrderDetailCalsaTecInfoWidget.clAddress get() = holder.clAddress

val OrderDetailCalsaTecInfoWidget.clPickUpOrderCode get() = holder.clPickUpOrderCode

val OrderDetailCalsaTecInfoWidget.tvPickUpOrderCode get() = holder.tvPickUpOrderCode

val OrderDetailCalsaTecInfoWidget.tvPickUpOrderCodeHint get() = holder.tvPickUpOrderCodeHint

val OrderDetailCalsaTecInfoWidget.tvCalsaTecAddress get() = holder.calsaTecAddressText

val OrderDetailCalsaTecInfoWidget.tvCalsaTecAddressTitle get() = holder.calsaTecAddressTitleText

val OrderDetailCalsaTecInfoWidget.vAddressDivider get() = holder.vAddressDivider
