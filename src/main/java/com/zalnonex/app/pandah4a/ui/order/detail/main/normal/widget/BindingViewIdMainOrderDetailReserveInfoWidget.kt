/*
 * Extension properties expose the reserve info layout's list, title, modify text and divider on
 * OrderDetailReserveInfoWidget. Each property resolves holder first, so DefaultViewBindingFactory
 * is consulted on every access.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailReserveInfoBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Inflation passes false for attachToParent. The cast fails with ClassCastException if the holder
 * is of another type.
 */
val OrderDetailReserveInfoWidget.holder: LayoutWidgetOrderDetailReserveInfoBinding
	get() = DefaultViewBindingFactory.getInstance()
		.getBindingHolder(this) { inflater, root -> LayoutWidgetOrderDetailReserveInfoBinding
			.inflate(inflater, root, false)
		}

val OrderDetailReserveInfoWidget.rvReserveInfo: RecyclerView
	get() = holder.rvReserveInfo

val OrderDetailReserveInfoWidget.tvModifyReserveInfo: TextView
	get() = holder.tvModifyReserveInfo

val OrderDetailReserveInfoWidget.tvReserveInfoTitle: TextView
	get() = holder.tvReserveInfoTitle

val OrderDetailReserveInfoWidget.vDivider: View
	get() = holder.vDivider
