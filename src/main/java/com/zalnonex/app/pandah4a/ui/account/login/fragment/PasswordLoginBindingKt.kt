/*
 * Exposes the password-login fragment's view binding as an extension property. It asks
 * ViewBindingHelper for the binding held for this fragment and passes a factory that inflates the
 * generated binding class.
 */
package com.zalnonex.app.pandah4a.ui.account.login.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentPasswordLoginBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val PasswordLoginFragment.passwordLoginBinding: FragmentPasswordLoginBinding get() {
    return ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, parent ->
        inflatePasswordLoginBinding(inflater, parent)
    }
}

private fun inflatePasswordLoginBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?
): FragmentPasswordLoginBinding {
    // Passing false means the inflated view is not added to the parent here; the parent only
    // supplies layout parameters.
    return FragmentPasswordLoginBinding.inflate(inflater, parent, false)
}
