/*
 * Exposes the views of the order detail info layout as extension properties on
 * OrderDetailInfoWidget. There is no backing field: every view property reads through holder, so
 * each access asks DefaultViewBindingFactory for the widget's binding holder before returning the
 * field.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailInfoBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda inflates with attachToParent set to false. The as cast throws ClassCastException if
 * the factory returns a holder of a different binding type.
 */
val OrderDetailInfoWidget.holder: LayoutWidgetOrderDetailInfoBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        LayoutWidgetOrderDetailInfoBinding.inflate(
            inflater,
            root,
            false
        )
    }

/**
 * Each getter below returns the field of the same name from holder and adds no state of its own.
 */
val OrderDetailInfoWidget.ivCpyOrderSn: ImageView
    get() = holder.ivCpyOrderSn

val OrderDetailInfoWidget.tvOrderSn: TextView
    get() = holder.tvOrderSn

val OrderDetailInfoWidget.tvOrderSnTitle: TextView
    get() = holder.tvOrderSnTitle

val OrderDetailInfoWidget.tvOrderCreateTime: TextView
    get() = holder.tvOrderCreateTime

val OrderDetailInfoWidget.tvOrderCreateTimeTitle: TextView
    get() = holder.tvOrderCreateTimeTitle

val OrderDetailInfoWidget.tvOrderPayTypeTitle: TextView
    get() = holder.tvOrderPayTypeTitle

val OrderDetailInfoWidget.tvOrderInfoTitle: TextView
    get() = holder.tvOrderInfoTitle

val OrderDetailInfoWidget.tvOrderPayType: TextView
    get() = holder.tvOrderPayType

val OrderDetailInfoWidget.clOrderProgress: ConstraintLayout
    get() = holder.clOrderProgress

val OrderDetailInfoWidget.tvOrderProgress: TextView
    get() = holder.tvOrderProgress

val OrderDetailInfoWidget.tvOrderProgressDetail: TextView
    get() = holder.tvOrderProgressDetail
