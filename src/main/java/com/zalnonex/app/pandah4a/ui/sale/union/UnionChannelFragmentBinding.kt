/*
 * Defines the binding extension property, which gets the UnionChannelFragment layout binding
 * through ViewBindingHelper's per-owner holder, as the activity version does.
 */
package com.zalnonex.app.pandah4a.ui.sale.union

import com.zalnonex.app.pandah4a.databinding.FragmentUnionChannelBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val UnionChannelFragment.binding: FragmentUnionChannelBinding
    get() = ViewBindingHelper.instanceLazy().getBindingHolder(this){ inflater, container ->
        FragmentUnionChannelBinding.inflate(inflater, container, false)
    }
