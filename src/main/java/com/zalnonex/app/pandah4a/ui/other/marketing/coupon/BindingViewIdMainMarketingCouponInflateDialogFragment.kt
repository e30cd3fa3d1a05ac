/*
 * Extension properties expose the views of DialogFragmentMarketingCouponInflateBinding on
 * MarketingCouponInflateDialogFragment, each with its exact widget type. The holder property
 * fetches the binding from DefaultViewBindingFactory, and every other property is a one-line read
 * through it. A view getter therefore works only where the factory can supply this fragment's
 * binding. The views fall into groups that share the clInflateBefore, clInflateNow and
 * clInflateAfter prefixes, plus one MotionLayout and one LottieAnimationView.
 */
package com.zalnonex.app.pandah4a.ui.other.marketing.coupon

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.zalnonex.app.pandah4a.databinding.DialogFragmentMarketingCouponInflateBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * 帮助获取ViewBinding中的View
 */
val MarketingCouponInflateDialogFragment.holder: DialogFragmentMarketingCouponInflateBinding get() {
    // The lambda inflates with attachToParent set to false, so the root is not attached to the
    // supplied viewGroup.
    return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater, viewGroup ->
        DialogFragmentMarketingCouponInflateBinding.inflate(layoutInflater, viewGroup, false)
    }
}

/**
 * clInflateAfter, clInflateBefore and clInflateNow are ConstraintLayouts named after the three
 * prefixed groups. Each declared type must match the binding field, so retyping a view in the
 * layout breaks compilation here until its getter changes.
 */
val MarketingCouponInflateDialogFragment.clInflateAfter: ConstraintLayout get() {
    return holder.clInflateAfter
}

val MarketingCouponInflateDialogFragment.clInflateBefore: ConstraintLayout get() {
    return holder.clInflateBefore
}

val MarketingCouponInflateDialogFragment.clInflateBeforeCouponContent: ConstraintLayout get() {
    return holder.clInflateBeforeCouponContent
}

val MarketingCouponInflateDialogFragment.clInflateNow: ConstraintLayout get() {
    return holder.clInflateNow
}

/**
 * The ImageView getters return the plain ImageView type, so image calls need no cast.
 */
val MarketingCouponInflateDialogFragment.ivInflateAfterBg: ImageView get() {
    return holder.ivInflateAfterBg
}

val MarketingCouponInflateDialogFragment.ivInflateAfterClose: ImageView get() {
    return holder.ivInflateAfterClose
}

val MarketingCouponInflateDialogFragment.ivInflateBeforeClose: ImageView get() {
    return holder.ivInflateBeforeClose
}

val MarketingCouponInflateDialogFragment.ivInflateBeforeCouponMax: ImageView get() {
    return holder.ivInflateBeforeCouponMax
}

val MarketingCouponInflateDialogFragment.ivInflateBeforeCouponOriginal: ImageView get() {
    return holder.ivInflateBeforeCouponOriginal
}

val MarketingCouponInflateDialogFragment.ivInflateNowBtnArrow: ImageView get() {
    return holder.ivInflateNowBtnArrow
}

val MarketingCouponInflateDialogFragment.ivMarketingCouponInflateArrow: ImageView get() {
    return holder.ivMarketingCouponInflateArrow
}

/**
 * lavInflateAfter is typed as LottieAnimationView, so callers get the animation controls directly.
 */
val MarketingCouponInflateDialogFragment.lavInflateAfter: LottieAnimationView get() {
    return holder.lavInflateAfter
}

/**
 * mlMarketingCouponInflate is returned as a MotionLayout, so its transitions can be driven through
 * this getter.
 */
val MarketingCouponInflateDialogFragment.mlMarketingCouponInflate: MotionLayout get() {
    return holder.mlMarketingCouponInflate
}

val MarketingCouponInflateDialogFragment.tvInflateAfterCouponName: TextView get() {
    return holder.tvInflateAfterCouponName
}

/**
 * The price views are AppCompatTextView rather than TextView, matching the binding's field types.
 */
val MarketingCouponInflateDialogFragment.tvInflateAfterCouponPrice: AppCompatTextView get() {
    return holder.tvInflateAfterCouponPrice
}

val MarketingCouponInflateDialogFragment.tvInflateAfterCouponRemainingTime: TextView get() {
    return holder.tvInflateAfterCouponRemainingTime
}

val MarketingCouponInflateDialogFragment.tvInflateAfterCouponThreshold: TextView get() {
    return holder.tvInflateAfterCouponThreshold
}

val MarketingCouponInflateDialogFragment.tvInflateAfterTitle: TextView get() {
    return holder.tvInflateAfterTitle
}

val MarketingCouponInflateDialogFragment.tvInflateBeforeCouponMaxHint: TextView get() {
    return holder.tvInflateBeforeCouponMaxHint
}

val MarketingCouponInflateDialogFragment.tvInflateBeforeCouponMaxPrice: AppCompatTextView get() {
    return holder.tvInflateBeforeCouponMaxPrice
}

val MarketingCouponInflateDialogFragment.tvInflateBeforeCouponMaxThreshold: TextView get() {
    return holder.tvInflateBeforeCouponMaxThreshold
}

val MarketingCouponInflateDialogFragment.tvInflateBeforeCouponOriginalPrice: AppCompatTextView get() {
    return holder.tvInflateBeforeCouponOriginalPrice
}

val MarketingCouponInflateDialogFragment.tvInflateBeforeCouponOriginalThreshold: TextView get() {
    return holder.tvInflateBeforeCouponOriginalThreshold
}

val MarketingCouponInflateDialogFragment.tvInflateBeforeHint: TextView get() {
    return holder.tvInflateBeforeHint
}

val MarketingCouponInflateDialogFragment.tvInflateBeforeTitle: TextView get() {
    return holder.tvInflateBeforeTitle
}

/**
 * tvInflateNow and tvUseNow are the only text views that fall outside the Before and After
 * prefixes.
 */
val MarketingCouponInflateDialogFragment.tvInflateNow: TextView get() {
    return holder.tvInflateNow
}

val MarketingCouponInflateDialogFragment.tvUseNow: TextView get() {
    return holder.tvUseNow
}

/**
 * The v-prefixed getters return plain View, so without a cast only base View operations apply.
 */
val MarketingCouponInflateDialogFragment.vInflateAfterCenter: View get() {
    return holder.vInflateAfterCenter
}

val MarketingCouponInflateDialogFragment.vInflateAfterTop: View get() {
    return holder.vInflateAfterTop
}

val MarketingCouponInflateDialogFragment.vInflateBeforeCouponMaxCenter: View get() {
    return holder.vInflateBeforeCouponMaxCenter
}

val MarketingCouponInflateDialogFragment.vInflateBeforeCouponOriginalCenter: View get() {
    return holder.vInflateBeforeCouponOriginalCenter
}
