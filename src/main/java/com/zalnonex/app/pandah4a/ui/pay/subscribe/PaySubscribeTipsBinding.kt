/*
 * Supplies the view binding for PaySubscribeTipsDialogFragment, inflated through
 * ViewBindingHelper's holder for that fragment without attaching it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.pay.subscribe

import com.zalnonex.app.pandah4a.databinding.DialogFragmentPaySubscribeTipsBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun PaySubscribeTipsDialogFragment.getPaySubscribeTipsBinding(): DialogFragmentPaySubscribeTipsBinding =
    ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, group ->
        DialogFragmentPaySubscribeTipsBinding.inflate(inflater, group, false)
    }
