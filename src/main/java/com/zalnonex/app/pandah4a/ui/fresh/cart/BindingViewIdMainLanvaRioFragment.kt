/*
 * Gives LanvaRioFragment typed access to the views of its FragmentLanvaRioBinding through
 * extension properties. Every accessor reads holder, which asks DefaultViewBindingFactory for this
 * fragment's binding and passes a lambda that inflates it when needed. Each property then returns
 * one field of that binding.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentLanvaRioBinding
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.promo.DynamicDiscountView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda inflates with attachToRoot false, so the inflation does not add the view to root. The
 * result is cast to FragmentLanvaRioBinding, which throws ClassCastException if the factory
 * returns another type.
 */
val LanvaRioFragment.holder: FragmentLanvaRioBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentLanvaRioBinding.inflate(inflater, root, false)
    }

/**
 * Barrier and Guideline are ConstraintLayout helpers that only position other views and draw
 * nothing themselves.
 */
val LanvaRioFragment.barrierPriceLabel: Barrier get() = holder.barrierPriceLabel

val LanvaRioFragment.clCartBottom: ConstraintLayout get() = holder.clCartBottom

val LanvaRioFragment.clCartList: ConstraintLayout get() = holder.clCartList

val LanvaRioFragment.clTotalPriceDetails: ConstraintLayout get() = holder.clTotalPriceDetails

val LanvaRioFragment.ddvContent: DynamicDiscountView get() = holder.ddvContent

val LanvaRioFragment.flLanvaRioClear: FrameLayout get() = holder.flLanvaRioClear

val LanvaRioFragment.guidelineCartLogo: Guideline get() = holder.guidelineCartLogo

val LanvaRioFragment.ivCartLogo: ImageView get() = holder.ivCartLogo

val LanvaRioFragment.ivCloseTotalPriceDetails: ImageView get() = holder.ivCloseTotalPriceDetails

val LanvaRioFragment.ivTotalPriceDetails: ImageView get() = holder.ivTotalPriceDetails

/**
 * Layer is a ConstraintLayout helper that groups the views it references so they can be
 * transformed or shown together.
 */
val LanvaRioFragment.layerTotalPrice: Layer get() = holder.layerTotalPrice

/**
 * mlCartList and mlTotalPriceDetails are MotionLayouts, so their layout changes are driven by
 * their motion scenes rather than by setting constraints directly.
 */
val LanvaRioFragment.mlCartList: MotionLayout get() = holder.mlCartList

val LanvaRioFragment.mlTotalPriceDetails: MotionLayout get() = holder.mlTotalPriceDetails

val LanvaRioFragment.rvCartList: RecyclerView get() = holder.rvCartList

val LanvaRioFragment.rvTotalPriceDetails: RecyclerView get() = holder.rvTotalPriceDetails

val LanvaRioFragment.tvCartEmptyTip: TextView get() = holder.tvCartEmptyTip

val LanvaRioFragment.tvCartListSubtitle: TextView get() = holder.tvCartListSubtitle

val LanvaRioFragment.tvCartListTitle: TextView get() = holder.tvCartListTitle

val LanvaRioFragment.tvCartNum: TextView get() = holder.tvCartNum

val LanvaRioFragment.tvDeliveryFeeHint: TextView get() = holder.tvDeliveryFeeHint

val LanvaRioFragment.tvEstPriceLabel: TextView get() = holder.tvEstPriceLabel

val LanvaRioFragment.tvToSettle: TextView get() = holder.tvToSettle

val LanvaRioFragment.tvTotalOriginalPrice: TextView get() = holder.tvTotalOriginalPrice

val LanvaRioFragment.tvTotalPrice: TextView get() = holder.tvTotalPrice

val LanvaRioFragment.tvTotalPriceDetailsSubtitle: TextView get() = holder.tvTotalPriceDetailsSubtitle

val LanvaRioFragment.tvTotalPriceDetailsTitle: TextView get() = holder.tvTotalPriceDetailsTitle

/**
 * The mask and divider views are typed only as View, since the binding exposes no more specific
 * class for them.
 */
val LanvaRioFragment.vCartListMask: View get() = holder.vCartListMask

val LanvaRioFragment.vTotalPriceMask: View get() = holder.vTotalPriceMask

val LanvaRioFragment.vTotalPriceTitleDivider: View get() = holder.vTotalPriceTitleDivider
