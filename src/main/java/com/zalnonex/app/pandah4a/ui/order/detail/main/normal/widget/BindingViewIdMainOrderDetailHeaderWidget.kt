/*
 * Exposes the views of the order-detail header layout as extension properties on
 * OrderDetailHeaderWidget and its subtypes. Its holder has the receiver bound
 * OrderDetailHeaderWidget, and the two holder properties in this package are told apart by that
 * receiver type. It requests a binding for the widget from DefaultViewBindingFactory, supplying a
 * lambda that inflates LayoutWidgetOrderDetailHeaderBinding into the given parent without
 * attaching it. Each view property re-reads holder when accessed and returns one field of that
 * binding.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.zalnonex.app.pandah4a.databinding.LayoutWidgetOrderDetailHeaderBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * @Description:    绑定视图id，并提供 get 获取 view（layout_widget_order_detail_header.xml）
 */

val <T : OrderDetailHeaderWidget> T.holder: LayoutWidgetOrderDetailHeaderBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, parent ->
        LayoutWidgetOrderDetailHeaderBinding.inflate(
            inflater,
            parent,
            false
        )
    }

    /**
     * A Barrier takes its position from the edges of the views it references, so it is read rather
     * than moved; its position changes when those views change size or visibility.
     */
    val <T : OrderDetailHeaderWidget> T.barrierDeliveryMan : Barrier
        get() = holder.barrierDeliveryMan

    val <T : OrderDetailHeaderWidget> T.barrierOrderTitle : Barrier
        get() = holder.barrierOrderTitle

    val <T : OrderDetailHeaderWidget> T.clFastDeliveryRefund : ConstraintLayout
        get() = holder.clFastDeliveryRefund

    val <T : OrderDetailHeaderWidget> T.clOrderTop : ConstraintLayout
        get() = holder.clOrderTop

    val <T : OrderDetailHeaderWidget> T.ivCopyDeliveryNumber : ImageView
        get() = holder.ivCopyDeliveryNumber

    val <T : OrderDetailHeaderWidget> T.ivDeliveryIcon : ImageView
        get() = holder.ivDeliveryIcon

    /**
     * ShapeableImageView draws within its shapeAppearance, so any image set on this view is
     * clipped to that shape.
     */
    val <T : OrderDetailHeaderWidget> T.ivDeliveryRemark : ShapeableImageView
        get() = holder.ivDeliveryRemark

    val <T : OrderDetailHeaderWidget> T.ivRefundFlag : ImageView
        get() = holder.ivRefundFlag

    val <T : OrderDetailHeaderWidget> T.ivTipsFlag : ImageView
        get() = holder.ivTipsFlag

    val <T : OrderDetailHeaderWidget> T.llRefund : LinearLayout
        get() = holder.llRefund

    /**
     * MotionLayout changes its layout through transitions defined in its MotionScene, driven by
     * calls such as transitionToState or by setting progress, rather than by editing constraints
     * directly.
     */
    val <T : OrderDetailHeaderWidget> T.mlOrderTitle : MotionLayout
        get() = holder.mlOrderTitle

    /**
     * Shows nothing until a layout manager and an adapter are set.
     */
    val <T : OrderDetailHeaderWidget> T.rvOrderAction : RecyclerView
        get() = holder.rvOrderAction

    val <T : OrderDetailHeaderWidget> T.tvDeliverManName : TextView
        get() = holder.tvDeliverManName

    val <T : OrderDetailHeaderWidget> T.tvDeliveryName : TextView
        get() = holder.tvDeliveryName

    val <T : OrderDetailHeaderWidget> T.tvFastDelivery : TextView
        get() = holder.tvFastDelivery

    val <T : OrderDetailHeaderWidget> T.tvFastDeliveryRefund : TextView
        get() = holder.tvFastDeliveryRefund

    val <T : OrderDetailHeaderWidget> T.tvFastDeliveryRefundContent : TextView
        get() = holder.tvFastDeliveryRefundContent

    val <T : OrderDetailHeaderWidget> T.tvFastDeliveryRefundTitle : TextView
        get() = holder.tvFastDeliveryRefundTitle

    val <T : OrderDetailHeaderWidget> T.tvOrderTips : TextView
        get() = holder.tvOrderTips

    val <T : OrderDetailHeaderWidget> T.tvPfPresaleDeliveryTimeTag : TextView
        get() = holder.tvPfPresaleDeliveryTimeTag

    val <T : OrderDetailHeaderWidget> T.tvRefundExpand : TextView
        get() = holder.tvRefundExpand

    val <T : OrderDetailHeaderWidget> T.tvStateSubTitle : TextView
        get() = holder.tvStateSubTitle

    val <T : OrderDetailHeaderWidget> T.tvStateTitle : TextView
        get() = holder.tvStateTitle

    /**
     * Typed as plain View, so only base View operations are available here without a cast.
     */
    val <T : OrderDetailHeaderWidget> T.vLine : View
        get() = holder.vLine
