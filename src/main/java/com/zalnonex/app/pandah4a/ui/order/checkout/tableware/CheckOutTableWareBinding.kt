package com.zalnonex.app.pandah4a.ui.order.checkout.tableware

import com.zalnonex.app.pandah4a.databinding.DialogFragmentCheckOutTableWareBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/** View binding of the tableware dialog, held per fragment instance. */
val CheckOutTableWareDialogFragment.binding: DialogFragmentCheckOutTableWareBinding
    get() = ViewBindingHelper.instance.getBindingHolder(this) { inflater, group ->
        DialogFragmentCheckOutTableWareBinding.inflate(inflater, group, false)
    }
