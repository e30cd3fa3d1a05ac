/*
 * Adds a binding property to GroupVoucherSearchResultFragment: each read calls
 * ViewBindingHelper.getInstanceLazy().getBindingHolder with this fragment and a lambda that
 * inflates FragmentGroupVoucherSearchResultBinding without attaching it to the container.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.group

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentGroupVoucherSearchResultBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val GroupVoucherSearchResultFragment.binding: FragmentGroupVoucherSearchResultBinding
    get() = ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater: LayoutInflater, container: ViewGroup? ->
        FragmentGroupVoucherSearchResultBinding.inflate(
            inflater,
            container,
            false
        )
    }
