/*
 * Extension properties that give OrderRefundItemWidget access to its refund row binding and the
 * views inside it. Each view accessor goes through holder, which asks the shared binding factory
 * for the binding tied to this widget.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.refund

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.databinding.ItemOrderDetailRefundDetailBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The layout is inflated against the widget's root without being attached, because initView adds
 * the row's root to the parent itself at index 0.
 */
val OrderRefundItemWidget.holder: ItemOrderDetailRefundDetailBinding
    get() = DefaultViewBindingFactory.getInstance()
        .getBindingHolder(this) { inflater, root ->
            ItemOrderDetailRefundDetailBinding.inflate(inflater, root, false)
        }

val OrderRefundItemWidget.clRefundTip: ConstraintLayout
    get() = holder.clRefundTip

val OrderRefundItemWidget.ivRefundFlag: ImageView
    get() = holder.ivRefundFlag

val OrderRefundItemWidget.ivRefundRight: ImageView
    get() = holder.ivRefundRight

val OrderRefundItemWidget.tvRefundPrice: TextView
    get() = holder.tvRefundPrice

val OrderRefundItemWidget.tvRefundState: TextView
    get() = holder.tvRefundState
