/*
 * Extension properties give InvalidCouponListActivity its view-binding root and the coupon list,
 * refresh layout and toolbar views, each property reading from holder.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.invalid

import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.ActivityInvalidCouponBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Asks the DefaultViewBindingFactory for this activity's binding on every read, inflating
 * ActivityInvalidCouponBinding without attaching it to the parent when a binding is needed.
 */
val InvalidCouponListActivity.holder: ActivityInvalidCouponBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, parent ->
        ActivityInvalidCouponBinding.inflate(inflater, parent, false)
    }

val InvalidCouponListActivity.rvCoupon: RecyclerView
    get() = holder.rvCoupon


val InvalidCouponListActivity.srlCoupon: SmartRefreshLayout
    get() = holder.srlCoupon


val InvalidCouponListActivity.toolbarExtMainView: ToolbarExt
    get() = holder.toolbarExtMainView
