/*
 * Supplies the coupon list activity's view binding by passing a local inflate function to the
 * shared ViewBindingHelper and returning the binding it produces.
 */
package app.binding.checkout

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.databinding.ActivityCheckoutCouponBinding
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.CheckoutCouponListActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * 优惠券列表
 */
private fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ActivityCheckoutCouponBinding {
    // The false argument leaves the root unattached, so the helper or the activity decides where
    // it is added; group may be null.
    return ActivityCheckoutCouponBinding.inflate(inflater, group, false)
}

/**
 * 优惠券列表 Binding
 */
fun CheckoutCouponListActivity.bindCheckoutCouponList(): ActivityCheckoutCouponBinding {
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this, ::inflateBinding)
}
