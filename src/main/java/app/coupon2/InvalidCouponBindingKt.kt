/*
 * Gives InvalidCouponListActivity a binding property that inflates ActivityInvalidCouponBinding
 * without attaching it to a parent, and fetches the instance through ViewBindingHelper's holder
 * for that activity.
 */
package app.coupon2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityInvalidCouponBinding
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.invalid.InvalidCouponListActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityInvalidCouponBinding =
    ActivityInvalidCouponBinding.inflate(inflater, container, false)

/**
 * View binding of this activity, taken from the shared binding holder.
 */
val InvalidCouponListActivity.binding: ActivityInvalidCouponBinding
    get() = ViewBindingHelper.instanceLazy.getBindingHolder(this, ::inflateBinding)
