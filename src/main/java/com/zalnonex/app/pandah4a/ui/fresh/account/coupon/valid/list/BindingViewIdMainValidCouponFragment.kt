/*
 * Same pattern for ValidCouponFragment: holder gets its FragmentValidCouponBinding from
 * DefaultViewBindingFactory, and rvCoupon and srlCoupon expose the list and its refresh layout.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.list

import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.databinding.FragmentValidCouponBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val ValidCouponFragment.holder: FragmentValidCouponBinding
    get() {
        // Each read passes the fragment and an inflater lambda that does not attach the view to
        // root.
        return DefaultViewBindingFactory.getInstance()
            .getBindingHolder(this) { inflater, root ->
                FragmentValidCouponBinding.inflate(inflater, root, false)
            }
    }

val ValidCouponFragment.rvCoupon: RecyclerView
    get() = holder.rvCoupon
val ValidCouponFragment.srlCoupon: SmartRefreshLayout
    get() = holder.srlCoupon
