/*
 * Extension properties give CheckoutStayDialogFragment typed access to the views of its
 * checkout-stay dialog layout. Every view property reads through holder, so the binding comes from
 * one place and the individual properties only pick a field from it.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.stay

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.legacy.widget.Space

import com.zalnonex.app.pandah4a.databinding.DialogFragmentCheckoutStayBinding
import com.zalnonex.app.pandah4a.widget.NewcomerTipCountDownTimeView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val CheckoutStayDialogFragment.holder: DialogFragmentCheckoutStayBinding
    get() {
        // Asks the shared DefaultViewBindingFactory for the binding tied to this fragment, passing
        // a lambda that inflates the layout into the given container with attachToRoot false, so
        // the fragment framework, not inflate, attaches the root.
        return DefaultViewBindingFactory.getInstance()
            .getBindingHolder(this) { inflater, container -> DialogFragmentCheckoutStayBinding.inflate(inflater, container, false) }
    }

/**
 * Each view property goes through holder every time it is read, so it depends on whatever binding
 * the factory returns for this fragment at that moment.
 */
val CheckoutStayDialogFragment.cdtvNewcomerTime: NewcomerTipCountDownTimeView
    get() = holder.cdtvNewcomerTime

val CheckoutStayDialogFragment.clCouponCondition: FrameLayout
    get() = holder.clCouponCondition

val CheckoutStayDialogFragment.ivClose: ImageView
    get() = holder.ivClose

val CheckoutStayDialogFragment.ivCoupon: ImageView
    get() = holder.ivCoupon

val CheckoutStayDialogFragment.ivCouponContainer: ImageView
    get() = holder.ivCouponContainer

val CheckoutStayDialogFragment.spaceCouponMarginEnd: Space
    get() = holder.spaceCouponMarginEnd

val CheckoutStayDialogFragment.spaceCouponMarginStart: Space
    get() = holder.spaceCouponMarginStart

val CheckoutStayDialogFragment.tvCouponCondition: TextView
    get() = holder.tvCouponCondition

val CheckoutStayDialogFragment.tvCouponName: TextView
    get() = holder.tvCouponName

val CheckoutStayDialogFragment.tvCouponPrice: AppCompatTextView
    get() = holder.tvCouponPrice

val CheckoutStayDialogFragment.tvNegative: TextView
    get() = holder.tvNegative

val CheckoutStayDialogFragment.tvPositive: TextView
    get() = holder.tvPositive

val CheckoutStayDialogFragment.tvPromptContent: TextView
    get() = holder.tvPromptContent

val CheckoutStayDialogFragment.tvPromptTitle: TextView
    get() = holder.tvPromptTitle
