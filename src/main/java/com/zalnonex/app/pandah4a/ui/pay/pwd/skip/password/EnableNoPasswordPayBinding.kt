/*
 * Supplies EnableNoPasswordPayDialogFragment with its view binding: the extension property hands
 * ViewBindingHelper a lambda that inflates DialogFragmentEnableNoPasswordPayBinding for the
 * fragment.
 */
package com.zalnonex.app.pandah4a.ui.pay.pwd.skip.password

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentEnableNoPasswordPayBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Passes false for attachToParent, so the inflated root comes back unattached to group.
 */
private fun inflate(inflater: LayoutInflater, group: ViewGroup?): DialogFragmentEnableNoPasswordPayBinding =
    DialogFragmentEnableNoPasswordPayBinding.inflate(inflater, group, false)

val EnableNoPasswordPayDialogFragment.binding: DialogFragmentEnableNoPasswordPayBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        inflate(inflater, group)
    }
