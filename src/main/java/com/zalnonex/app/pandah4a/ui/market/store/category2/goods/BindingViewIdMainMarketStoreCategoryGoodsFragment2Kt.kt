/*
 * Exposes the views of the FragmentMarketStoreCategoryGoods2Binding layout as extension properties
 * on MarketStoreCategoryGoodsFragment2. The holder property gets the binding for this fragment
 * from DefaultViewBindingFactory, passing a lambda that inflates the layout into an optional
 * parent without attaching it. The remaining properties each read holder and return one binding
 * field, so access goes through the factory every time.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category2.goods

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.FragmentMarketStoreCategoryGoods2Binding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * MarketStoreCategoryGoodsFragment2布局的ViewBinding
 */
val MarketStoreCategoryGoodsFragment2.holder
    get() = DefaultViewBindingFactory.getInstance()
        .getBindingHolder(this) { inflater : LayoutInflater, parent : ViewGroup? ->
            FragmentMarketStoreCategoryGoods2Binding.inflate(inflater,parent,false)
        }

val MarketStoreCategoryGoodsFragment2.cfGoodsListFooter
    get() = holder.cfGoodsListFooter

val MarketStoreCategoryGoodsFragment2.chGoodsListHeader
    get() = holder.chGoodsListHeader

val MarketStoreCategoryGoodsFragment2.groupCategoryContent
    get() = holder.groupCategoryContent

val MarketStoreCategoryGoodsFragment2.ivExpendCollapseCategory
    get() = holder.ivExpendCollapseCategory

/**
 * Forwards a binding field rather than a plain view, so callers reach the views inside it through
 * the returned object.
 */
val MarketStoreCategoryGoodsFragment2.loadingFailBinding
    get() = holder.loadingFailBinding

val MarketStoreCategoryGoodsFragment2.mlCategoryGoods
    get() = holder.mlCategoryGoods

val MarketStoreCategoryGoodsFragment2.pbLoadingCategory
    get() = holder.pbLoadingCategory

val MarketStoreCategoryGoodsFragment2.rvGoodsList
    get() = holder.rvGoodsList

val MarketStoreCategoryGoodsFragment2.rvSecondCategory
    get() = holder.rvSecondCategory

val MarketStoreCategoryGoodsFragment2.rvSecondCategoryGrid
    get() = holder.rvSecondCategoryGrid

val MarketStoreCategoryGoodsFragment2.srlCategoryGoods
    get() = holder.srlCategoryGoods

/**
 * Does not clash with the activity's vMask because the receiver type and package differ.
 */
val MarketStoreCategoryGoodsFragment2.vMask
    get() = holder.vMask
