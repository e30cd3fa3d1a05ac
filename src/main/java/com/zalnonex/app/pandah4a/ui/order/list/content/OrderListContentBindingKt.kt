/*
 * Gives OrderListContentFragment its view binding through ViewBindingHelper's binding holder,
 * inflating FragmentOrderListContentBinding without attaching it to the parent group.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content

import com.zalnonex.app.pandah4a.databinding.FragmentOrderListContentBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

internal fun OrderListContentFragment.binding(): FragmentOrderListContentBinding {
    return ViewBindingHelper.Companion.getInstanceLazy().getBindingHolder(this) { inflater, group ->
        FragmentOrderListContentBinding.inflate(inflater, group, false)
    }
}
