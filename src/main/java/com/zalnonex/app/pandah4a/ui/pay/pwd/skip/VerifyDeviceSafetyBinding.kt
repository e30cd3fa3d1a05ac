/*
 * Supplies VerifyDeviceSafetyDialogFragment with its view binding: the extension property hands
 * ViewBindingHelper a lambda that inflates DialogFragmentVerifyDeviceSafetyBinding for the
 * fragment.
 */
package com.zalnonex.app.pandah4a.ui.pay.pwd.skip

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentVerifyDeviceSafetyBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Passes false for attachToParent, so the inflated root comes back unattached to group.
 */
private fun inflate(inflater: LayoutInflater, group: ViewGroup?): DialogFragmentVerifyDeviceSafetyBinding =
    DialogFragmentVerifyDeviceSafetyBinding.inflate(inflater, group, false)

val VerifyDeviceSafetyDialogFragment.binding: DialogFragmentVerifyDeviceSafetyBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        inflate(inflater, group)
    }
