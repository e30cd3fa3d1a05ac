/*
 * Extension properties that expose each view of the FragmentDialogFreshGoodsSkuBinding layout on
 * FreshSkuDialogFragment. Every view property reads through holder, so all of them come from
 * whatever binding DefaultViewBindingFactory returns for this fragment.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.sku

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentDialogFreshGoodsSkuBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val FreshSkuDialogFragment.tvSkuGoodsName
    get() = holder.tvSkuGoodsName

val FreshSkuDialogFragment.rvSku
    get() = holder.rvSku

val FreshSkuDialogFragment.tvSkuStrikeThroughPrice
    get() = holder.tvSkuStrikeThroughPrice

val FreshSkuDialogFragment.tvSkuPurchaseLimitHint
    get() = holder.tvSkuPurchaseLimitHint

val FreshSkuDialogFragment.ivSkuClose
    get() = holder.ivSkuClose

/**
 * Runs getBindingHolder on every read. The lambda tells the factory how to inflate the layout, and
 * passing false keeps inflate from attaching the root to parent.
 */
val FreshSkuDialogFragment.holder
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater: LayoutInflater, parent: ViewGroup? ->
        FragmentDialogFreshGoodsSkuBinding.inflate(layoutInflater, parent, false)
    }

val FreshSkuDialogFragment.ivSkuGoods
    get() = holder.ivSkuGoods

val FreshSkuDialogFragment.pbLoadingSku
    get() = holder.pbLoadingSku

val FreshSkuDialogFragment.scnvSku
    get() = holder.scnvSku

val FreshSkuDialogFragment.tvSkuPrice
    get() = holder.tvSkuPrice

val FreshSkuDialogFragment.tvSkuGroupName
    get() = holder.tvSkuGroupName

val FreshSkuDialogFragment.tvPerSaleTime
    get() = holder.tvPerSaleTime
