/*
 * Gives MarketStoreCategoryActivity direct access to the views of its
 * ActivityMarketStoreCategoryBinding layout. The holder property asks DefaultViewBindingFactory
 * for the binding tied to this activity and passes a lambda that inflates the layout without
 * attaching it to the parent. Every view property here simply reads holder and returns one field
 * of the binding, so all views come from the same binding the factory hands back for this
 * activity.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category.main

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityMarketStoreCategoryBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 *MarketStoreCategoryActivity布局的ViewBinding
 */

val MarketStoreCategoryActivity.holder
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater : LayoutInflater, parent : ViewGroup? ->
        ActivityMarketStoreCategoryBinding.inflate(inflater,parent,false)
    }

/**
 * Each forwarding property re-reads holder on every access rather than storing the view, so it
 * returns whatever binding the factory holds for this activity at that moment.
 */
val MarketStoreCategoryActivity.clCategoryGrid
    get() = holder.clCategoryGrid

val MarketStoreCategoryActivity.clGridContent
    get() = holder.clGridContent

val MarketStoreCategoryActivity.clMarketStoreTitle
    get() = holder.clMarketStoreTitle

val MarketStoreCategoryActivity.flStoreCylaRa
    get() = holder.cylaRaContainer

val MarketStoreCategoryActivity.ivCategoryClose
    get() = holder.ivCategoryClose

val MarketStoreCategoryActivity.ivMarketStoreCollect
    get() = holder.ivMarketStoreCollect

val MarketStoreCategoryActivity.ivTitleBack
    get() = holder.ivTitleBack

val MarketStoreCategoryActivity.rvFirstCategory
    get() = holder.rvFirstCategory

val MarketStoreCategoryActivity.rvFirstCategoryGrid
    get() = holder.rvFirstCategoryGrid

val MarketStoreCategoryActivity.tvAllCategory
    get() = holder.tvAllCategory

val MarketStoreCategoryActivity.tvCategoryExpand
    get() = holder.tvCategoryExpand

val MarketStoreCategoryActivity.tvMarketStoreReserveTip
    get() = holder.tvMarketStoreReserveTip

val MarketStoreCategoryActivity.tvMarketStoreSearch
    get() = holder.tvMarketStoreSearch

val MarketStoreCategoryActivity.vMask
    get() = holder.vMask

/**
 * A view added to the activity layout needs a matching forwarding property like these before it
 * can be reached this way.
 */
val MarketStoreCategoryActivity.vpFirstCategory
    get() = holder.vpFirstCategory
