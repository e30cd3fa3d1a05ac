/*
 * Gives the result fragment its view binding by asking the shared binding helper for a holder tied
 * to this fragment, with a factory that inflates the layout without attaching it to a parent.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.result

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentGroupCheckoutResultBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

internal fun GroupCheckoutResultFragment.getBinding(): FragmentGroupCheckoutResultBinding {
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater: LayoutInflater, parent: ViewGroup? ->
        FragmentGroupCheckoutResultBinding.inflate(inflater, parent, false)
    }
}
