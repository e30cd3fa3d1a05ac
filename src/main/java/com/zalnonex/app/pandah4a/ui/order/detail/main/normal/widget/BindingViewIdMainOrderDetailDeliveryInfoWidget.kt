/*
 * Extension properties give OrderDetailDeliveryInfoWidget typed access to its
 * LayoutWidgetOrderDetailDeliveryBinding and to the delivery list, title, modify-address text and
 * divider inside it. Each view accessor reads holder, which asks DefaultViewBindingFactory for
 * this widget's binding.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailDeliveryBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Inflates with attachToParent false; the cast fails with a ClassCastException if another binding
 * type comes back.
 */
val OrderDetailDeliveryInfoWidget.holder: LayoutWidgetOrderDetailDeliveryBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater: LayoutInflater, root: ViewGroup? -> LayoutWidgetOrderDetailDeliveryBinding.inflate(inflater, root, false) }

val OrderDetailDeliveryInfoWidget.rvDeliveryInfo: RecyclerView get() = holder.rvDeliveryInfo

val OrderDetailDeliveryInfoWidget.tvDeliveryTitle: TextView get() = holder.tvDeliveryTitle

val OrderDetailDeliveryInfoWidget.tvModifyAddress: TextView get() = holder.tvModifyAddress

val OrderDetailDeliveryInfoWidget.vDivider: View get() = holder.vDivider
