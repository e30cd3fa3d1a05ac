/*
 * Extension properties that expose the views of EnStoreShopCarDialogFragment's
 * FragmentDialogEnStoreShopCarBinding. holder fetches the binding for this fragment from the
 * shared DefaultViewBindingFactory and passes a lambda that inflates the layout unattached. Each
 * view property reads through holder, so each access repeats that lookup.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnonex.app.pandah4a.databinding.FragmentDialogEnStoreShopCarBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The returned holder is cast with as, which throws if it is not a
 * FragmentDialogEnStoreShopCarBinding.
 */
val EnStoreShopCarDialogFragment.holder: FragmentDialogEnStoreShopCarBinding
    get() = DefaultViewBindingFactory.Companion.getInstance().getBindingHolder(this) {
        inflater: LayoutInflater, viewGroup: ViewGroup? -> FragmentDialogEnStoreShopCarBinding.inflate(inflater, viewGroup, false)
    }

val EnStoreShopCarDialogFragment.groupPacking
    get() = this.holder.groupPacking

val EnStoreShopCarDialogFragment.ivDelete
    get() = this.holder.ivDelete

val EnStoreShopCarDialogFragment.layerContent
    get() = this.holder.layerContent

val EnStoreShopCarDialogFragment.layoutButton
    get() = this.holder.layoutButton

val EnStoreShopCarDialogFragment.rvContent
    get() = this.holder.rvContent

val EnStoreShopCarDialogFragment.tvDiscountTip
    get() = this.holder.tvDiscountTip

val EnStoreShopCarDialogFragment.tvPacking
    get() = this.holder.tvPacking

val EnStoreShopCarDialogFragment.tvPackingValue
    get() = this.holder.tvPackingValue

val EnStoreShopCarDialogFragment.tvTitle
    get() = this.holder.tvTitle

val EnStoreShopCarDialogFragment.vLine1
    get() = this.holder.vLine1
