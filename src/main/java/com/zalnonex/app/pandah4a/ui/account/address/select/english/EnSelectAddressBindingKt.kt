/*
 * Gives EnSelectAddressActivity its view binding by handing a shared ViewBindingHelper a factory
 * that inflates ActivityEnSelectAddressBinding.
 */
package com.zalnonex.app.pandah4a.ui.account.address.select.english

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityEnSelectAddressBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun EnSelectAddressActivity.getBinding(): ActivityEnSelectAddressBinding {
    val helper =
        ViewBindingHelper.getInstanceLazy()
    // The factory passes false, so inflate does not attach the new root to group itself.
    return helper.getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
        ActivityEnSelectAddressBinding.inflate(inflater, group, false)
    }
}
