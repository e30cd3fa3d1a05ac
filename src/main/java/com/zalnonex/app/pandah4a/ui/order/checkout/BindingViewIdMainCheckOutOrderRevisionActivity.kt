/*
 * Gives CheckOutOrderRevisionActivity typed access to the views of its checkout layout through
 * extension properties. The holder property asks DefaultViewBindingFactory for the
 * ActivityCheckOutRevisionBinding tied to this activity and hands it a lambda that can inflate
 * one. Every other property reads a single view field from that binding. Because each view getter
 * calls holder, every view access goes through the factory lookup first.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.ActivityCheckOutRevisionBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.widget.CheckOutDeliveryTabLayout
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.NewcomerTipCountDownTimeView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * 结算页
 */
val CheckOutOrderRevisionActivity.holder: ActivityCheckOutRevisionBinding
    get() {
        // The activity itself is the key passed to the factory, and the lambda receives the
        // inflater and parent from the factory. Passing false for attachToParent means inflate
        // uses the parent only for layout parameters and returns the root without adding it, so
        // whoever calls the lambda must attach it.
        return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, viewGroup ->
            ActivityCheckOutRevisionBinding.inflate(
                inflater,
                viewGroup,
                false
            )
        }
    }

/**
 * Each getter is computed and holds no field of its own, so it always returns the view from
 * whatever binding holder yields at that moment.
 */
val CheckOutOrderRevisionActivity.ivNewLabel: ImageView
    get() = holder.ivNewLabel

val CheckOutOrderRevisionActivity.tvNewTipValue: CustomSpaceTextView
    get() = holder.tvNewTipValue

val CheckOutOrderRevisionActivity.clNewcomerNewTipLabel: ConstraintLayout
    get() = holder.clNewcomerNewTipLabel

val CheckOutOrderRevisionActivity.ivCloseCheckout: ImageView
    get() = holder.ivCloseCheckout

/**
 * Typed as the custom NewcomerTipCountDownTimeView, so members of that class are reachable without
 * a cast.
 */
val CheckOutOrderRevisionActivity.cdtvNewcomerTime: NewcomerTipCountDownTimeView
    get() = holder.cdtvNewcomerTime

val CheckOutOrderRevisionActivity.rvOrderDetail: RecyclerView
    get() = holder.rvOrderDetail

val CheckOutOrderRevisionActivity.clChooseHint: ConstraintLayout
    get() = holder.clChooseHint

val CheckOutOrderRevisionActivity.tvChooseNameHint: TextView
    get() = holder.tvChooseNameHint

val CheckOutOrderRevisionActivity.tvChooseTelHint: TextView
    get() = holder.tvChooseTelHint

val CheckOutOrderRevisionActivity.vChooseAddressHintDivider: View
    get() = holder.vChooseAddressHintDivider

val CheckOutOrderRevisionActivity.tvChooseAddressHint: TextView
    get() = holder.tvChooseAddressHint

val CheckOutOrderRevisionActivity.deliveryTab: CheckOutDeliveryTabLayout
    get() = holder.deliveryTab

val CheckOutOrderRevisionActivity.clCouponTimer: ConstraintLayout
    get() = holder.clCouponTimer

val CheckOutOrderRevisionActivity.vCheckoutMask: View
    get() = holder.vCheckoutMask

/**
 * Exposed as MotionLayout rather than a plain view group, which gives callers its transition API.
 */
val CheckOutOrderRevisionActivity.mlCheckoutContainer: MotionLayout
    get() = holder.mlCheckoutContainer

val CheckOutOrderRevisionActivity.clCheckoutBottom: ConstraintLayout
    get() = holder.clCheckoutBottom

val CheckOutOrderRevisionActivity.clCheckoutContent: ConstraintLayout
    get() = holder.clCheckoutContent

val CheckOutOrderRevisionActivity.tvOrderDiscountTips: TextView
    get() = holder.tvOrderDiscountTips

/**
 * Declared as ImageView despite its prefix, so only image APIs apply here.
 */
val CheckOutOrderRevisionActivity.tvDiscountPriceTips: ImageView
    get() = holder.tvDiscountPriceTips

val CheckOutOrderRevisionActivity.tvDiscountPrice: TextView
    get() = holder.tvDiscountPrice

val CheckOutOrderRevisionActivity.tvSwitchPayMethod: TextView
    get() = holder.tvSwitchPayMethod

val CheckOutOrderRevisionActivity.clPayOfferTips: ConstraintLayout
    get() = holder.clPayOfferTips

val CheckOutOrderRevisionActivity.tvPayOfferTips: TextView
    get() = holder.tvPayOfferTips

val CheckOutOrderRevisionActivity.tvMemberShipTip: TextView
    get() = holder.tvMemberShipTip

val CheckOutOrderRevisionActivity.clSecondOrderTips: ConstraintLayout
    get() = holder.clSecondOrderTips

/**
 * Remaining minutes, seconds and the divider are separate TextViews, so each one is set
 * independently.
 */
val CheckOutOrderRevisionActivity.tvSecondOrderRemainMinute: TextView
    get() = holder.tvSecondOrderRemainMinute

val CheckOutOrderRevisionActivity.tvSecondOrderRemainSecond: TextView
    get() = holder.tvSecondOrderRemainSecond

val CheckOutOrderRevisionActivity.tvSecondOrderRemainDivider: TextView
    get() = holder.tvSecondOrderRemainDivider

/**
 * Typed as AppCompatTextView, unlike the other price text, so AppCompat-specific members are
 * reachable.
 */
val CheckOutOrderRevisionActivity.tvOrderPrice: AppCompatTextView
    get() = holder.tvOrderPrice

val CheckOutOrderRevisionActivity.tvCountPrice: TextView
    get() = holder.tvCountPrice

val CheckOutOrderRevisionActivity.tvSubmitOrder: TextView
    get() = holder.tvSubmitOrder
