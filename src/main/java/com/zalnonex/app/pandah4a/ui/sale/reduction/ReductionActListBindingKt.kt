/*
 * Exposes the activity's view binding as an extension property, getting it from a
 * ViewBindingHelper holder that inflates the layout with the given inflater and parent, without
 * attaching it.
 */
package com.zalnonex.app.pandah4a.ui.sale.reduction

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityReductionActListBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val ReductionActListActivity.activityBinding: ActivityReductionActListBinding get() {
    return ViewBindingHelper.Companion.getInstance().getBindingHolder(this) { inflater: LayoutInflater, viewGroup: ViewGroup? ->
        ActivityReductionActListBinding.inflate(
            inflater,
            viewGroup,
            false
        )
    }
}
