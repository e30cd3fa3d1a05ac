/*
 * Inflates the create-refund activity's view binding without attaching it to a parent, and hands
 * it out through a shared binding holder.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityCreateRefundOrderBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ActivityCreateRefundOrderBinding {
    return ActivityCreateRefundOrderBinding.inflate(inflater, parent, false)
}

fun CreateRefundOrderActivity.getActivityBinding(): ActivityCreateRefundOrderBinding {
    // The holder returns a binding for this activity, with inflateBinding as its factory.
    return ViewBindingHelper.Holder.getInstance().getBindingHolder(this, ::inflateBinding)
}
