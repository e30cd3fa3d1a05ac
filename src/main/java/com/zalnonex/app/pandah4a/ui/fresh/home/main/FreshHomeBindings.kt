/*
 * Supplies FreshHomeFragment with its view binding through the shared ViewBindingHelper, inflating
 * the layout without attaching it to the container.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main

import com.zalnonex.app.pandah4a.databinding.FragmentFreshHomeBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun FreshHomeFragment.getBinding(): FragmentFreshHomeBinding {
    val viewBindingUtil = ViewBindingHelper.getInstance()
    return viewBindingUtil.createBinding(this) { inflater, container ->
        FragmentFreshHomeBinding.inflate(inflater, container, false)
    }
}
