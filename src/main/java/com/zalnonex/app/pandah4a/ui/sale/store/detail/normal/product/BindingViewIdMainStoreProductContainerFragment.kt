/*
 * Extension properties that give StoreProductContainerFragment typed access to the views of its
 * FragmentStoreProductContainerBinding. The holder property asks the DefaultViewBindingFactory
 * singleton for the binding held for this fragment, passing a lambda it can use to inflate one.
 * Every view property reads its field off holder, so each access repeats that lookup. All of them
 * are inline, so their getter bodies are copied into each call site.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product

import com.zalnonex.app.pandah4a.databinding.FragmentStoreProductContainerBinding
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.scroll.StoreDetailConsecutiveScrollerLayout
import com.zalnonex.app.pandah4a.widget.ScrollConfilictRecyclerView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda inflates with attachToParent set to false, leaving attachment to the caller. The
 * result is cast to FragmentStoreProductContainerBinding, so a holder of any other type would
 * throw ClassCastException.
 */
inline val StoreProductContainerFragment.holder: FragmentStoreProductContainerBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater,
        viewGroup ->
        FragmentStoreProductContainerBinding.inflate(
            inflater,
            viewGroup,
            false
        )
    }

inline val StoreProductContainerFragment.clHotSale: androidx.constraintlayout.widget.ConstraintLayout get() = holder.clHotSale

inline val StoreProductContainerFragment.clProduct: androidx.constraintlayout.widget.ConstraintLayout get() = holder.clProduct

inline val StoreProductContainerFragment.cslContent: StoreDetailConsecutiveScrollerLayout get() = holder.cslContent

inline val StoreProductContainerFragment.flProduct: android.widget.FrameLayout get() = holder.flProduct

inline val StoreProductContainerFragment.gHotSaleInfo: androidx.constraintlayout.widget.Group get() = holder.gHotSaleInfo

inline val StoreProductContainerFragment.ivHotSaleBg: android.widget.ImageView get() = holder.ivHotSaleBg

/**
 * The property is typed as ScrollConfilictRecyclerView rather than a plain RecyclerView, so its
 * own members are available without a cast.
 */
inline val StoreProductContainerFragment.rvHotSale: ScrollConfilictRecyclerView get() = holder.rvHotSale

inline val StoreProductContainerFragment.tvHotSaleSubTitle: com.zalnonex.app.pandah4a.widget.CustomSpaceTextView get() = holder.tvHotSaleSubTitle

inline val StoreProductContainerFragment.tvHotSaleTitle: com.zalnonex.app.pandah4a.widget.CustomSpaceTextView get() = holder.tvHotSaleTitle

/**
 * The property is exposed as a plain View, so only View members are reachable through it.
 */
inline val StoreProductContainerFragment.vSkeleton: android.view.View get() = holder.vSkeleton
