/*
 * Supplies the view binding for EnAddressContactActivity as an extension function, inflating
 * ActivityEnAddressContactBinding without attaching it to a parent.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.english

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityEnAddressContactBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityEnAddressContactBinding {
    return ActivityEnAddressContactBinding.inflate(inflater, container, false)
}

/**
 * binding
 */
fun EnAddressContactActivity.getBinding(): ActivityEnAddressContactBinding {
    // Hands this activity and the inflate function to ViewBindingHelper, whose holder returns the
    // binding.
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this, ::inflateBinding)
}
