/*
 * Gives MarketStoreDetailsFragment a binding property that gets its holder from ViewBindingHelper
 * and inflates FragmentMarketStoreDetailsBinding without attaching it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.container

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.databinding.FragmentMarketStoreDetailsBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val MarketStoreDetailsFragment.binding: FragmentMarketStoreDetailsBinding
    get() = ViewBindingHelper.instanceLazy.getBindingHolder(this) { inflater: LayoutInflater, parent: ViewGroup? ->
        FragmentMarketStoreDetailsBinding.inflate(
            inflater,
            parent,
            false
        )
    }
