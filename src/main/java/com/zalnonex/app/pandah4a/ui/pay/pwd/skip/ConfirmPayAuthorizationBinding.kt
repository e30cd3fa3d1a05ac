/*
 * Supplies ConfirmPayAuthorizationDialogFragment with its view binding: the extension property
 * hands ViewBindingHelper a lambda that inflates DialogFragmentConfirmPayAuthorizationBinding for
 * the fragment.
 */
package com.zalnonex.app.pandah4a.ui.pay.pwd.skip

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentConfirmPayAuthorizationBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Passes false for attachToParent, so the inflated root comes back unattached to group.
 */
private fun inflate(inflater: LayoutInflater, group: ViewGroup?): DialogFragmentConfirmPayAuthorizationBinding =
    DialogFragmentConfirmPayAuthorizationBinding.inflate(inflater, group, false)

val ConfirmPayAuthorizationDialogFragment.binding: DialogFragmentConfirmPayAuthorizationBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        inflate(inflater, group)
    }
