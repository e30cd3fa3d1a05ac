/*
 * Gives SecondFloorFragment a property that fetches its FragmentSecondFloorBinding through
 * ViewBindingHelper, passing a lambda that inflates the layout without attaching it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.second

import com.zalnonex.app.pandah4a.databinding.FragmentSecondFloorBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

internal inline val SecondFloorFragment.secondFloorBinding: FragmentSecondFloorBinding
    get() = ViewBindingHelper.instanceLazy.getBindingHolder(this) { inflater, parent ->
        FragmentSecondFloorBinding.inflate(
            inflater, parent, false
        )
    }
