/*
 * Gives CheckoutCouponListActivity typed access to the views in ActivityCheckoutCouponBinding
 * through extension properties. Every property goes through holder, which obtains the binding from
 * DefaultViewBindingFactory and passes an inflate lambda used when it has to build one; the other
 * properties only forward to the matching binding field.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon

import com.zalnonex.app.pandah4a.databinding.ActivityCheckoutCouponBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val CheckoutCouponListActivity.holder: ActivityCheckoutCouponBinding get() =
    DefaultViewBindingFactory.getInstance().getBindingHolder(this) {
        // attachToParent is false, so inflating alone never adds the root to viewGroup.
        layoutInflater, viewGroup ->
        ActivityCheckoutCouponBinding.inflate(layoutInflater, viewGroup, false)
    }

val CheckoutCouponListActivity.groupCheckoutNotUseCoupon: androidx.constraintlayout.widget.Group get() = holder.groupCheckoutNotUseCoupon

val CheckoutCouponListActivity.rvCheckoutCoupon: androidx.recyclerview.widget.RecyclerView get() = holder.rvCheckoutCoupon

val CheckoutCouponListActivity.srlCheckoutCoupon: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = holder.srlCheckoutCoupon

val CheckoutCouponListActivity.toolbarExtMainView: com.ixrotix.panda.android.lib.toolbar.ToolbarExt get() = holder.toolbarExtMainView

val CheckoutCouponListActivity.tvCheckoutNotUseCoupon: android.widget.TextView get() = holder.tvCheckoutNotUseCoupon

val CheckoutCouponListActivity.vDividerCheckoutCoupon: android.view.View get() = holder.vDividerCheckoutCoupon
