/*
 * Supplies BiometricsAuthEnableDialogFragment with its view binding. A private inflater builds
 * DialogFragmentBiometricsAuthEnableBinding unattached, and the extension registers it with the
 * shared ViewBindingHelper holder, whose root becomes the dialog's content.
 */
package com.zalnonex.app.pandah4a.ui.account.login.biometrics.enable

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentBiometricsAuthEnableBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): DialogFragmentBiometricsAuthEnableBinding {
    return DialogFragmentBiometricsAuthEnableBinding.inflate(inflater, parent, false)
}

fun BiometricsAuthEnableDialogFragment.bindBiometricsAuth(): DialogFragmentBiometricsAuthEnableBinding {
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this, ::inflateBinding)
}
