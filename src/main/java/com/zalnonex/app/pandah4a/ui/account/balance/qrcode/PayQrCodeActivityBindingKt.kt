/*
 * Gives PayQrCodeActivity a getBinding() extension that gets its ActivityPayQrCodeBinding from
 * ViewBindingHelper, inflating it without attaching it to the parent group.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.qrcode

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityPayQrCodeBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ActivityPayQrCodeBinding {
    return ActivityPayQrCodeBinding.inflate(inflater, group, false)
}

fun PayQrCodeActivity.getBinding(): ActivityPayQrCodeBinding {
    return ViewBindingHelper.instance().getBindingHolder(this) { inflater, group ->
        inflateBinding(inflater, group)
    }
}
