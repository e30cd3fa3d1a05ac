/*
 * Supplies RedListActivity with its ActivityMyRedListBinding through ViewBindingHelper, which is
 * given a factory that inflates the layout when asked.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityMyRedListBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(
    inflater: LayoutInflater,
    viewGroup: ViewGroup?
): ActivityMyRedListBinding {
    // Passes false so inflation does not attach the view to viewGroup itself.
    return ActivityMyRedListBinding
        .inflate(inflater, viewGroup, false)
}

val RedListActivity.binding: ActivityMyRedListBinding get() {
    return ViewBindingHelper.getInstanceLazy()
        .getBindingHolder(this) { inflater: LayoutInflater, viewGroup: ViewGroup? ->
            inflateBinding(
                inflater,
                viewGroup
            )
        }
}
