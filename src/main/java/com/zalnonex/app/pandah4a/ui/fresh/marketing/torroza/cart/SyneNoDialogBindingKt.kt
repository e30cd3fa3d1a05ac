/*
 * Exposes a binding for SyneNoDialogFragment by passing the fragment and an inflate lambda for
 * FragmentDialogSyneNoBinding to ViewBindingHelper's getBindingHolder.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogSyneNoBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private val inflateBinding: (
    LayoutInflater, ViewGroup?
) -> FragmentDialogSyneNoBinding
    get() = { inflater, viewGroup ->
        FragmentDialogSyneNoBinding.inflate(inflater, viewGroup, false)
    }

val SyneNoDialogFragment.binding: FragmentDialogSyneNoBinding
    get() = inflateBinding.run {
        ViewBindingHelper.getInstanceLazy().getBindingHolder(
            this@binding,
            this
        )
    }
