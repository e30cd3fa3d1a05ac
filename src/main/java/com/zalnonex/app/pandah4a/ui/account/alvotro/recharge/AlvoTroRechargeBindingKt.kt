/*
 * Supplies the recharge activity's view binding: the extension asks the shared ViewBindingHelper
 * for a binding holder keyed on the activity and passes a factory that inflates the layout on
 * demand.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.recharge

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.databinding.ActivityAlvoTroRecharegeBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Passing false means the inflated root is not attached to the parent, so the caller decides where
 * it is placed.
 */
private fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ActivityAlvoTroRecharegeBinding {
    return ActivityAlvoTroRecharegeBinding.inflate(inflater, parent, false)
}

fun AlvoTroRechargeActivity.getBinding(): ActivityAlvoTroRecharegeBinding {
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater: LayoutInflater, parent: ViewGroup? ->
        inflate(
            inflater,
            parent
        )
    }
}
