/*
 * Extension properties that expose the views of EnStoreCartActivity's ActivityEnStoreCartBinding.
 * holder asks the shared DefaultViewBindingFactory for the binding held for this activity and
 * passes a lambda that inflates the layout without attaching it to the parent. Every view property
 * reads through holder, so each access repeats that lookup.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.databinding.ActivityEnStoreCartBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The returned holder is cast with as, which throws if it is not an ActivityEnStoreCartBinding.
 */
val EnStoreCartActivity.holder: ActivityEnStoreCartBinding
    get() = DefaultViewBindingFactory.Companion.getInstance().getBindingHolder(this) {
        inflater: LayoutInflater, viewGroup: ViewGroup? -> ActivityEnStoreCartBinding.inflate(inflater, viewGroup, false)
    }

val EnStoreCartActivity.ablCartTitle
    get() = this.holder.ablCartTitle

val EnStoreCartActivity.clCartBottom
    get() = this.holder.clCartBottom

val EnStoreCartActivity.clCartContent
    get() = this.holder.clCartContent

val EnStoreCartActivity.ivTitleBack
    get() = this.holder.ivTitleBack

val EnStoreCartActivity.llTitle
    get() = this.holder.llTitle

val EnStoreCartActivity.rvCartContent
    get() = this.holder.rvCartContent

val EnStoreCartActivity.spaceAddCart
    get() = this.holder.spaceAddCart

val EnStoreCartActivity.tvCheckoutCart
    get() = this.holder.tvCheckoutCart

val EnStoreCartActivity.tvPromotions
    get() = this.holder.tvPromotions

val EnStoreCartActivity.tvTitleAction
    get() = this.holder.tvTitleAction

val EnStoreCartActivity.tvTitleCenter
    get() = this.holder.tvTitleCenter

val EnStoreCartActivity.tvTitleWhole
    get() = this.holder.tvTitleWhole
