/*
 * Gives OrderListContainerNewFragment its view binding through ViewBindingHelper's binding holder,
 * with a lambda that inflates FragmentOrderListContainerNewBinding without attaching it to the
 * parent group.
 */
package com.zalnonex.app.pandah4a.ui.order.list

import com.zalnonex.app.pandah4a.databinding.FragmentOrderListContainerNewBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

internal fun OrderListContainerNewFragment.binding(): FragmentOrderListContainerNewBinding {
    return ViewBindingHelper.Companion.getInstanceLazy().getBindingHolder(this) { inflater, group ->
        FragmentOrderListContainerNewBinding.inflate(inflater, group, false)
    }
}
