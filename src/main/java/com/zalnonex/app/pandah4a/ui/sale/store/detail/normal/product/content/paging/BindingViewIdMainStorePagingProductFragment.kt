/*
 * Exposes the views of the paging product fragment's layout as extension properties on
 * StorePagingProductFragment. Each property reads its view from holder, which asks
 * DefaultViewBindingFactory for the binding tied to this fragment and passes a lambda that can
 * inflate FragmentStorePagingProductBinding. Compared with the full-product variant, this layout
 * adds a SmartRefreshLayout, and its content list is an AutoLoadMoreRecyclerView.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.paging

import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentStorePagingProductBinding
import com.zalnonex.app.pandah4a.widget.ScrollConfilictRecyclerView
import com.zalnonex.app.pandah4a.widget.recycleview.AutoLoadMoreRecyclerView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The inflate call passes false for attaching, so the inflated root is not added to root inside
 * this lambda.
 */
val StorePagingProductFragment.holder: FragmentStorePagingProductBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentStorePagingProductBinding.inflate(inflater, root, false)
    }

val StorePagingProductFragment.clStoreProductContent: ConstraintLayout
    get() = holder.clStoreProductContent

val StorePagingProductFragment.cvContent: CardView
    get() = holder.cvContent

val StorePagingProductFragment.mlCategoryGoods: MotionLayout
    get() = holder.mlCategoryGoods

val StorePagingProductFragment.rvSecondCategoryGrid: RecyclerView
    get() = holder.rvSecondCategoryGrid

/**
 * The content list is typed as AutoLoadMoreRecyclerView, so paging callers reach its members
 * directly instead of casting a plain RecyclerView.
 */
val StorePagingProductFragment.rvStoreProductContent: AutoLoadMoreRecyclerView
    get() = holder.rvStoreProductContent

val StorePagingProductFragment.rvStoreProductMenu: RecyclerView
    get() = holder.rvStoreProductMenu

val StorePagingProductFragment.rvStoreProductStall: ScrollConfilictRecyclerView
    get() = holder.rvStoreProductStall

/**
 * This refresh layout exists only in the paging layout and has no counterpart in the full-product
 * bindings.
 */
val StorePagingProductFragment.srlStoreProductContent: SmartRefreshLayout
    get() = holder.srlStoreProductContent

val StorePagingProductFragment.vMask: View
    get() = holder.vMask
