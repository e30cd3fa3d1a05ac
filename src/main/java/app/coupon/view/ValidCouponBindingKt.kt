/*
 * Defines the validCouponBinding property on ValidCouponContainerActivity. It asks
 * ViewBindingHelper for a binding holder tied to the activity and passes a factory that inflates
 * ActivityValidCouponBinding without attaching it to the parent.
 */
package app.coupon.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityValidCouponBinding
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container.ValidCouponContainerActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * The lambda is only the inflation factory handed to getBindingHolder, and it passes false so the
 * inflated layout is not attached to parent here.
 */
val ValidCouponContainerActivity.validCouponBinding: ActivityValidCouponBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater: LayoutInflater, parent: ViewGroup? ->
        ActivityValidCouponBinding.inflate(inflater, parent, false)
    }
