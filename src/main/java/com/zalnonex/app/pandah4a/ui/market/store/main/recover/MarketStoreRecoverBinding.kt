/*
 * Gives MarketStoreRecoverNewerDialogFragment a binding property, obtained from
 * ViewBindingHelper's holder for the fragment, whose lambda inflates the layout without attaching
 * it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.recover

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogMarketStoreRecoverBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val MarketStoreRecoverNewerDialogFragment.binding: FragmentDialogMarketStoreRecoverBinding
    get() = ViewBindingHelper.Companion.getInstance().getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
        FragmentDialogMarketStoreRecoverBinding.inflate(inflater, group, false)
    }
