/*
 * Supplies the invite dialog's view binding as an extension property; the getter gives
 * ViewBindingHelper this fragment and an inflate step, and the helper creates the binding.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentInviteCommonBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Inflates without attaching to the container, so the caller decides where the root view goes.
 */
private fun inflateBinding(
    inflater: LayoutInflater, container: ViewGroup?
) = DialogFragmentInviteCommonBinding.inflate(inflater, container, false)

// View binding held for the dialog, inflated on first access
val InviteCommonDialogFragment.binding: DialogFragmentInviteCommonBinding
    get() = ViewBindingHelper.getInstanceLazy().createBinding(this) { inflater, container ->
        inflateBinding(inflater, container)
    }
