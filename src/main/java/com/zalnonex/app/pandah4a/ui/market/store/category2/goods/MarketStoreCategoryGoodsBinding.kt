/*
 * Gives the fragment a binding property. ViewBindingHelper's holder for this fragment is asked for
 * the binding, and the lambda inflates the layout without attaching it to the parent.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category2.goods

import com.zalnonex.app.pandah4a.databinding.FragmentMarketStoreCategoryGoods2Binding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val MarketStoreCategoryGoodsFragment2.binding: FragmentMarketStoreCategoryGoods2Binding
    get() = ViewBindingHelper.instanceLazy.getBindingHolder(this) { layoutInflater, viewGroup ->
        FragmentMarketStoreCategoryGoods2Binding.inflate(layoutInflater, viewGroup, false)
    }
