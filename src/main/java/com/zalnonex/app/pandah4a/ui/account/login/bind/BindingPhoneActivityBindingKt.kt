/*
 * Gives BindingPhoneActivity its view binding by passing a local inflater to the shared
 * ViewBindingHelper holder.
 */
package com.zalnonex.app.pandah4a.ui.account.login.bind

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityBindingPhoneBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ActivityBindingPhoneBinding {
    // Passing false leaves attaching the root view to the caller.
    return ActivityBindingPhoneBinding.inflate(inflater, parent, false)
}

fun BindingPhoneActivity.bindBindingPhone(): ActivityBindingPhoneBinding {
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this, ::inflateBinding)
}
