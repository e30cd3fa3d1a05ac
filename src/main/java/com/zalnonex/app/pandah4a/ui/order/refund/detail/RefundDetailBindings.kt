/*
 * Supplies the activity's view binding: getBinding asks ViewBindingHelper for the binding holder
 * of that activity and passes inflateBinding, which inflates ActivityRefundDetailBinding without
 * attaching it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityRefundDetailBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ActivityRefundDetailBinding {
    return ActivityRefundDetailBinding.inflate(inflater, parent, false)
}

fun getBinding(activity: RefundDetailActivity): ActivityRefundDetailBinding {
    return ViewBindingHelper.instanceLazy.getBindingHolder(activity) { inflater, parent -> inflateBinding(inflater, parent) }
}
