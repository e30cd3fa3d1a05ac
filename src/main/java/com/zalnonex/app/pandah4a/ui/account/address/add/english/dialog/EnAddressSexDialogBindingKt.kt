/*
 * Supplies the view binding for EnAddressSexDialogFragment as an extension function, inflating
 * DialogFragmentEnAddressSexBinding without attaching it to a parent.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.english.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentEnAddressSexBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentEnAddressSexBinding {
    return DialogFragmentEnAddressSexBinding.inflate(inflater, container, false)
}

/**
 * binding
 */
fun EnAddressSexDialogFragment.getBinding(): DialogFragmentEnAddressSexBinding {
    // Hands this fragment and the inflate function to ViewBindingHelper, whose holder returns the
    // binding.
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this, ::inflateBinding)
}
