/*
 * Exposes the SMS-login fragment's view binding as an extension property, built by
 * ViewBindingHelper through a factory that inflates the generated binding.
 */
package com.zalnonex.app.pandah4a.ui.account.login.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentSmsLoginBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val SMSLoginFragment.binding: FragmentSmsLoginBinding get() {
    return ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, parent ->
        inflateSmsLoginBinding(inflater, parent)
    }
}

private fun inflateSmsLoginBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?
): FragmentSmsLoginBinding {
    // With false, the view is not attached to the parent during inflation.
    return FragmentSmsLoginBinding.inflate(inflater, parent, false)
}
