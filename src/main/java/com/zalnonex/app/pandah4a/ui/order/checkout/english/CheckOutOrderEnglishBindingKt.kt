/*
 * Gives CheckOutOrderEnglishActivity a binding property that gets its layout binding from
 * ViewBindingHelper, with inflateBinding as the factory.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityCheckOutOrderEnglishBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(
    inflater: LayoutInflater,
    group: ViewGroup?,
): ActivityCheckOutOrderEnglishBinding {
    // Passing false means the inflated root is not attached to group here.
    return ActivityCheckOutOrderEnglishBinding.inflate(inflater, group, false)
}

val CheckOutOrderEnglishActivity.binding: ActivityCheckOutOrderEnglishBinding
    get() = ViewBindingHelper.Companion.getInstanceLazy().getBindingHolder(this) { inflater, group ->
        inflateBinding(inflater, group)
    }
