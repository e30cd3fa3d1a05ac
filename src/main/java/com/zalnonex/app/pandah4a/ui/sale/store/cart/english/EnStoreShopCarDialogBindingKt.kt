/*
 * Gives the cart dialog fragment its view binding through the shared helper. The lambda inflates
 * without attaching to the parent, and the result is cast to the dialog's own binding type.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalnonex.app.pandah4a.databinding.FragmentDialogEnStoreShopCarBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

fun EnStoreShopCarDialogFragment.getBinding(): FragmentDialogEnStoreShopCarBinding {
    val binding: ViewBinding = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
        FragmentDialogEnStoreShopCarBinding.inflate(inflater, group, false)
    }
    return binding as FragmentDialogEnStoreShopCarBinding
}
