/*
 * Exposes the views of ActivityOpenVipRevisionBinding as read-only extension properties on
 * OpenVipRevisionActivity, so activity code can name a view directly instead of going through a
 * binding object. Every property getter first evaluates holder, which asks
 * DefaultViewBindingFactory for the binding tied to this activity and hands it a lambda that can
 * inflate one. The properties keep no state of their own; each call reads a single field from
 * whatever binding holder returns. Adding a view means adding a property whose declared type is
 * the binding field's type or a supertype of it.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.zalnonex.app.pandah4a.databinding.ActivityOpenVipRevisionBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/* View binding accessors for OpenVipRevisionActivity */
val OpenVipRevisionActivity.holder: ActivityOpenVipRevisionBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) {
            // The factory supplies both the inflater and the parent; passing false means this call
            // does not attach the inflated root to viewGroup, which only supplies the layout
            // parameters for it.
            layoutInflater, viewGroup ->
        ActivityOpenVipRevisionBinding.inflate(layoutInflater, viewGroup, false)
    }


/**
 * Getters are evaluated on every access, so no property caches its view; each read goes back
 * through holder and the factory call.
 */
val OpenVipRevisionActivity.clOpenVipContainer: ConstraintLayout get() =  holder.clOpenVipMain
val OpenVipRevisionActivity.ivOpenVipHeaderBackground: ImageView get() =  holder.ivOpenVipHeaderBackground
val OpenVipRevisionActivity.tvTitleCenter: TextView get() = holder.tvTitleCenter
val OpenVipRevisionActivity.tvOpenVipMemberSlogan: TextView get() = holder.tvOpenVipMemberSlogan
val OpenVipRevisionActivity.ivOpenVipHeadContentBackground: ShapeableImageView get() = holder.ivOpenVipHeadContentBackground
val OpenVipRevisionActivity.ivOpenVipMemberLogo: ImageView get() = holder.ivOpenVipMemberLogo

val OpenVipRevisionActivity.tvOpenVipNotice: TextView get() = holder.tvOpenVipNotice
val OpenVipRevisionActivity.ivOpenVipNoticeIcon: ImageView get() = holder.ivOpenVipNoticeIcon

val OpenVipRevisionActivity.tlOpenVip: Toolbar get() = holder.tlOpenVip
val OpenVipRevisionActivity.ivTitleBack: ImageView get() = holder.ivTitleBack
val OpenVipRevisionActivity.ivOpenVipTitleBackground: ImageView get() = holder.ivOpenVipTitleBackground
val OpenVipRevisionActivity.vOpenVipHeadContentDivide: View get() = holder.vOpenVipHeadContentDivide

/**
 * Declared as View rather than a narrower type, so callers only see View members here; this
 * compiles as long as the binding field is a View or a subclass, unlike spaceOpenVipTitle, which
 * keeps the androidx.legacy Space type.
 */
val OpenVipRevisionActivity.spaceOpenVipPrice: View get() = holder.spaceOpenVipPrice
/**
 * Typed as AppCompatTextView, so callers can use its AppCompat-specific methods, which the plain
 * TextView accessors do not offer.
 */
val OpenVipRevisionActivity.tvOpenVipPriceTimer:AppCompatTextView get() = holder.tvOpenVipPriceTimer
val OpenVipRevisionActivity.tvOpenVipPriceLabel: TextView get() = holder.tvOpenVipPriceLabel
val OpenVipRevisionActivity.clOpenVipPrice: ConstraintLayout get() = holder.clOpenVipPrice
val OpenVipRevisionActivity.tvOpenVipSaveHint: TextView get() = holder.tvOpenVipSaveHint
val OpenVipRevisionActivity.tvOpenVipPrice: TextView get() = holder.tvOpenVipPrice
val OpenVipRevisionActivity.tvOpenVipOriginalPrice:TextView get() = holder.tvOpenVipOriginalPrice
val OpenVipRevisionActivity.tvOpenVipConvertCode: TextView get() = holder.tvOpenVipConvertCode
val OpenVipRevisionActivity.tvOpenVipBuy: TextView get() = holder.tvOpenVipBuy

val OpenVipRevisionActivity.tvOpenVipBenefitCount: TextView get() = holder.tvOpenVipBenefitCount
val OpenVipRevisionActivity.vOpenVipBenefitCountBg: View get() = holder.vOpenVipBenefitCountBg
val OpenVipRevisionActivity.vOpenVipMask: View get() = holder.vOpenVipMask
val OpenVipRevisionActivity.spaceOpenVipTitle: Space get() = holder.spaceOpenVipTitle
val OpenVipRevisionActivity.rvVipOpen: RecyclerView get() = holder.rvVipOpen
val OpenVipRevisionActivity.vOpenVipBuyDivide: View get() = holder.vOpenVipBuyDivide
/**
 * Kept as a Barrier so callers can change the views it references or its direction at runtime,
 * which in turn moves the views constrained to it.
 */
val OpenVipRevisionActivity.barrierOpenVipBottom: Barrier get() = holder.barrierOpenVipBottom
val OpenVipRevisionActivity.ctlOpenVip: CollapsingToolbarLayout get() = holder.ctlOpenVip
val OpenVipRevisionActivity.ablOpenVip: AppBarLayout get() = holder.ablOpenVip
val OpenVipRevisionActivity.layerOpenVipBottom: View get() = holder.layerOpenVipBottom
val OpenVipRevisionActivity.clOpenVipNotice: ConstraintLayout get() = holder.clOpenVipNotice
val OpenVipRevisionActivity.tvOpenVipDisclaimer: TextView get() = holder.tvOpenVipDisclaimer
val OpenVipRevisionActivity.vOpenVipBottomShadow: View get() = holder.vOpenVipBottomShadow

val OpenVipRevisionActivity.clOpenVipPaymentContent: ConstraintLayout get() =  holder.clOpenVipPaymentContent
val OpenVipRevisionActivity.tlOpenVipPayment:TabLayout get() =  holder.tlOpenVipPayment
val OpenVipRevisionActivity.rvOpenVipPayment:RecyclerView get() =  holder.rvOpenVipPayment
/**
 * Typed as MotionLayout, so activity code can start its transitions or set their progress
 * directly.
 */
val OpenVipRevisionActivity.mlOpenVipPayment: MotionLayout get() =  holder.mlOpenVipPayment
val OpenVipRevisionActivity.tvSelectPaymentTitle: TextView get() =  holder.tvSelectPaymentTitle
val OpenVipRevisionActivity.tvSelectPaymentSubtitle: TextView get() =  holder.tvSelectPaymentSubtitle
val OpenVipRevisionActivity.clSelectedPayment: ConstraintLayout get() =  holder.clSelectedPayment
/**
 * The property type is a non-null TextView, so callers never receive null from this accessor.
 */
val OpenVipRevisionActivity.tvExpendCollapsePayment: TextView get() =  holder.tvExpendCollapsePayment
