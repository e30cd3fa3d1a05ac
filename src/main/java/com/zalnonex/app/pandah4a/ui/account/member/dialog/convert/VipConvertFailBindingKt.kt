/*
 * Extension property that gives VipConvertFailDialogFragment its fail-dialog view binding from
 * ViewBindingHelper, inflated unattached to its parent.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog.convert

import com.zalnonex.app.pandah4a.databinding.FragmentDialogConvertVipFailBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val VipConvertFailDialogFragment.binding: FragmentDialogConvertVipFailBinding
    get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        FragmentDialogConvertVipFailBinding.inflate(inflater, group, false)
    }
