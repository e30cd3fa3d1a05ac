/*
 * Adds extension properties to OrderModifyAddressFeeWidget that expose the views of its fee layout
 * binding. Each view property reads through holder, which asks the shared
 * DefaultViewBindingFactory for the binding tied to this widget.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.View
import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderModifyAddressFeeBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Inflation is passed as a lambda with attachToRoot false, so the factory decides where the root
 * is attached. The result is cast to the concrete binding type.
 */
val OrderModifyAddressFeeWidget.holder: LayoutWidgetOrderModifyAddressFeeBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) {
        inflater,  root -> LayoutWidgetOrderModifyAddressFeeBinding.inflate(inflater,root,false)
    }

val OrderModifyAddressFeeWidget.tvModifyAddressAmount: TextView
    get() = holder.tvModifyAddressAmount

val OrderModifyAddressFeeWidget.tvModifyAddressFeeSubtitle: TextView
    get() = holder.tvModifyAddressFeeSubtitle

val OrderModifyAddressFeeWidget.tvModifyAddressFeeTitle: TextView
    get() = holder.tvModifyAddressFeeTitle

val OrderModifyAddressFeeWidget.tvModifyAddressServiceFee: TextView
    get() = holder.tvModifyAddressServiceFee

val OrderModifyAddressFeeWidget.vTopDivider: View
    get() = holder.vTopDivider
