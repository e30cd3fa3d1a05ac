/*
 * Exposes the views of ActivityOrderDetailBinding as read-only extension properties on
 * OrderDetailActivity, so activity code can name a view directly instead of holding a binding
 * field. Every property routes through holder, which asks DefaultViewBindingFactory for the
 * binding tied to this activity and passes it a lambda that inflates one. None of these properties
 * stores anything in the activity, so each read goes back through the factory.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal

import com.zalnonex.app.pandah4a.databinding.ActivityOrderDetailBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda gets an inflater and a parent from the factory and inflates with attachToParent set
 * to false, so inflate itself does not add the root view to parent. Where that root ends up, and
 * whether one binding is reused across reads, is decided inside getBindingHolder.
 */
val OrderDetailActivity.holder: ActivityOrderDetailBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, parent ->
        ActivityOrderDetailBinding.inflate(inflater, parent, false)
    }

/**
 * Like each property below, this getter has no backing field and delegates to the generated
 * binding field of the same name, so it must change if the layout's view id is renamed.
 */
val OrderDetailActivity.clOrder: androidx.constraintlayout.widget.ConstraintLayout
    get() =  holder.clOrder

val OrderDetailActivity.clPayBottom: androidx.constraintlayout.widget.ConstraintLayout
    get() = holder.clPayBottom

val OrderDetailActivity.cvOvertimeCompensation: androidx.cardview.widget.CardView
    get() = holder.cvOvertimeCompensation

val OrderDetailActivity.cvRefresh: androidx.cardview.widget.CardView
    get() = holder.cvRefresh

val OrderDetailActivity.cvWeather: androidx.cardview.widget.CardView
    get() =  holder.cvWeather

val OrderDetailActivity.flMap: android.widget.FrameLayout
    get() = holder.flMap

val OrderDetailActivity.ivBackQiYu: android.widget.ImageView
    get() = holder.ivBackQiYu

val OrderDetailActivity.ivInviteBanner: android.widget.ImageView
    get() = holder.ivInviteBanner

val OrderDetailActivity.ivTitleCustomerService: android.widget.ImageView
    get() = holder.ivTitleCustomerService

val OrderDetailActivity.ivTitleRedPacket: android.widget.ImageView
    get() = holder.ivTitleRedPacket

val OrderDetailActivity.ivTitleReturn: android.widget.ImageView
    get() = holder.ivTitleReturn

val OrderDetailActivity.ivWeather: android.widget.ImageView
    get() = holder.ivWeather

val OrderDetailActivity.nsvOrder: androidx.core.widget.NestedScrollView
    get() = holder.nsvOrder

val OrderDetailActivity.rlSecondDown: android.widget.RelativeLayout
    get() = holder.rlSecondDown

val OrderDetailActivity.slidingOrderDetail: com.zalnonex.app.pandah4a.widget.slidinguppanel.SlidingUpPanelLayout
    get() = holder.slidingOrderDetail

val OrderDetailActivity.tvGoPay: android.widget.TextView
    get() = holder.tvGoPay

val OrderDetailActivity.tvOvertimeCompensation: com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
    get() = holder.tvOvertimeCompensation

val OrderDetailActivity.tvSecondDown: android.widget.TextView
    get() = holder.tvSecondDown

val OrderDetailActivity.tvSecondTips: android.widget.TextView
    get() = holder.tvSecondTips

val OrderDetailActivity.tvTitleCenter: android.widget.TextView
    get() = holder.tvTitleCenter

val OrderDetailActivity.tvTitleUnreadNum: android.widget.TextView
    get() = holder.tvTitleUnreadNum

val OrderDetailActivity.tvTotalDiscountAmount: android.widget.TextView
    get() = holder.tvTotalDiscountAmount

val OrderDetailActivity.tvTotalDiscountAmountPre: android.widget.TextView
    get() = holder.tvTotalDiscountAmountPre

val OrderDetailActivity.tvTotalName: android.widget.TextView
    get() = holder.tvTotalName

val OrderDetailActivity.tvTotalPay: android.widget.TextView
    get() = holder.tvTotalPay

val OrderDetailActivity.tvWeather: android.widget.TextView
    get() = holder.tvWeather

val OrderDetailActivity.vStatusBar: android.view.View
    get() = holder.vStatusBar

val OrderDetailActivity.vTitleBarBg: android.view.View
    get() = holder.vTitleBarBg
