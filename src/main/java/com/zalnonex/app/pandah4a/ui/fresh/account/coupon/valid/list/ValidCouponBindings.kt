/*
 * Gives ValidCouponFragment its FragmentValidCouponBinding through the ViewBindingHelper holder,
 * with an inflate callback that does not attach the layout to its parent group.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.list

import com.zalnonex.app.pandah4a.databinding.FragmentValidCouponBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val ValidCouponFragment.binding: FragmentValidCouponBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        FragmentValidCouponBinding.inflate(inflater, group, false)
    }
