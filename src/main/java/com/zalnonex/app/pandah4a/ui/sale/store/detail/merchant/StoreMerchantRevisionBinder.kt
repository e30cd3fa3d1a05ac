/*
 * Supplies this fragment's view binding: the getter asks the shared ViewBindingHelper holder for
 * it and passes a lambda that inflates the layout without attaching it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentStoreMerchantRevisionBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val StoreMerchantRevisionFragment.binding: FragmentStoreMerchantRevisionBinding
    get() = ViewBindingHelper.Holder.getInstance().getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
        FragmentStoreMerchantRevisionBinding.inflate(inflater, group, false)
    }
