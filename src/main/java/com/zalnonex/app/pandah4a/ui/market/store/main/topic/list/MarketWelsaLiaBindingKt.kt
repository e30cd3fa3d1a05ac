/*
 * Adds a fragmentBinding property to MarketWelsaLiaFragment. It gets its
 * FragmentMarketWelsaLiaBinding from ViewBindingHelper's binding holder and inflates the layout
 * without attaching it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentMarketWelsaLiaBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val MarketWelsaLiaFragment.fragmentBinding: FragmentMarketWelsaLiaBinding
    get() = ViewBindingHelper.instanceLazy.getBindingHolder(this) { layoutInflater: LayoutInflater, viewGroup: ViewGroup? ->
        FragmentMarketWelsaLiaBinding.inflate(layoutInflater, viewGroup, false)
    }
