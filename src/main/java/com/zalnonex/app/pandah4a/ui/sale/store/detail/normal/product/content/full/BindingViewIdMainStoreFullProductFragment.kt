/*
 * Exposes the views of the full product fragment's layout as extension properties on
 * StoreFullProductFragment. Every view property reads through holder, which asks
 * DefaultViewBindingFactory for the binding tied to this fragment and passes a lambda that can
 * inflate FragmentStoreFullProductBinding, so all accessors share that one binding lookup.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.full

import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentStoreFullProductBinding
import com.zalnonex.app.pandah4a.widget.ScrollConfilictRecyclerView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The inflate call passes false for attaching, so the inflated root is not added to root inside
 * this lambda.
 */
val StoreFullProductFragment.holder: FragmentStoreFullProductBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentStoreFullProductBinding.inflate(inflater, root, false)
    }

val StoreFullProductFragment.clStoreProductContent: ConstraintLayout
    get() = holder.clStoreProductContent

val StoreFullProductFragment.cvContent: CardView
    get() = holder.cvContent

val StoreFullProductFragment.mlCategoryGoods: MotionLayout
    get() = holder.mlCategoryGoods

val StoreFullProductFragment.rvSecondCategoryGrid: RecyclerView
    get() = holder.rvSecondCategoryGrid

val StoreFullProductFragment.rvStoreProductContent: RecyclerView
    get() = holder.rvStoreProductContent

val StoreFullProductFragment.rvStoreProductMenu: RecyclerView
    get() = holder.rvStoreProductMenu

/**
 * The stall list is typed as ScrollConfilictRecyclerView rather than a plain RecyclerView, so
 * callers get that subclass's members without a cast.
 */
val StoreFullProductFragment.rvStoreProductStall: ScrollConfilictRecyclerView
    get() = holder.rvStoreProductStall

val StoreFullProductFragment.vMask: View
    get() = holder.vMask
