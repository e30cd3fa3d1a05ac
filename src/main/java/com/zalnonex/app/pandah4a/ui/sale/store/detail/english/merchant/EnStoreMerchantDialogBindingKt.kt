/*
 * Supplies the merchant dialog's view binding: getBinding asks ViewBindingHelper for this
 * fragment's binding holder and passes inflateBinding, which inflates
 * DialogFragmentEnStoreMerchantBinding without attaching it to the container.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.merchant

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentEnStoreMerchantBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = DialogFragmentEnStoreMerchantBinding.inflate(inflater, container, false)

fun EnStoreMerchantDialogFragment.getBinding(): DialogFragmentEnStoreMerchantBinding {
    return ViewBindingHelper.getInstanceLazy().getBindingHolder(this) { inflater: LayoutInflater, container: ViewGroup? ->
        inflateBinding(inflater, container)
    }
}
