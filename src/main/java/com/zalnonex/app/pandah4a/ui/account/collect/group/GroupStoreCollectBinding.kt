/*
 * Inflates the group collect fragment's views with FragmentTakeoutStoreCollectBinding, not
 * attached to the container.
 */
package com.zalnonex.app.pandah4a.ui.account.collect.group

import com.zalnonex.app.pandah4a.databinding.FragmentTakeoutStoreCollectBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun GroupStoreCollectFragment.bindGroupStoreCollect(): FragmentTakeoutStoreCollectBinding {
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this, { inflater, container ->
        FragmentTakeoutStoreCollectBinding.inflate(inflater, container, false)
    })
}
