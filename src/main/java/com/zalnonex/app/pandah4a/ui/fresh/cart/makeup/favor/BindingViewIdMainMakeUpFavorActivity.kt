/*
 * Defines extension accessors on MakeUpFavorActivity that expose the views of its
 * ActivityMakeUpFavorBinding, obtained through the shared view-binding factory.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.favor

import com.zalnonex.app.pandah4a.databinding.ActivityMakeUpFavorBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Asks DefaultViewBindingFactory for this activity's binding holder and passes a lambda that
 * inflates ActivityMakeUpFavorBinding against the given root without attaching it to that root.
 * Every accessor below goes through this call.
 */
fun MakeUpFavorActivity.getHolder(): ActivityMakeUpFavorBinding {
    return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        ActivityMakeUpFavorBinding.inflate(inflater, root, false)
    }
}

/**
 * Each accessor returns one view field from the binding, so code in this module can reach a view
 * with a single call.
 */
internal fun MakeUpFavorActivity.getSvMakeUp() = getHolder().svMakeUp

internal fun MakeUpFavorActivity.getRvMakeUp() = getHolder().rvMakeUp

internal fun MakeUpFavorActivity.getClCoupon() = getHolder().clCoupon

internal fun MakeUpFavorActivity.getTvMatchedDiscount() = getHolder().tvMatchedDiscount

internal fun MakeUpFavorActivity.getClBottom() = getHolder().clBottom

internal fun MakeUpFavorActivity.getGuideCoupon() = getHolder().guideCoupon

internal fun MakeUpFavorActivity.getTvCouponTitle() = getHolder().tvCouponTitle

internal fun MakeUpFavorActivity.getTvThreshold() = getHolder().tvThreshold

internal fun MakeUpFavorActivity.getTvCouponNum() = getHolder().tvCouponNum

internal fun MakeUpFavorActivity.getIvDesc() = getHolder().ivDesc

internal fun MakeUpFavorActivity.getTvCondition() = getHolder().tvCondition

internal fun MakeUpFavorActivity.getTvTime() = getHolder().tvTime

internal fun MakeUpFavorActivity.getTvGoCart() = getHolder().tvGoCart

internal fun MakeUpFavorActivity.getToolbarExtMainView() = getHolder().toolbarExtMainView
